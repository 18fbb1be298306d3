/*
 * Declares the payment operations the app calls without tying them to an implementation. These
 * cover fee and min/max lookups for trust fund, debit link, pin debit and legacy services,
 * stored-card management, autopay accounts in legacy and Como forms, and legacy payments. All of
 * them are suspend functions, so callers must invoke them from a coroutine. All except
 * hasValidCreditCard wrap their result in a DataHandler typed by the response model. Subclasses
 * also receive two protected constant holders.
 */
package net.mirarel.connectnetwork.service.repository.payment

import java.io.IOException
import java.util.concurrent.TimeUnit

import net.mirarel.connectnetwork.data.AutopayMemberData
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.model.remote.RequestConstants.LegacyServiceType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.fee.FeeResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AddAutoPayComoAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AddLegacyAutoPayAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AutopayTermsResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.EditAutoPayComoAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.EditLegacyAutoPayAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAccountsResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAutoPayAccountsResponse
import net.mirarel.connectnetwork.service.remote.payment.creditcard.getstoredcards.GetStoredCardsResponse
import net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax.MinMaxResponse
import net.mirarel.connectnetwork.service.repository.BaseRepository

/**
 *  Abstract repository class that defines API of the repository, without specifying the implementation.
 **/

abstract class AbstractPaymentRepository : BaseRepository() {

    @Throws(IOException::class)
    abstract suspend fun getDebitLinkMinMax(_offenderConnectSiteId: Long): DataHandler<MinMaxResponse>

    @Throws(IOException::class)
    abstract suspend fun getPinDebitMinMax(_offenderConnectSiteId: Long): DataHandler<MinMaxResponse>

    /**
     * Answers with a plain Boolean instead of a DataHandler, so callers get no response model or
     * error detail from it.
     */
    abstract suspend fun hasValidCreditCard(): Boolean

    abstract suspend fun getAutopayAccounts(): DataHandler<GetAccountsResponse>
    /**
     * The Como calls identify accounts and autopays by Long ids, while getAutopayAccounts above
     * takes no argument.
     */
    abstract suspend fun getComoAutoPayAccounts(accountGuid: Long): DataHandler<GetAutoPayAccountsResponse>
    abstract suspend fun cancelAutoPayAccount(autopayId: Long): DataHandler<BaseResponse>
    abstract suspend fun cancelComoAutoPayAccount(autopayId: Long): DataHandler<BaseResponse>
    abstract suspend fun getAutopayTerms(
        offenderConnectSiteId: Long
    ): DataHandler<AutopayTermsResponse>

    /**
     * Legacy autopay lookups are keyed by an AutopayMemberData, whereas the one-off legacy fee and
     * min/max lookups below take an InmateData.
     */
    abstract suspend fun getLegacyAutoPayMinMaxValues(
        serviceType: LegacyServiceType,
        autopayMember: AutopayMemberData

    ): DataHandler<MinMaxResponse>

    /**
     * The amount travels as a String, so the caller decides its formatting before the request is
     * built.
     */
    abstract suspend fun getLegacyAutoPayFee(
        serviceType: LegacyServiceType, amount: String,
        autopayMember: AutopayMemberData
    ): DataHandler<FeeResponse>

    abstract suspend fun addAutoPayAccount(request: AddLegacyAutoPayAccountRequest):
            DataHandler<BaseResponse>

    abstract suspend fun addAutoPayComoAccount(request: AddAutoPayComoAccountRequest):
            DataHandler<BaseResponse>

    abstract suspend fun editAutoPayComoAccount(request: EditAutoPayComoAccountRequest):
            DataHandler<BaseResponse>

    @Throws(IOException::class)
    abstract suspend fun getTrustFundFee(_amount: String, _siteKey: Long): DataHandler<FeeResponse>

    @Throws(IOException::class)
    abstract suspend fun getTrustFundMinMax(_inmateId: String, _siteKey: Long): DataHandler<MinMaxResponse>

    abstract suspend fun getStoredCard(): DataHandler<GetStoredCardsResponse>

    /**
     * Kotlin overrides inherit these default values and cannot declare their own, so every
     * implementation receives empty strings for address fields the caller omits.
     */
    abstract suspend fun addACard(
        creditCardNumber: String,
        expirationMonth: String,
        expirationYear: String,
        cardholderName: String,
        zipCode: String,
        addressOne: String = "",
        addressTwo: String = "",
        city: String = "",
        state: String = ""
    ): DataHandler<BaseResponse>

    /**
     * Only the expiry and zip code can change; the card is picked by its GUID, and the number and
     * cardholder name stay as they are.
     */
    abstract suspend fun updateCard(
        creditCardGuid: Long,
        expirationMonth: String,
        expirationYear: String,
        zipCode: String
    ): DataHandler<BaseResponse>

    abstract suspend fun deleteCard(creditCardGuid: Long): DataHandler<BaseResponse>

    abstract suspend fun editLegacyAutoPayAccount(request: EditLegacyAutoPayAccountRequest):
            DataHandler<BaseResponse>

    @Throws(IOException::class)
    abstract suspend fun getDebitLinkFee(_amount: String, _siteKey: Long):
            DataHandler<FeeResponse>

    @Throws(IOException::class)
    abstract suspend fun getPinDebitFee(_amount: String, _siteKey: Long):
            DataHandler<FeeResponse>

    abstract suspend fun getLegacyFee(
        serviceType: LegacyServiceType, amount: String,
        inmate: InmateData
    ): DataHandler<FeeResponse>

    /**
     * Takes an isWir flag that getLegacyAutoPayMinMaxValues does not take, so the two min/max
     * paths cannot share one signature.
     */
    abstract suspend fun getLegacyMinMaxValues(
        serviceType: LegacyServiceType,
        inmate: InmateData,
        isWir: Boolean
    ): DataHandler<MinMaxResponse>

    /**
     * inmateId and accountDob may be null, while the site, card, cvv, amount and service type are
     * required for each payment.
     */
    abstract suspend fun makeLegacyPayment(
        inmateId: String?,
        offenderConnectSiteId: Long,
        creditCardGuid: Long,
        cvv: String,
        amount: String,
        accountDob: String?,
        serviceType: LegacyServiceType
    ): DataHandler<BaseResponse>

    /**
     * Protected, so only subclasses can read these two flag strings.
     */
    protected object CARDS_UPDATE_STATUS {
        val UPDATE_CARD = "N"
        val DELETE_CARD = "Y"
    }

    protected object PAYMENT_CACHE_LIFETIME {
        /**
         * Thirty minutes in milliseconds, 30 × 60 × 1000 = 1,800,000, so it can be compared
         * directly with millisecond timestamps.
         */
        val AUTO_PAY_ACCOUNTS = TimeUnit.MINUTES.toMillis(30)
    }
}
