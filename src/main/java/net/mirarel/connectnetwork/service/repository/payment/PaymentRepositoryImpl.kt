/*
 * Implements the payment repository by building request objects, calling one of six API clients
 * and turning each HTTP response into a DataHandler SUCCESS or ERROR. Each API method follows the
 * same path: a 2xx BaseResponse body with returnCode 0 becomes SUCCESS, a nonzero code is passed
 * to getErrorFromResponse, a missing body becomes an ERROR carrying the localized no_data text,
 * and any other case is parsed from the error body with Gson. The only shared state is
 * ApiCacheRepository: getAutopayAccounts reads and writes the AUTO_PAY_GET_ACCOUNTS_REQUEST entry,
 * and the legacy add, edit and cancel calls delete it after a zero return code so the next read
 * goes to the network. The legacy fee, min/max and payment methods choose the trust fund, PIN
 * debit or debit link endpoint from a LegacyServiceType, while the other methods each wrap a
 * single endpoint.
 */
package net.mirarel.connectnetwork.service.repository.payment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import javax.inject.Inject
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.AutopayMemberData
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.model.remote.RequestConstants
import net.mirarel.connectnetwork.service.remote.BaseRequest
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.fee.FeeResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.AutoPayApi
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AddAutoPayComoAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AddLegacyAutoPayAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AutopayTermsResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.CancelAutoPayAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.EditAutoPayComoAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.EditLegacyAutoPayAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAccountsRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAccountsResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AutopayTermsRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAutoPayAccountsRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAutoPayAccountsResponse
import net.mirarel.connectnetwork.service.remote.payment.creditcard.CreditCardApi
import net.mirarel.connectnetwork.service.remote.payment.creditcard.addstoredcards.AddCardRequest
import net.mirarel.connectnetwork.service.remote.payment.creditcard.getstoredcards.GetStoredCardsResponse
import net.mirarel.connectnetwork.service.remote.payment.creditcard.update.UpdateCardRequest
import net.mirarel.connectnetwork.service.remote.payment.debitlink.DebitLinkApi
import net.mirarel.connectnetwork.service.remote.payment.debitlink.fee.DebitLinkFeeRequest
import net.mirarel.connectnetwork.service.remote.payment.debitlink.minmax.DebitLinkMinMaxRequest
import net.mirarel.connectnetwork.service.remote.payment.legacy.LegacyApi
import net.mirarel.connectnetwork.service.remote.payment.legacy.LegacyPaymentRequest
import net.mirarel.connectnetwork.service.remote.payment.pindebit.PinDebitApi
import net.mirarel.connectnetwork.service.remote.payment.pindebit.fee.PinDebitFeeRequest
import net.mirarel.connectnetwork.service.remote.payment.pindebit.minmax.PinDebitMinMaxRequest
import net.mirarel.connectnetwork.service.remote.payment.trustfund.TrustFundApi
import net.mirarel.connectnetwork.service.remote.payment.trustfund.fee.TrustFeeRequest
import net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax.MinMaxResponse
import net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax.TrustMinMaxRequest
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.connectnetwork.service.repository.noDataResponse
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.mobile_app.R

