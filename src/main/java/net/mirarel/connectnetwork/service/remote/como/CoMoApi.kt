/*
 * Declares the corrections endpoints as a Retrofit service. Retrofit generates the implementation,
 * turns each request object into the POST body, and parses the reply into the named response type.
 * Every method is a suspend function, so it must be called from a coroutine. Each method returns
 * Response rather than the bare body, so a non-2xx status comes back as a value to inspect instead
 * of an exception, while network failures still throw. The paths have no leading slash, so
 * Retrofit appends them to the base URL's path.
 */
package net.mirarel.connectnetwork.service.remote.como

import net.mirarel.connectnetwork.service.remote.BaseRequest
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.como.addmember.ComoAddMemberRequest
import net.mirarel.connectnetwork.service.remote.como.amldisclaimer.AMLDisclaimerRequest
import net.mirarel.connectnetwork.service.remote.como.amldisclaimer.AMLDisclaimerResponse
import net.mirarel.connectnetwork.service.remote.como.amlthreshold.AMLThresholdRequest
import net.mirarel.connectnetwork.service.remote.como.amlthreshold.AMLThresholdResponse
import net.mirarel.connectnetwork.service.remote.como.authorizeccpayment.AuthorizeCCPaymentRequest
import net.mirarel.connectnetwork.service.remote.como.authorizeccpayment.AuthorizeCCPaymentResponse
import net.mirarel.connectnetwork.service.remote.como.createwirorder.ComoCreateWirOrderRequest
import net.mirarel.connectnetwork.service.remote.como.createwirorder.WirOrderResponse
import net.mirarel.connectnetwork.service.remote.como.facilityservicetemplate.GetFacilityServiceTemplateRequest
import net.mirarel.connectnetwork.service.remote.como.facilityservicetemplate.GetFacilityServiceTemplateResponse
import net.mirarel.connectnetwork.service.remote.como.fee.CMFeeRequest
import net.mirarel.connectnetwork.service.remote.como.fee.CMFeeResponse
import net.mirarel.connectnetwork.service.remote.como.minmax.CMMinMaxRequest
import net.mirarel.connectnetwork.service.remote.como.minmax.CMMinMaxResponse
import net.mirarel.connectnetwork.service.remote.como.roundup.ComoRoundUpRequest
import net.mirarel.connectnetwork.service.remote.como.roundup.ComoRoundUpResponse
import net.mirarel.connectnetwork.service.remote.como.savetransaction.SaveWebMobileTransactionRequest
import net.mirarel.connectnetwork.service.remote.como.savetransaction.SaveWebMobileTransactionResponse
import net.mirarel.connectnetwork.service.remote.como.search.ComoMemberSearchRequest
import net.mirarel.connectnetwork.service.remote.como.search.ComoMemberSearchResponse
import net.mirarel.connectnetwork.service.remote.como.servicedisclaimers.FacilityServiceDisclaimersRequest
import net.mirarel.connectnetwork.service.remote.como.servicedisclaimers.FacilityServiceDisclaimersResponse
import net.mirarel.connectnetwork.service.remote.como.transactionid.TransactionIDResponse
import net.mirarel.connectnetwork.service.remote.como.updatetransaction.UpdateTransactionRequest
import net.mirarel.connectnetwork.service.remote.como.updatetransaction.UpdateTransactionResponse
import net.mirarel.connectnetwork.service.remote.como.velocityrules.VelocityRulesRequest
import net.mirarel.connectnetwork.service.remote.como.velocityrules.VelocityRulesResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Changing a path string or a body type changes the request sent to the server, because Retrofit
 * builds each request directly from these annotations.
 */
interface CoMoApi {
    /**
     * On success the result is read from body(), which can still be null for a successful reply
     * with no content, such as a 204.
     */
    @POST("webapp/API/Corrections/MemberLookup")
    suspend fun searchComoInmates(@Body requestData: ComoMemberSearchRequest): Response<ComoMemberSearchResponse>

    @POST("webapp/API/Corrections/CreateWIROrder")
    suspend fun createWIROrder(@Body requestData: ComoCreateWirOrderRequest): Response<WirOrderResponse>

    /**
     * The reply carries only the shared BaseResponse fields, with no payload specific to this
     * endpoint.
     */
    @POST("webapp/API/Corrections/AssociateMemberToAccount")
    suspend fun addComoInmate(@Body requestData: ComoAddMemberRequest): Response<BaseResponse>

    @POST("webapp/API/Corrections/GetFees")
    suspend fun getCMFee(@Body requestData: CMFeeRequest): Response<CMFeeResponse>

    @POST("webapp/API/Corrections/GetCorrectionFacilityServiceMinMax")
    suspend fun getCMMinMax(@Body requestData: CMMinMaxRequest): Response<CMMinMaxResponse>

    @POST("webapp/API/Corrections/GetFacilityServiceDisclaimers")
    suspend fun getServiceDisclaimers(@Body requestData: FacilityServiceDisclaimersRequest): Response<FacilityServiceDisclaimersResponse>

    @POST("webapp/API/Corrections/GetFacilityServiceTemplate")
    suspend fun getServiceTemplate(@Body requestData: GetFacilityServiceTemplateRequest): Response<GetFacilityServiceTemplateResponse>

    @POST("webapp/API/Corrections/GetPaymentRoundupOptions")
    suspend fun getComoRoundUp(@Body requestData: ComoRoundUpRequest): Response<ComoRoundUpResponse>

    /**
     * A failed HTTP status here is returned, not thrown, so callers must check isSuccessful before
     * treating the authorization as done.
     */
    @POST("webapp/API/Corrections/AuthorizeCreditCardPayment")
    suspend fun authorizeCCPayment(@Body requestData: AuthorizeCCPaymentRequest): Response<AuthorizeCCPaymentResponse>

    @POST("webapp/API/Corrections/GetAMLInfo")
    suspend fun getAMLThreshold(@Body requestData: AMLThresholdRequest): Response<AMLThresholdResponse>

    @POST("webapp/API/Corrections/GetAmlDisclaimer")
    suspend fun getAmlDisclaimer(@Body requestData: AMLDisclaimerRequest): Response<AMLDisclaimerResponse>

    @POST("webapp/API/Corrections/GetVelocityRules")
    suspend fun getVelocityRules(@Body requestData: VelocityRulesRequest): Response<VelocityRulesResponse>

    /**
     * Unlike the other methods, this one takes the bare BaseRequest, so the body holds only the
     * base fields.
     */
    @POST("webapp/API/Corrections/GetTransactionId")
    suspend fun getTransactionId(@Body requestData: BaseRequest): Response<TransactionIDResponse>

    @POST("webapp/API/Corrections/SaveWebMobileTransaction")
    suspend fun saveWebMobileTransaction(@Body requestData: SaveWebMobileTransactionRequest): Response<SaveWebMobileTransactionResponse>

    /**
     * Like every method here, this returns the raw Response, so a rejected status update does not
     * surface as an error unless the caller checks the status.
     */
    @POST("webapp/API/Corrections/UpdateCorrectionsTransactionStatus")
    suspend fun updateTransaction(@Body requestData: UpdateTransactionRequest): Response<UpdateTransactionResponse>
}
