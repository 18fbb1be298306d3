package net.mirarel.connectnetwork.service.repository.como

import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.como.amldisclaimer.AMLDisclaimerRequest
import net.mirarel.connectnetwork.service.remote.como.amldisclaimer.AMLDisclaimerResponse
import net.mirarel.connectnetwork.service.remote.como.amlthreshold.AMLThresholdRequest
import net.mirarel.connectnetwork.service.remote.como.amlthreshold.AMLThresholdResponse
import net.mirarel.connectnetwork.service.remote.como.authorizeccpayment.AuthorizeCCPaymentRequest
import net.mirarel.connectnetwork.service.remote.como.authorizeccpayment.AuthorizeCCPaymentResponse
import net.mirarel.connectnetwork.service.remote.como.createwirorder.ComoCreateWirOrderRequest
import net.mirarel.connectnetwork.service.remote.como.createwirorder.WirOrderResponse
import net.mirarel.connectnetwork.service.remote.como.facilityservicetemplate.GetFacilityServiceTemplateResponse
import net.mirarel.connectnetwork.service.remote.como.fee.CMFeeResponse
import net.mirarel.connectnetwork.service.remote.como.minmax.CMMinMaxResponse
import net.mirarel.connectnetwork.service.remote.como.roundup.ComoRoundUpRequest
import net.mirarel.connectnetwork.service.remote.como.roundup.ComoRoundUpResponse
import net.mirarel.connectnetwork.service.remote.como.savetransaction.SaveWebMobileTransactionRequest
import net.mirarel.connectnetwork.service.remote.como.savetransaction.SaveWebMobileTransactionResponse
import net.mirarel.connectnetwork.service.remote.como.search.ComoMemberSearchResponse
import net.mirarel.connectnetwork.service.remote.como.servicedisclaimers.FacilityServiceDisclaimersRequest
import net.mirarel.connectnetwork.service.remote.como.servicedisclaimers.FacilityServiceDisclaimersResponse
import net.mirarel.connectnetwork.service.remote.como.transactionid.TransactionIDResponse
import net.mirarel.connectnetwork.service.remote.como.updatetransaction.UpdateTransactionRequest
import net.mirarel.connectnetwork.service.remote.como.updatetransaction.UpdateTransactionResponse
import net.mirarel.connectnetwork.service.remote.como.velocityrules.VelocityRulesRequest
import net.mirarel.connectnetwork.service.remote.como.velocityrules.VelocityRulesResponse
import net.mirarel.connectnetwork.service.repository.BaseRepository

/**
 * The tender and method defaults of "CREDIT" and "MOBILE" are declared here, so every
 * implementation gets them when callers omit those arguments. Amounts are Double here, not the
 * Float or String used by the phone payment repository.
 */
abstract class AbstractCoMoRepository : BaseRepository() {

    /**
     * This method will get the minimum and maximum payment amount for a particular facility service.
     * @param facilityServiceId facility service ID in which inmate's facility account belongs to
     * @param tender payment type
     * @param method payment method
     * @return response for CMMinMaxResponse
     */
    abstract suspend fun getCMMinMax(
        facilityServiceId: Long,
        tender: String = "CREDIT",
        method: String = "MOBILE"
    ): DataHandler<CMMinMaxResponse>

    /**
     * This method will get the fee for a particular facility service.
     * @param tender payment type
     * @param method payment method
     * @return response for CMFeeResponse
     */
    abstract suspend fun getCMFee(
        facilityId: Long,
        serviceId: Long,
        amount: Double,
        tender: String = "CREDIT",
        method: String = "MOBILE"
    ): DataHandler<CMFeeResponse>

    /**
     * This method is used to validate user's como inmate.
     *
     * @param searchCriteria inmate identifier
     * @param facilityId inmate facility id
     * @return ComoMemberSearchResponse
     */
    abstract suspend fun searchComoInmates(
        searchCriteria: String,
        facilityId: Long
    ): DataHandler<ComoMemberSearchResponse>

    /**
     * This method is used to link como inmate with user account.
     *
     * @param principalId inmate identifier
     * @param facilityId inmate facility id
     * @return BaseResponse
     */
    abstract suspend fun addComoInmates(
        principalId: String,
        facilityId : Long
    ): DataHandler<BaseResponse>

    /**
     * This method will authorize the credit card payment.
     * @param request AuthorizeCCPaymentRequest
     * @return response for AuthorizeCCPaymentResponse
     */
    abstract suspend fun authorizeCCPayment(
        request: AuthorizeCCPaymentRequest
    ): DataHandler<AuthorizeCCPaymentResponse>

    /**
     * This method will get the AML Disclaimer
     * @param request AMLDisclaimerRequest
     * @return DataHandler<AMLDisclaimerResponse>
     */
    abstract suspend fun getAMLDisclaimer(
        request: AMLDisclaimerRequest
    ): DataHandler<AMLDisclaimerResponse>

    /**
     * This method will get the AML Threshold.
     * @param request AMLThresholdRequest
     * @return DataHandler<AMLThresholdResponse>
     */
    abstract suspend fun getAMLThreshold(
        request: AMLThresholdRequest
    ): DataHandler<AMLThresholdResponse>

    /**
     * This method will get the VelocityRules.
     * @param request VelocityRulesRequest
     * @return DataHandler<VelocityRulesResponse>
     */
    abstract suspend fun getVelocityRules(
        request: VelocityRulesRequest
    ): DataHandler<VelocityRulesResponse>

    /**
     * This method will get the TransactionID.
     * @return DataHandler<TransactionIDResponse>
     */
    abstract suspend fun getTransactionID(): DataHandler<TransactionIDResponse>


    /**
     * This method will get the getFacilityServiceDisclaimers.
     * @param request FacilityServiceDisclaimersRequest
     * @return DataHandler<FacilityServiceDisclaimersResponse>
     */
    abstract suspend fun getFacilityServiceDisclaimers(
        request: FacilityServiceDisclaimersRequest
    ): DataHandler<FacilityServiceDisclaimersResponse>

    /**
     * This method will update the transaction
     * @param request UpdateTransactionRequest
     * @return DataHandler<UpdateTransactionResponse>
     */
    abstract suspend fun updateTransaction(request: UpdateTransactionRequest): DataHandler<UpdateTransactionResponse>

    /**
     * Calls the service to create WIR api.
     *
     * Sends the transaction request for processing.
     *
     * @param request ComoCreateWirOrderRequest
     * @return response for WirOrderResponse.
     */
    abstract suspend fun createWirOrder(
        request: ComoCreateWirOrderRequest,
    ): DataHandler<WirOrderResponse>

    /**
     * Takes a single request object, unlike getRoundUpData in the phone payment repository, which
     * takes separate facility, phone and Float amount values.
     */
    abstract suspend fun getComoRoundUp(request: ComoRoundUpRequest): DataHandler<ComoRoundUpResponse>

    /**
     * principalId is the same String identifier that addComoInmates takes. It is passed together
     * with both the facility ID and the service ID.
     */
    abstract suspend fun getServiceTemplate(
        facilityId: Long,
        serviceId: Long,
        principalId: String?
    ): DataHandler<GetFacilityServiceTemplateResponse>

    /**
     * Calls the service to save web/mobile transaction api
     * Sends the transaction request for processing.
     * @param request SaveWebMobileTransactionRequest
     * @return response for SaveWebMobileTransactionResponse
     */
    abstract suspend fun saveWebMobileTransaction(request: SaveWebMobileTransactionRequest):
        DataHandler<SaveWebMobileTransactionResponse>
}
