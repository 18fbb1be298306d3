package net.mirarel.connectnetwork.service.repository.advancepay

import net.mirarel.connectnetwork.data.RoundUpData
import net.mirarel.connectnetwork.data.WirDepositorData
import net.mirarel.connectnetwork.data.WirResponseContentData
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.fee.FeeResponse
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.minmax.AdvancePayMinMaxResponse
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.roundup.RoundUpResponse
import net.mirarel.connectnetwork.service.repository.BaseRepository

/**
 * Every call suspends, so it must run inside a coroutine, and every result comes back wrapped in
 * DataHandler. Default arguments declared here apply to all overrides, which may not restate them.
 */
abstract class AbstractAdvancePayRepository : BaseRepository() {

    /**
     * This method will get min/max range to process phone payments.
     *
     * @param phoneNumber inmate's phone number
     * @param facilityId facility ID in which inmate's facility account belongs to
     * @return response for AdvancePayMinMaxResponse
     */
    abstract suspend fun getPhonePaymentMinMax(
        phoneNumber: String,
        facilityId: Long,
        deviceId: String? = null
    ): DataHandler<AdvancePayMinMaxResponse>

    /**
     * Returns the same AdvancePayMinMaxResponse as getPhonePaymentMinMax, but takes no deviceId,
     * so no device value can be passed through this call.
     */
    abstract suspend fun getPhonePaymentWirMinMax(
        phoneNumber: String,
        facilityId: Long
    ): DataHandler<AdvancePayMinMaxResponse>

    /**
     * This method will get Wir fees for phone payment.
     *
     * @param facilityId facility ID in which inmate's facility account belongs to
     * @param serviceType WIR service type
     * @return FeeResponse object.
     */
    abstract suspend fun getWirFees(
        facilityId: Long,
        serviceType: String,
    ): DataHandler<FeeResponse>

    /**
     * Amount is a String here and in submitPhonePayment, but getRoundUpData takes a Float. Callers
     * must keep both forms of the same purchase amount in step.
     */
    abstract suspend fun getPhoneFees(
        facilityId: Long,
        phoneNumber: String,
        amount: String
    ): DataHandler<FeeResponse>

    /**
     * This method will submit phone payment request.
     * @param phoneNumber phone number for which the phone time purchase is done
     * @param amount amount to be used for phone time purchase
     * @param creditCardGuid credit card guid
     * @param cvv cvv of the credit card
     * @param facilityId ID of the facility under which phone time purchase is done
     * @return Service API response
     */
    abstract suspend fun submitPhonePayment(
        phoneNumber: String,
        amount: String,
        creditCardGuid: Long,
        cvv: String,
        facilityId: Long,
        roundupData: RoundUpData
    ): DataHandler<BaseResponse>

    /**
     * This method would get the roundup data.
     * @param amount amount to be used for phone time purchase
     * @return RoundUpResponse
     */
    abstract suspend fun getRoundUpData(
        facilityId: Long?,
        phoneNumber: String?,
        amount: Float
    ): DataHandler<RoundUpResponse>

    /**
     * This method is used to validate user's phone number.
     *
     * @param phoneNumber phone number to validate
     * @param facilityId Id of the facility to which the phone number is associated
     * @return Service API response
     */
    abstract suspend fun validatePhoneNumber(
        phoneNumber: String,
        facilityId: Long
    ): DataHandler<BaseResponse>

    /**
     * Add newly verified phone number associated to an inmate.
     *
     * @param phoneNumber phone number to add
     * @param facilityId facility id to which the phone number is associated
     * @return Service API response
     */
    abstract suspend fun addPhoneNumber(
        phoneNumber: String,
        facilityId: Long
    ): DataHandler<BaseResponse>

    /**
     * Calls the service to create WIR api.
     *
     * Sends the transaction request for processing.
     *
     * @param facilityId ID of the facility
     * @param facilityName display name of facility
     * @param billerName biller name of the facility
     * @param accountNumber account number
     * @param accountName account name
     * @param accountGuid account guid
     * @param payableAmount amount to use for the transaction
     * @return response for WIR Transaction.
     */
    abstract suspend fun createWirOrder(
        facilityId: Long?,
        facilityName: String?,
        billerName: String?,
        accountNumber: String?,
        accountName: String? = null,
        accountGuid: Long? = null,
        payableAmount: Float,
        feeAmount: Float,
        emailInstruction: Boolean,
        wirDepositorData: WirDepositorData?,
        paymentType: String?,
        postingId: Long? = null
    ): DataHandler<WirResponseContentData>

    /**
     * Leaving out creditCardGuid sends 0, not null. An implementation cannot tell an omitted card
     * apart from a card whose guid really is 0. The reload amount is a String, like the other
     * phone payment amounts.
     */
    abstract suspend fun createAdvPayAutoReload(
        phoneNumber: String,
        reloadAmount: String,
        creditCardGuid: Long = 0
    ): DataHandler<BaseResponse>

    /**
     * Only the phone number identifies the auto reload to cancel. No card or facility is passed.
     */
    abstract suspend fun cancelAdvPayAutoReload(
        phoneNumber: String,
    ) : DataHandler<BaseResponse>
}