class PaymentRepositoryImpl @Inject constructor(
    private val autoPayApi: AutoPayApi,
    private val creditCardApi: CreditCardApi,
    private val trustFundApi: TrustFundApi,
    private val debitLinksApi: DebitLinkApi,
    private val pinDebitApi: PinDebitApi,
    private val legacyApi: LegacyApi,
    private val cacheRepository: ApiCacheRepository
) : AbstractPaymentRepository() {

    /**
     * Returns the autopay accounts, served from the API cache when a stored response is still
     * within its lifetime. This is the only method in this class that reads or adds to the cache;
     * a legacy autopay add, edit or cancel drops the entry.
     */
    override suspend fun getAutopayAccounts(): DataHandler<GetAccountsResponse> {

        // The lookup takes the key, the lifetime constant, a false flag and the class to
        // deserialize into. Any non-null result ends the method here, with no network request.
        val cachedResponse = cacheRepository.getResponseFromCache(
            ApiCacheKeys.AUTO_PAY_GET_ACCOUNTS_REQUEST,
            PAYMENT_CACHE_LIFETIME.AUTO_PAY_ACCOUNTS,
            false,
            GetAccountsResponse::class.java
        )
        if (cachedResponse != null) {
            return DataHandler.SUCCESS(cachedResponse)
        }

        // The request takes no caller input, which is why one fixed cache key can serve every call
        // to this method.
        val body = GetAccountsRequest()

        val response = autoPayApi.getAutopayAccounts(body)

        // The run block reduces all parse and classify branches to a single handler value. Because
        // each early exit uses return@run instead of return, the cache write below runs no matter
        // which branch produced the result.
        val handler: DataHandler<GetAccountsResponse> = run {
            if (response.isSuccessful) {
                val data = response.body()
                // A 2xx response with no body yields an ERROR whose payload noDataResponse builds
                // from the localized no_data string, so callers still get a GetAccountsResponse to
                // read a message from.
                if (data == null) {
                    CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                    val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                    return@run DataHandler.ERROR(noDataResponse<GetAccountsResponse>(noData))
                }
                // If a 2xx body is not a BaseResponse, control drops through to the error-body
                // path below. For a successful response Retrofit's errorBody() is null, so that
                // case ends as ERROR(null).
                if (data is BaseResponse) {
                    return@run if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
                }
            }
            // This log line runs for non-2xx responses and also for the drop-through case above,
            // so the "Not Successfull" text does not always mean a non-2xx status.
            CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
            val errorBody = response.errorBody() ?: return@run DataHandler.ERROR(null)
            // The body can be read only once, so it is kept in errorString and reused by both
            // parse attempts below.
            val errorString = errorBody.string()
            // The first attempt parses the error JSON straight into the full response type through
            // a TypeToken, which keeps the generic type information for Gson.
            val errorData: GetAccountsResponse? = try {
                Gson().fromJson<GetAccountsResponse>(errorString, object : TypeToken<GetAccountsResponse>() {}.type)
            } catch (e: ClassCastException) {
                // On a ClassCastException, the JSON is parsed again as a bare BaseResponse and
                // cast to the response type. If that also throws, the error is logged and
                // errorData becomes null.
                try {
                    Gson().fromJson(errorString, BaseResponse::class.java) as GetAccountsResponse
                } catch (e2: Throwable) {
                    CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                    null
                }
            } catch (e: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
                null
            } finally {
                // The finally block runs after a successful parse and after either catch, so the
                // error body's stream is closed on every path through the parse.
                errorBody.source().inputStream().close()
            }
            DataHandler.ERROR(errorData)
        }

        // Only SUCCESS results are stored. Errors are never cached, so the next call after a
        // failure goes back to the network instead of replaying the failure.
        if (handler is DataHandler.SUCCESS) {
            // The response is stored as Gson JSON under the same key that getResponseFromCache
            // reads, and it is deserialized back with GetAccountsResponse::class.java on the next
            // hit.
            cacheRepository.addResponseToCache(
                ApiCacheKeys.AUTO_PAY_GET_ACCOUNTS_REQUEST,
                Gson().toJson(handler.response)
            )
        }
        return handler
    }

    /**
     * Fetches the como autopay accounts for one accountGuid. Unlike getAutopayAccounts, it neither
     * reads nor writes the cache, so every call sends a request. The result is classified the same
     * way: returnCode 0 gives SUCCESS, and any other code is resolved by getErrorFromResponse.
     */
    override suspend fun getComoAutoPayAccounts(accountGuid: Long): DataHandler<GetAutoPayAccountsResponse> {
        val body = GetAutoPayAccountsRequest(accountGuid)
        val response = autoPayApi.getComoAutoPayAccounts(body)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                // A missing 2xx body becomes an ERROR whose payload is typed as
                // GetAutoPayAccountsResponse, built by noDataResponse from the localized no_data
                // text.
                return DataHandler.ERROR(noDataResponse<GetAutoPayAccountsResponse>(noData))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        // Reached for non-2xx responses and for a 2xx body that is not a BaseResponse. In the
        // second case errorBody() is null, so the method returns ERROR(null).
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        // The parse order is the same as in getAutopayAccounts: the full type first, then a
        // BaseResponse re-parse cast to the full type, and null after logging if both fail.
        val errorData: GetAutoPayAccountsResponse? = try {
            Gson().fromJson<GetAutoPayAccountsResponse>(errorString, object : TypeToken<GetAutoPayAccountsResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as GetAutoPayAccountsResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // The stream is closed here whether parsing succeeded or threw.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Cancels one como autopay entry by autopayId. Unlike the legacy cancelAutoPayAccount, it
     * leaves the cached autopay-accounts entry in place whatever the return code, so a later
     * getAutopayAccounts can still be served from the cache.
     */
    override suspend fun cancelComoAutoPayAccount(autopayId: Long): DataHandler<BaseResponse> {
        val body = CancelAutoPayAccountRequest(autopayId = autopayId)
        val response = autoPayApi.cancelComoAutoPayAccount(body)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                // The return type is plain BaseResponse, so the no-data case builds one directly
                // with the localized message and return code -9999 instead of going through
                // noDataResponse.
                return DataHandler.ERROR(BaseResponse(noData, -9999))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        // Both the TypeToken parse and the fallback target BaseResponse here, so the fallback
        // re-reads the same string into the same type.
        val errorData: BaseResponse? = try {
            Gson().fromJson<BaseResponse>(errorString, object : TypeToken<BaseResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as BaseResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Cancels a legacy autopay entry. This is one of the three methods that invalidate the cache,
     * together with addAutoPayAccount and editLegacyAutoPayAccount.
     */
    override suspend fun cancelAutoPayAccount(autopayId: Long): DataHandler<BaseResponse> {
        val cancelAutoPayAccountRequest = CancelAutoPayAccountRequest(autopayId = autopayId)
        val response = autoPayApi.cancelAutoPayAccount(cancelAutoPayAccountRequest)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(BaseResponse(noData, -9999))
            }
            if (data is BaseResponse) {
                // The cache entry is dropped only when returnCode is 0, and before the result is
                // returned. A rejected cancel keeps the cached list, and a successful one forces
                // the next getAutopayAccounts to fetch fresh data.
                if (data.returnCode == 0) cacheRepository.deleteFromCache(ApiCacheKeys.AUTO_PAY_GET_ACCOUNTS_REQUEST)
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        // A null error body, including the drop-through case of a 2xx non-BaseResponse body,
        // returns ERROR(null) without touching the cache.
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: BaseResponse? = try {
            Gson().fromJson<BaseResponse>(errorString, object : TypeToken<BaseResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as BaseResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Requests the autopay terms for one offenderConnectSiteId. The result is never cached, so
     * repeated calls for the same site send a request each time.
     */
    override suspend fun getAutopayTerms(offenderConnectSiteId: Long): DataHandler<AutopayTermsResponse> {

        val autopayTermsRequest =
            AutopayTermsRequest(offenderConnectSiteId)

        val response = autoPayApi.getAutopayTerms(autopayTermsRequest)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                // The no-data payload is typed as AutopayTermsResponse through noDataResponse, so
                // callers can read the localized message from the same type as a success.
                return DataHandler.ERROR(noDataResponse<AutopayTermsResponse>(noData))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        // For non-2xx responses, the error JSON is parsed first as AutopayTermsResponse and then,
        // after a ClassCastException, as a BaseResponse cast to that type.
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: AutopayTermsResponse? = try {
            Gson().fromJson<AutopayTermsResponse>(errorString, object : TypeToken<AutopayTermsResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as AutopayTermsResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Sends the caller's request object unchanged to the como add endpoint. Como add, edit and
     * cancel calls never touch the autopay-accounts cache.
     */
    override suspend fun addAutoPayComoAccount(request: AddAutoPayComoAccountRequest): DataHandler<BaseResponse> {

        val response = autoPayApi.addAutoPayComoAccount(request)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(BaseResponse(noData, -9999))
            }
            // A 2xx body with returnCode 0 is returned as the SUCCESS payload itself. Any nonzero
            // code is resolved by getErrorFromResponse from the same response object.
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        // Only the error path reads errorBody(). A null error body yields ERROR(null).
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: BaseResponse? = try {
            Gson().fromJson<BaseResponse>(errorString, object : TypeToken<BaseResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as BaseResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Adds a legacy autopay account through addLegacyAutoPayAccount. A confirmed add invalidates
     * the cached account list so the new entry shows on the next read.
     */
    override suspend fun addAutoPayAccount(request: AddLegacyAutoPayAccountRequest): DataHandler<BaseResponse> {
        val response = autoPayApi.addLegacyAutoPayAccount(request)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(BaseResponse(noData, -9999))
            }
            if (data is BaseResponse) {
                // The cache delete runs only for returnCode 0. With any other code, the old cached
                // list stays valid until its lifetime runs out.
                if (data.returnCode == 0) cacheRepository.deleteFromCache(ApiCacheKeys.AUTO_PAY_GET_ACCOUNTS_REQUEST)
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        // The error path does not change the cache, because no add was confirmed.
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: BaseResponse? = try {
            Gson().fromJson<BaseResponse>(errorString, object : TypeToken<BaseResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as BaseResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Edits a como autopay account. This is the only cache difference from the legacy edit below:
     * the cached account list is kept after a successful como edit.
     */
    override suspend fun editAutoPayComoAccount(request: EditAutoPayComoAccountRequest): DataHandler<BaseResponse> {
        val response = autoPayApi.editComoAutoPayAccount(request)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                // A missing body produces a BaseResponse carrying the localized no_data message
                // and return code -9999, the same pair used by every BaseResponse-returning method
                // here.
                return DataHandler.ERROR(BaseResponse(noData, -9999))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: BaseResponse? = try {
            Gson().fromJson<BaseResponse>(errorString, object : TypeToken<BaseResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as BaseResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Edits a legacy autopay account and, on returnCode 0, invalidates the cached autopay-accounts
     * list so getAutopayAccounts fetches again.
     */
    override suspend fun editLegacyAutoPayAccount(request: EditLegacyAutoPayAccountRequest): DataHandler<BaseResponse> {
        val response = autoPayApi.editLegacyAutoPayAccount(request)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(BaseResponse(noData, -9999))
            }
            if (data is BaseResponse) {
                // The returnCode check runs twice, once for the cache delete and once for the
                // result. Both must agree so that a SUCCESS result always comes with a cleared
                // cache entry.
                if (data.returnCode == 0) cacheRepository.deleteFromCache(ApiCacheKeys.AUTO_PAY_GET_ACCOUNTS_REQUEST)
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: BaseResponse? = try {
            Gson().fromJson<BaseResponse>(errorString, object : TypeToken<BaseResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as BaseResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Looks up deposit limits for an inmate under a legacy service type. The when picks the API
     * and request shape, and the shared tail then classifies whichever response came back. For
     * example, TRUST_FUND sends the inmate's bookingNumber with the facility's ibankerSiteKey to
     * trustFundApi.
     */
    override suspend fun getLegacyMinMaxValues(
        serviceType: RequestConstants.LegacyServiceType,
        inmate: InmateData,
        isWir: Boolean
    ): DataHandler<MinMaxResponse> {

        val response = when (serviceType) {
            RequestConstants.LegacyServiceType.TRUST_FUND -> {
                // The trust request needs a site key. If the facility or its ibankerSiteKey is
                // null, !! throws a NullPointerException before any request is sent.
                val trustMinMaxActionRequest = TrustMinMaxRequest(
                    inmateId = inmate.bookingNumber,
                    siteKey = inmate.facility?.ibankerSiteKey!!
                )
                // The isWir flag is set on the trust fund and PIN debit requests only. The debit
                // link branch sends its request without calling isWir.
                trustMinMaxActionRequest.isWir(isWir)
                trustFundApi.getTrustMinMaxValues(trustMinMaxActionRequest)
            }
            RequestConstants.LegacyServiceType.PIN_DEBIT -> {
                // PIN debit and debit link are keyed by the facility's offenderConnectSiteId,
                // which must be non-null or !! throws.
                val pinDebitMinMaxRequest =
                    PinDebitMinMaxRequest(offenderConnectSiteId = inmate.facility.offenderConnectSiteId!!)
                pinDebitMinMaxRequest.isWir(isWir)
                pinDebitApi.getPinDebitMinMaxValues(pinDebitMinMaxRequest)
            }
            RequestConstants.LegacyServiceType.DEBIT_LINK -> {
                val debitMinMaxRequest =
                    DebitLinkMinMaxRequest(offenderConnectSiteId = inmate.facility.offenderConnectSiteId!!)
                debitLinksApi.getDebitLinkMinMaxValues(debitMinMaxRequest)
            }
            else -> {
                // Any other service type throws instead of returning an ERROR, so callers must
                // catch it. makeLegacyPayment handles the same case by returning ERROR(null).
                throw Exception("Invalid Payment Type")
            }
        }

        // All three branches yield the same response type, so one classification block serves
        // every service type.
        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<MinMaxResponse>(noData))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        // A parse failure here leaves errorData null, so callers of a failed min/max lookup may
        // get ERROR with no limits and no message.
        val errorData: MinMaxResponse? = try {
            Gson().fromJson<MinMaxResponse>(errorString, object : TypeToken<MinMaxResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as MinMaxResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Autopay variant of getLegacyMinMaxValues, keyed by an AutopayMemberData instead of an
     * inmate. None of its branches sets the isWir flag.
     */
    override suspend fun getLegacyAutoPayMinMaxValues(
        serviceType: RequestConstants.LegacyServiceType,
        autopayMember: AutopayMemberData
    ): DataHandler<MinMaxResponse> {
        val response = when (serviceType) {
            RequestConstants.LegacyServiceType.TRUST_FUND -> {
                // The trust branch resolves the facility from autopayMember.facilityId through
                // FacilityHelper. A null facility or site key makes !! throw before any request is
                // sent.
                val facility = FacilityHelper.getFacility(autopayMember.facilityId)
                val trustMinMaxActionRequest =
                    TrustMinMaxRequest(
                        inmateId = autopayMember.principalId,
                        siteKey = facility?.ibankerSiteKey!!
                    )
                trustFundApi.getTrustMinMaxValues(trustMinMaxActionRequest)
            }
            RequestConstants.LegacyServiceType.PIN_DEBIT -> {
                val pinDebitMinMaxRequest =
                    PinDebitMinMaxRequest(offenderConnectSiteId = autopayMember.facilityId)
                pinDebitApi.getPinDebitMinMaxValues(pinDebitMinMaxRequest)
            }
            RequestConstants.LegacyServiceType.DEBIT_LINK -> {
                val debitMinMaxRequest =
                    DebitLinkMinMaxRequest(offenderConnectSiteId = autopayMember.facilityId)
                debitLinksApi.getDebitLinkMinMaxValues(debitMinMaxRequest)
            }
            else -> {
                // Unsupported service types throw, as in getLegacyMinMaxValues.
                throw Exception("Invalid Payment Type")
            }
        }

        // The tail is identical to the inmate variant: a zero returnCode gives SUCCESS, a missing
        // body gives a no-data MinMaxResponse, and everything else goes through the error-body
        // parse.
        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<MinMaxResponse>(noData))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: MinMaxResponse? = try {
            Gson().fromJson<MinMaxResponse>(errorString, object : TypeToken<MinMaxResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as MinMaxResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Fetches the fee for an amount under a legacy service type. The amount string is forwarded
     * unchanged to whichever request the when builds, so any formatting or validation happens
     * before this call.
     */
    override suspend fun getLegacyFee(
        serviceType: RequestConstants.LegacyServiceType,
        amount: String,
        inmate: InmateData
    ): DataHandler<FeeResponse> {

        val response = when (serviceType) {
            RequestConstants.LegacyServiceType.TRUST_FUND -> {
                // Trust fees are keyed by the facility's ibankerSiteKey, and the other two by
                // offenderConnectSiteId. A null key throws through !!.
                val trustFeeRequest =
                    TrustFeeRequest(
                        amount = amount,
                        siteKey = inmate.facility.ibankerSiteKey!!
                    )
                trustFundApi.getTrustFee(trustFeeRequest)
            }
            RequestConstants.LegacyServiceType.PIN_DEBIT -> {
                val pinDebitFeeRequest = PinDebitFeeRequest(
                    amount = amount,
                    offenderConnectSiteId = inmate.facility.offenderConnectSiteId!!
                )
                pinDebitApi.getPinDebitFee(pinDebitFeeRequest)
            }
            RequestConstants.LegacyServiceType.DEBIT_LINK -> {
                val debitLinkFeeRequest = DebitLinkFeeRequest(
                    amount = amount,
                    offenderConnectSiteId = inmate.facility.offenderConnectSiteId!!
                )
                debitLinksApi.getDebitLinkFee(debitLinkFeeRequest)
            }
            else -> {
                // Other service types throw "Invalid Payment Type" to the caller instead of
                // producing an ERROR.
                throw Exception("Invalid Payment Type")
            }
        }

        // Each branch returns a fee response of the same type, so this single block classifies all
        // three.
        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<FeeResponse>(noData))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        // On a non-2xx response, the error JSON is parsed as FeeResponse first, with BaseResponse
        // as the fallback after a ClassCastException.
        val errorData: FeeResponse? = try {
            Gson().fromJson<FeeResponse>(errorString, object : TypeToken<FeeResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as FeeResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Autopay variant of getLegacyFee, keyed by autopayMember. The trust branch looks up the
     * facility's site key, and the other branches use facilityId directly.
     */
    override suspend fun getLegacyAutoPayFee(
        serviceType: RequestConstants.LegacyServiceType,
        amount: String,
        autopayMember: AutopayMemberData
    ): DataHandler<FeeResponse> {
        val response = when (serviceType) {
            RequestConstants.LegacyServiceType.TRUST_FUND -> {
                // The facility's ibankerSiteKey must be non-null or !! throws, so an unknown
                // facility id fails here before any network call.
                val facility = FacilityHelper.getFacility(autopayMember.facilityId)
                val trustFeeRequest =
                    TrustFeeRequest(
                        amount = amount,
                        siteKey = facility.ibankerSiteKey!!
                    )
                trustFundApi.getTrustFee(trustFeeRequest)
            }
            // For PIN debit and debit link, facilityId is sent as offenderConnectSiteId with the
            // amount string unchanged.
            RequestConstants.LegacyServiceType.PIN_DEBIT -> {
                val pinDebitFeeRequest = PinDebitFeeRequest(
                    amount = amount,
                    offenderConnectSiteId = autopayMember.facilityId
                )
                pinDebitApi.getPinDebitFee(pinDebitFeeRequest)
            }
            RequestConstants.LegacyServiceType.DEBIT_LINK -> {
                val debitLinkFeeRequest = DebitLinkFeeRequest(
                    amount = amount,
                    offenderConnectSiteId = autopayMember.facilityId
                )
                debitLinksApi.getDebitLinkFee(debitLinkFeeRequest)
            }
            else -> {
                // Unsupported service types throw, as in the other legacy lookups.
                throw Exception("Invalid Payment Type")
            }
        }

        // Same classification tail as getLegacyFee.
        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<FeeResponse>(noData))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: FeeResponse? = try {
            Gson().fromJson<FeeResponse>(errorString, object : TypeToken<FeeResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as FeeResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    @Throws(IOException::class)
    override suspend fun getTrustFundMinMax(_inmateId: String, _siteKey: Long):
            DataHandler<MinMaxResponse> {
        val trustMinMaxActionRequest = TrustMinMaxRequest(
            inmateId = _inmateId,
            siteKey = _siteKey
        )
        // A failure from the network call itself propagates out of the method. Only HTTP-level
        // outcomes are turned into DataHandler values.
        val response = trustFundApi.getTrustMinMaxValues(trustMinMaxActionRequest)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<MinMaxResponse>(noData))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        // A non-2xx body is parsed into MinMaxResponse where possible, or into a BaseResponse cast
        // to it, and null otherwise.
        val errorData: MinMaxResponse? = try {
            Gson().fromJson<MinMaxResponse>(errorString, object : TypeToken<MinMaxResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as MinMaxResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Direct trust fund fee lookup for a caller-supplied amount and site key. Any IOException from
     * the call reaches the caller, as the annotation declares.
     */
    @Throws(IOException::class)
    override suspend fun getTrustFundFee(_amount: String, _siteKey: Long): DataHandler<FeeResponse> {
        val trustFeeRequest =
            TrustFeeRequest(
                amount = _amount,
                siteKey = _siteKey
            )
        // The tail below classifies the fee response the same way as every other method in this
        // class.
        val response = trustFundApi.getTrustFee(trustFeeRequest)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<FeeResponse>(noData))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: FeeResponse? = try {
            Gson().fromJson<FeeResponse>(errorString, object : TypeToken<FeeResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as FeeResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }


    /**
     * Direct debit link min/max lookup for one offenderConnectSiteId, with no isWir flag, matching
     * the debit link branch of getLegacyMinMaxValues.
     */
    @Throws(IOException::class)
    override suspend fun getDebitLinkMinMax(_offenderConnectSiteId: Long):
            DataHandler<MinMaxResponse> {
        val debitMinMaxRequest =
            DebitLinkMinMaxRequest(offenderConnectSiteId = _offenderConnectSiteId)
        // Only HTTP outcomes are mapped below. Transport exceptions from this call propagate.
        val response = debitLinksApi.getDebitLinkMinMaxValues(debitMinMaxRequest)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<MinMaxResponse>(noData))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: MinMaxResponse? = try {
            Gson().fromJson<MinMaxResponse>(errorString, object : TypeToken<MinMaxResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as MinMaxResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Direct debit link fee lookup. The parameter named _siteKey is sent as offenderConnectSiteId,
     * so callers must pass that site id, not an ibanker site key.
     */
    @Throws(IOException::class)
    override suspend fun getDebitLinkFee(_amount: String, _siteKey: Long): DataHandler<FeeResponse> {
        val debitLinkFeeRequest = DebitLinkFeeRequest(
            offenderConnectSiteId = _siteKey,
            amount = _amount
        )
        // The result is classified with the shared pattern: returnCode 0 is SUCCESS, a nonzero
        // code goes to getErrorFromResponse, and a missing body gives a no-data FeeResponse.
        val response = debitLinksApi.getDebitLinkFee(debitLinkFeeRequest)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<FeeResponse>(noData))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: FeeResponse? = try {
            Gson().fromJson<FeeResponse>(errorString, object : TypeToken<FeeResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as FeeResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Direct PIN debit min/max lookup for one offenderConnectSiteId. No isWir flag is set here,
     * unlike the PIN debit branch of getLegacyMinMaxValues.
     */
    @Throws(IOException::class)
    override suspend fun getPinDebitMinMax(_offenderConnectSiteId: Long):
            DataHandler<MinMaxResponse> {
        val pinDebitMinMaxRequest =
            PinDebitMinMaxRequest(offenderConnectSiteId = _offenderConnectSiteId)

        // The network call can throw, as declared by @Throws. Everything after it only handles
        // HTTP-level results.
        val response = pinDebitApi.getPinDebitMinMaxValues(pinDebitMinMaxRequest)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<MinMaxResponse>(noData))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: MinMaxResponse? = try {
            Gson().fromJson<MinMaxResponse>(errorString, object : TypeToken<MinMaxResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as MinMaxResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Direct PIN debit fee lookup. As in getDebitLinkFee, _siteKey travels as
     * offenderConnectSiteId together with the unchanged amount string.
     */
    @Throws(IOException::class)
    override suspend fun getPinDebitFee(_amount: String, _siteKey: Long): DataHandler<FeeResponse> {
        val pinDebitFeeRequest = PinDebitFeeRequest(
            offenderConnectSiteId = _siteKey,
            amount = _amount
        )

        // The response below is classified like the other fee lookups.
        val response = pinDebitApi.getPinDebitFee(pinDebitFeeRequest)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<FeeResponse>(noData))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: FeeResponse? = try {
            Gson().fromJson<FeeResponse>(errorString, object : TypeToken<FeeResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as FeeResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Fetches the user's stored credit cards with a BaseRequest that takes no caller input. The
     * result is not cached, so hasValidCreditCard triggers a fresh request each time.
     */
    override suspend fun getStoredCard(): DataHandler<GetStoredCardsResponse> {
        val body = BaseRequest()
        val response = creditCardApi.getStoredCards(body)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<GetStoredCardsResponse>(noData))
            }
            // A zero returnCode returns the full card list. Filtering, such as for expiry, is left
            // to callers like hasValidCreditCard.
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: GetStoredCardsResponse? = try {
            Gson().fromJson<GetStoredCardsResponse>(errorString, object : TypeToken<GetStoredCardsResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as GetStoredCardsResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Returns true when getStoredCard succeeds and at least one card is not expired. Examples:
     * cards [expired, valid] give true, and [expired] gives false. An ERROR result, a null list or
     * an empty list all give false, so a failed request reads the same as having no usable card.
     */
    override suspend fun hasValidCreditCard(): Boolean {
        return when (val result = getStoredCard()) {
            is DataHandler.SUCCESS -> {
                // The response and its card list are both nullable here, and each null case ends
                // in false via the final != null check.
                val list = result.response?.storedCreditCards
                (list?.firstOrNull { cardData ->
                    !cardData.isExpired()
                }) != null
            }
            else -> false
        }
    }


    /**
     * Deletes a stored card through the update endpoint by setting deactivateCard to DELETE_CARD.
     * The only expected difference from updateCard is that flag and the fields updateCard adds.
     */
    override suspend fun deleteCard(creditCardGuid: Long): DataHandler<BaseResponse> {
        val body = UpdateCardRequest(
            creditCardGuid = creditCardGuid,
            deactivateCard = CARDS_UPDATE_STATUS.DELETE_CARD
        )

        // The same updateStoredCard call serves both delete and update, so the flag in the request
        // body decides which operation runs.
        val response = creditCardApi.updateStoredCard(body)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                // A missing body yields a BaseResponse with the localized no_data text and return
                // code -9999, so callers see a nonzero code and never mistake it for success.
                return DataHandler.ERROR(BaseResponse(noData, -9999))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: BaseResponse? = try {
            Gson().fromJson<BaseResponse>(errorString, object : TypeToken<BaseResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as BaseResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Updates a stored card's expiry and ZIP code through the shared update endpoint with the
     * UPDATE_CARD flag. All strings are forwarded as given, with no validation in this method.
     */
    override suspend fun updateCard(
        creditCardGuid: Long,
        expirationMonth: String,
        expirationYear: String,
        zipCode: String
    ): DataHandler<BaseResponse> {
        val body = UpdateCardRequest(
            creditCardGuid = creditCardGuid,
            deactivateCard = CARDS_UPDATE_STATUS.UPDATE_CARD,
            expirationMonth = expirationMonth,
            expirationYear = expirationYear,
            zipCode = zipCode

        )

        // The shared tail treats a zero returnCode as success. Neither the card list nor any cache
        // is refreshed here, so callers must call getStoredCard again to see the change.
        val response = creditCardApi.updateStoredCard(body)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(BaseResponse(noData, -9999))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: BaseResponse? = try {
            Gson().fromJson<BaseResponse>(errorString, object : TypeToken<BaseResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as BaseResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Stores a new card by forwarding all nine caller fields into an AddCardRequest unchanged. No
     * checks are made on the card number, the expiry or the address here.
     */
    override suspend fun addACard(
        creditCardNumber: String,
        expirationMonth: String,
        expirationYear: String,
        cardholderName: String,
        zipCode: String,
        addressOne: String,
        addressTwo: String,
        city: String,
        state: String
    ): DataHandler<BaseResponse> {
        val body = AddCardRequest(
            creditCardNumber = creditCardNumber,
            expirationMonth = expirationMonth,
            expirationYear = expirationYear,
            cardholderName = cardholderName,
            zipCode = zipCode,
            addressOne = addressOne,
            addressTwo = addressTwo,
            city = city,
            state = state
        )

        // The response is classified like the other card calls. A missing body gives a
        // BaseResponse with return code -9999.
        val response = creditCardApi.addStoredCard(body)

        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(BaseResponse(noData, -9999))
            }
            // On returnCode 0, the returned BaseResponse is the SUCCESS payload. A nonzero code is
            // resolved by getErrorFromResponse.
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: BaseResponse? = try {
            Gson().fromJson<BaseResponse>(errorString, object : TypeToken<BaseResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as BaseResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Makes a legacy payment. One LegacyPaymentRequest is built from the card, the amount and the
     * optional inmate id and date of birth, then sent to the trust, PIN debit or debit link
     * payment endpoint that serviceType selects.
     */
    override suspend fun makeLegacyPayment(
        inmateId: String?,
        offenderConnectSiteId: Long,
        creditCardGuid: Long,
        cvv: String,
        amount: String,
        accountDob: String?,
        serviceType: RequestConstants.LegacyServiceType
    ): DataHandler<BaseResponse> {

        // The same body goes to all three endpoints. inmateId and accountDob are nullable and are
        // passed through as given.
        val body = LegacyPaymentRequest(
            inmateId = inmateId,
            offenderConnectSiteId = offenderConnectSiteId,
            creditCardGuid = creditCardGuid,
            cvv = cvv,
            amount = amount,
            accountDob = accountDob,
        )
        // The when only chooses the endpoint. Unlike the fee and min/max lookups, the request
        // shape does not depend on the service type.
        val response = when (serviceType) {
            RequestConstants.LegacyServiceType.TRUST_FUND -> {

                legacyApi.makeTrustPayment(body)
            }
            RequestConstants.LegacyServiceType.PIN_DEBIT -> {
                legacyApi.makePinDebitPayment(body)
            }
            RequestConstants.LegacyServiceType.DEBIT_LINK -> {
                legacyApi.makeDebitLinkPayment(body)
            }
            else -> {
                // An unsupported service type is logged and returned as ERROR(null) instead of
                // thrown, so no request is sent and callers get no error payload.
                CNLogger.loge("PaymentRepositoryImpl::makeDebitLinkPayment Invalid service type")
                return DataHandler.ERROR(null)
            }
        }

        // The payment result is classified like the other calls. Only returnCode 0 counts as a
        // completed payment.
        if (response.isSuccessful) {
            val data = response.body()
            if (data == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(BaseResponse(noData, -9999))
            }
            if (data is BaseResponse) {
                return if (data.returnCode == 0) DataHandler.SUCCESS(data) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        // Non-2xx responses have their error body parsed into a BaseResponse. A null error body or
        // an unparseable one ends as an ERROR with a null payload.
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorString = errorBody.string()
        val errorData: BaseResponse? = try {
            Gson().fromJson<BaseResponse>(errorString, object : TypeToken<BaseResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as BaseResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }
}
