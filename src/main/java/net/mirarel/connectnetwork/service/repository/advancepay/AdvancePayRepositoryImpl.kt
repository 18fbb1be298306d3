/*
 * Wraps the advance-pay and fee HTTP endpoints and turns each reply into a DataHandler result for
 * callers. Each public method builds a request object, awaits the suspend API call, and sorts the
 * outcome the same way. A non-2xx status goes to getErrorBodyResponse, and a 2xx with no body
 * becomes ERROR carrying a no-data response. A nonzero returnCode goes to getErrorFromResponse,
 * and only returnCode 0 yields SUCCESS. Methods that change server state clear ApiCacheRepository
 * entries only after SUCCESS, so failed calls leave cached reads untouched. WIR orders take their
 * own path through handleWirOrderResponse, which also checks the content's success flag and maps
 * two return codes to TOKEN_EXPIRED.
 */
package net.mirarel.connectnetwork.service.repository.advancepay

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.RoundUpData
import net.mirarel.connectnetwork.data.WirDepositorData
import net.mirarel.connectnetwork.data.WirResponseContentData
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.fee.FeeApi
import net.mirarel.connectnetwork.service.remote.fee.FeeResponse
import net.mirarel.connectnetwork.service.remote.fee.phone.PhoneFeeRequest
import net.mirarel.connectnetwork.service.remote.fee.wir.WirFeeRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.AdvancePayApi
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.autoreload.CancelAutoReloadRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.autoreload.CreateAutoReloadRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.minmax.AdvancePayMinMaxRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.minmax.AdvancePayMinMaxResponse
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.phone.PhoneNumberRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.phone.PhonePaymentRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.roundup.RoundUpRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.roundup.RoundUpResponse
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.wir_order.WirOrderRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.wir_order.WirOrderResponse
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.connectnetwork.service.repository.noDataResponse
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import net.mirarel.mobile_app.R
import retrofit2.Response

/**
 * Gets both APIs and the cache repository by constructor injection and keeps no mutable state of
 * its own, so concurrent calls share only what those three objects hold.
 */
class AdvancePayRepositoryImpl @Inject constructor(
    private val advancePayApi: AdvancePayApi,
    private val feeApi: FeeApi,
    private val cacheRepository: ApiCacheRepository
) : AbstractAdvancePayRepository() {

    /**
     * Only checks the number against the site, so a SUCCESS here changes nothing locally.
     */
    override suspend fun validatePhoneNumber(
        phoneNumber: String,
        facilityId: Long
    ): DataHandler<BaseResponse> {
        val phoneNumberRequest = PhoneNumberRequest(
            phoneNumber = phoneNumber,
            offenderConnectSiteId = facilityId
        )

        val phoneNumberRequestResponse =
            advancePayApi.validatePhoneNumber(phoneNumberRequest) // No need to interact with cache in this case
        return if (phoneNumberRequestResponse.isSuccessful) {
            val baseResponse = phoneNumberRequestResponse.body()
            if (baseResponse == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${phoneNumberRequestResponse.raw().request.url}")
                // A 2xx reply with an empty body is still treated as a failure: the caller gets
                // ERROR with a BaseResponse holding the localized no_data text and code -9999, so
                // the payload is never null on this branch.
                DataHandler.ERROR(
                    BaseResponse(CNMobileApplication.getContext().getString(R.string.no_data), -9999)
                )
            } else {
                // HTTP success alone is not enough: returnCode must be exactly 0. Any other value,
                // for example -5 in a 200 reply, is handed with the raw Response to
                // getErrorFromResponse.
                if (baseResponse.returnCode == 0) {
                    DataHandler.SUCCESS(baseResponse)
                } else {
                    getErrorFromResponse(phoneNumberRequestResponse)
                }
            }
        } else {
            // Reached for any non-2xx status. The error body is parsed into a BaseResponse where
            // possible, otherwise ERROR carries null.
            getErrorBodyResponse(phoneNumberRequestResponse)
        }
    }

    /**
     * Same result handling as validatePhoneNumber. On SUCCESS it also drops the cached
     * phone-number response so the next read fetches the newly added number.
     */
    override suspend fun addPhoneNumber(phoneNumber: String, facilityId: Long): DataHandler<BaseResponse> {
        val phoneNumberRequest = PhoneNumberRequest(
            phoneNumber = phoneNumber,
            offenderConnectSiteId = facilityId
        )

        val phoneNumberRequestResponse =
            advancePayApi.addPhoneNumber(phoneNumberRequest)
        val response = if (phoneNumberRequestResponse.isSuccessful) {
            val baseResponse = phoneNumberRequestResponse.body()
            if (baseResponse == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${phoneNumberRequestResponse.raw().request.url}")
                DataHandler.ERROR(
                    BaseResponse(CNMobileApplication.getContext().getString(R.string.no_data), -9999)
                )
            } else {
                if (baseResponse.returnCode == 0) {
                    DataHandler.SUCCESS(baseResponse)
                } else {
                    getErrorFromResponse(phoneNumberRequestResponse)
                }
            }
        } else {
            getErrorBodyResponse(phoneNumberRequestResponse)
        }

        // The cache is cleared only after the result is known. ERROR, TOKEN_EXPIRED or any other
        // outcome leaves the cached entry in place.
        if (response is DataHandler.SUCCESS<BaseResponse>) {
            cacheRepository.deleteFromCache(ApiCacheKeys.ADV_PAY_PHONE_NUMBER_REQUEST)
        }

        return response
    }

    /**
     * Passes the fixed device id "Retail_CFP" to the general min/max lookup, so WIR limits use the
     * same request and cache handling.
     */
    override suspend fun getPhonePaymentWirMinMax(
        phoneNumber: String,
        facilityId: Long
    ): DataHandler<AdvancePayMinMaxResponse> =
        getPhonePaymentMinMax(phoneNumber, facilityId, "Retail_CFP")

    /**
     * deviceId may be null and is forwarded unchanged in the request.
     */
    override suspend fun getPhonePaymentMinMax(
        phoneNumber: String,
        facilityId: Long,
        deviceId: String?
    ): DataHandler<AdvancePayMinMaxResponse> {
        val advancePayMinMaxRequest = AdvancePayMinMaxRequest(
            offenderConnectSiteId = facilityId,
            phoneNumber = phoneNumber,
            deviceId = deviceId
        )

        val minMaxRequestResponse = advancePayApi.getPhonePaymentMinMax(advancePayMinMaxRequest)

        val response = if (minMaxRequestResponse.isSuccessful) {
            val baseResponse = minMaxRequestResponse.body()
            if (baseResponse == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${minMaxRequestResponse.raw().request.url}")
                // Uses the generic noDataResponse so the ERROR payload already has the
                // AdvancePayMinMaxResponse type rather than a plain BaseResponse.
                DataHandler.ERROR(
                    noDataResponse<AdvancePayMinMaxResponse>()
                )
            } else {
                if (baseResponse.returnCode == 0) {
                    DataHandler.SUCCESS(baseResponse)
                } else {
                    getErrorFromResponse(minMaxRequestResponse)
                }
            }
        } else {
            getErrorBodyResponse(minMaxRequestResponse)
        }

        // Although this is a read, a successful lookup also drops the cached phone-number
        // response.
        if (response is DataHandler.SUCCESS<AdvancePayMinMaxResponse>) {
            cacheRepository.deleteFromCache(ApiCacheKeys.ADV_PAY_PHONE_NUMBER_REQUEST)
        }

        return response
    }

    /**
     * Copies the arguments into the snake_case WIR order request, fixing currency to "USD". Unlike
     * the other calls, the reply is judged by handleWirOrderResponse rather than the shared
     * returnCode branch.
     */
    override suspend fun createWirOrder(
        facilityId: Long?,
        facilityName: String?,
        billerName: String?,
        accountNumber: String?,
        accountName: String?,
        accountGuid: Long?,
        payableAmount: Float,
        feeAmount: Float,
        emailInstruction: Boolean,
        wirDepositorData: WirDepositorData?,
        paymentType: String?,
        postingId: Long?
    ): DataHandler<WirResponseContentData> {

        // Picks the notification channel from one flag. For example, emailInstruction = false
        // sends "Text", and true sends "Email".
        val inmateRelease = if (emailInstruction) "Email" else "Text"

        val createWirOrderRequest = WirOrderRequest(
            posting_id = postingId,
            accountGuid = accountGuid,
            payment_type = paymentType,
            facility_id = facilityId,
            facility_name = facilityName,
            biller_name = billerName,
            account_number = accountNumber,
            account_name = accountName,
            payable_amount = payableAmount,
            fee_amount = feeAmount,
            currency = "USD",
            notification = inmateRelease,
            depositor = wirDepositorData
        )

        // The await can throw before handleWirOrderResponse runs. Only exceptions raised while
        // reading the reply are caught there.
        val createWirOrderResponse = advancePayApi.createWirOrder(createWirOrderRequest)
        return handleWirOrderResponse(createWirOrderResponse)
    }

    /**
     * Asks the server for round-up data for an amount on a phone number. Tender and method are
     * always sent as "CREDIT" and "MOBILE", and no cache is touched.
     */
    override suspend fun getRoundUpData(
        facilityId: Long?,
        phoneNumber: String?,
        amount: Float
    ): DataHandler<RoundUpResponse> {
        val roundUpRequest = RoundUpRequest(
            offenderConnectSiteId = facilityId,
            phoneNumber = phoneNumber,
            amount = amount,
            paymentTender = "CREDIT",
            paymentMethod = "MOBILE"
        )

        val roundUpRequestResponse = advancePayApi.getRoundUpData(roundUpRequest)

        // Same three-way split as the other calls, with noDataResponse giving an empty body a
        // typed RoundUpResponse payload.
        val response = if (roundUpRequestResponse.isSuccessful) {
            val baseResponse = roundUpRequestResponse.body()
            if (baseResponse == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${roundUpRequestResponse.raw().request.url}")
                DataHandler.ERROR(
                    noDataResponse<RoundUpResponse>()
                )
            } else {
                if (baseResponse.returnCode == 0) {
                    DataHandler.SUCCESS(baseResponse)
                } else {
                    getErrorFromResponse(roundUpRequestResponse)
                }
            }
        } else {
            getErrorBodyResponse(roundUpRequestResponse)
        }

        return response
    }

    /**
     * Sends amount and cvv as the strings given, with no parsing or checks here, along with the
     * caller's round-up data.
     */
    override suspend fun submitPhonePayment(
        phoneNumber: String,
        amount: String,
        creditCardGuid: Long,
        cvv: String,
        facilityId: Long,
        roundupData: RoundUpData
    ): DataHandler<BaseResponse> {
        val phonePaymentRequest = PhonePaymentRequest(
            phoneNumber = phoneNumber,
            offenderConnectSiteId = facilityId,
            creditCardGuid = creditCardGuid,
            amount = amount,
            cvv = cvv,
            roundupData = roundupData
        )

        val phonePaymentRequestResponse =
            advancePayApi.submitPhonePayment(phonePaymentRequest)

        val response = if (phonePaymentRequestResponse.isSuccessful) {
            val baseResponse = phonePaymentRequestResponse.body()
            if (baseResponse == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${phonePaymentRequestResponse.raw().request.url}")
                DataHandler.ERROR(
                    BaseResponse(CNMobileApplication.getContext().getString(R.string.no_data), -9999)
                )
            } else {
                if (baseResponse.returnCode == 0) {
                    DataHandler.SUCCESS(baseResponse)
                } else {
                    getErrorFromResponse(phonePaymentRequestResponse)
                }
            }
        } else {
            getErrorBodyResponse(phonePaymentRequestResponse)
        }

        // After a successful payment the cached phone-number response is dropped, so a later read
        // of it goes to the server.
        if (response is DataHandler.SUCCESS<BaseResponse>) {
            cacheRepository.deleteFromCache(ApiCacheKeys.ADV_PAY_PHONE_NUMBER_REQUEST)
        }

        return response
    }

    /**
     * Uses feeApi rather than advancePayApi. Fee lookups read nothing from the cache and clear
     * nothing.
     */
    override suspend fun getPhoneFees(
        facilityId: Long,
        phoneNumber: String,
        amount: String
    ): DataHandler<FeeResponse> {
        val phoneFeeRequest = PhoneFeeRequest(
            offenderConnectSiteId = facilityId,
            amount = amount,
            phoneNumber = phoneNumber
        )

        val phoneFeeResponse =
            feeApi.getPhoneFee(phoneFeeRequest)

        val response = if (phoneFeeResponse.isSuccessful) {
            val baseResponse = phoneFeeResponse.body()
            if (baseResponse == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${phoneFeeResponse.raw().request.url}")
                DataHandler.ERROR(
                    noDataResponse<FeeResponse>()
                )
            } else {
                if (baseResponse.returnCode == 0) {
                    DataHandler.SUCCESS(baseResponse)
                } else {
                    getErrorFromResponse(phoneFeeResponse)
                }
            }
        } else {
            getErrorBodyResponse(phoneFeeResponse)
        }

        return response
    }

    /**
     * The site id goes into the request's ocSiteId field. The result is handled like getPhoneFees,
     * with no cache changes.
     */
    override suspend fun getWirFees(facilityId: Long, serviceType: String): DataHandler<FeeResponse> {
        val wirFeeRequest = WirFeeRequest(
            ocSiteId = facilityId,
            serviceType = serviceType
        )

        val wirFeeResponse =
            feeApi.getWirFee(wirFeeRequest)

        val response = if (wirFeeResponse.isSuccessful) {
            val baseResponse = wirFeeResponse.body()
            if (baseResponse == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${wirFeeResponse.raw().request.url}")
                DataHandler.ERROR(
                    noDataResponse<FeeResponse>()
                )
            } else {
                if (baseResponse.returnCode == 0) {
                    DataHandler.SUCCESS(baseResponse)
                } else {
                    getErrorFromResponse(wirFeeResponse)
                }
            }
        } else {
            getErrorBodyResponse(wirFeeResponse)
        }

        return response
    }

    /**
     * Sets up an auto-reload of reloadAmount on the given card for a phone number.
     */
    override suspend fun createAdvPayAutoReload(
        phoneNumber: String,
        reloadAmount: String,
        creditCardGuid: Long
    ): DataHandler<BaseResponse> {
        val createAutoReloadRequest = CreateAutoReloadRequest(
            phoneNumber = phoneNumber,
            reloadAmount = reloadAmount,
            creditCardGuid = creditCardGuid
        )
        val createAutoReloadResponse =
            advancePayApi.createAdvPayAutoReload(createAutoReloadRequest)
        val response = if (createAutoReloadResponse.isSuccessful) {
            val baseResponse = createAutoReloadResponse.body()
            if (baseResponse == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${createAutoReloadResponse.raw().request.url}")
                DataHandler.ERROR(
                    BaseResponse(CNMobileApplication.getContext().getString(R.string.no_data), -9999)
                )
            } else {
                if (baseResponse.returnCode == 0) {
                    DataHandler.SUCCESS(baseResponse)
                } else {
                    getErrorFromResponse(createAutoReloadResponse)
                }
            }
        } else {
            getErrorBodyResponse(createAutoReloadResponse)
        }

        if (response is DataHandler.SUCCESS<BaseResponse>) {
            // A successful create can change three cached responses, so all three keys are cleared
            // together in one list call.
            cacheRepository.deleteFromCache(listOf(
                ApiCacheKeys.AUTO_PAY_GET_ACCOUNTS_REQUEST,
                ApiCacheKeys.ADV_PAY_PHONE_NUMBER_REQUEST,
                ApiCacheKeys.GET_ACCOUNT_INMATES_REQUEST
            ))
        }

        return response
    }


    /**
     * Cancels auto-reload by phone number alone. On SUCCESS it clears the same three cache keys as
     * creation.
     */
    override suspend fun cancelAdvPayAutoReload(
        phoneNumber: String
    ): DataHandler<BaseResponse> {
        val cancelAutoReloadRequest = CancelAutoReloadRequest(
            phoneNumber = phoneNumber
        )
        val cancelAutoReloadResponse =
            advancePayApi.cancelAdvPayAutoReload(cancelAutoReloadRequest)
        val response = if (cancelAutoReloadResponse.isSuccessful) {
            val baseResponse = cancelAutoReloadResponse.body()
            if (baseResponse == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${cancelAutoReloadResponse.raw().request.url}")
                DataHandler.ERROR(
                    BaseResponse(CNMobileApplication.getContext().getString(R.string.no_data), -9999)
                )
            } else {
                if (baseResponse.returnCode == 0) {
                    DataHandler.SUCCESS(baseResponse)
                } else {
                    getErrorFromResponse(cancelAutoReloadResponse)
                }
            }
        } else {
            getErrorBodyResponse(cancelAutoReloadResponse)
        }

        if (response is DataHandler.SUCCESS<BaseResponse>) {
            cacheRepository.deleteFromCache(listOf(
                ApiCacheKeys.AUTO_PAY_GET_ACCOUNTS_REQUEST,
                ApiCacheKeys.ADV_PAY_PHONE_NUMBER_REQUEST,
                ApiCacheKeys.GET_ACCOUNT_INMATES_REQUEST
            ))
        }

        return response
    }

    // Parses the error body of an unsuccessful call, falling back to a plain BaseResponse.
    private inline fun <reified T : BaseResponse> getErrorBodyResponse(response: Response<T>): DataHandler<T> {
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        // With no error body at all, the caller gets ERROR with a null payload, so every consumer
        // of ERROR must handle null.
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        // Reads the whole error body into a string once. Both parse attempts below work from this
        // copy.
        val errorString = errorBody.string()
        val errorResponse: T? = try {
            // Because T is reified, the anonymous TypeToken records the concrete type, for example
            // FeeResponse, so Gson builds that class rather than a bare map.
            Gson().fromJson<T>(errorString, object : TypeToken<T>() {}.type)
        } catch (exception: ClassCastException) {
            try {
                Gson().fromJson(errorString, BaseResponse::class.java) as T
            } catch (parseException: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", parseException)
                null
            }
        } catch (exception: Throwable) {
            // Any other parse failure, such as malformed JSON, is logged and also gives
            // ERROR(null).
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", exception)
            null
        } finally {
            // Runs whether or not parsing succeeded, closing the error body's stream once it has
            // been read.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorResponse)
    }

    /**
     * SUCCESS needs all four checks to pass: HTTP success, a non-null body, returnCode 0 and
     * content.success true. Only then is the phone-number cache cleared.
     */
    private fun handleWirOrderResponse(createWirOrderResponse: Response<WirOrderResponse>): DataHandler<WirResponseContentData> {
        try {
            if (createWirOrderResponse.isSuccessful) {
                val baseResponse = createWirOrderResponse.body()
                if (baseResponse != null) {
                    if (baseResponse.returnCode == 0) {
                        // A null content with returnCode 0 throws here, which the Throwable catch
                        // below turns into ERROR(null).
                        val wirResponse = baseResponse.content!!
                        if (wirResponse.success) {
                            cacheRepository.deleteFromCache(ApiCacheKeys.ADV_PAY_PHONE_NUMBER_REQUEST)
                            return DataHandler.SUCCESS(wirResponse)
                        } else {
                            // The server's error_code and error_text are logged before the body is
                            // mapped to an error result.
                            CNLogger.loge("WirOrderResponse failure code: ${wirResponse.error_code} ${wirResponse.error_text}")
                            // Here returnCode is 0, so getWirErrorFromResponse always gives ERROR
                            // with this content rather than TOKEN_EXPIRED.
                            return getWirErrorFromResponse(baseResponse)
                        }
                    } else {
                        // A nonzero returnCode may mean an expired token. getWirErrorFromResponse
                        // decides between TOKEN_EXPIRED and ERROR.
                        return getWirErrorFromResponse(baseResponse)
                    }
                }
            }
        } catch (exception: ClassCastException) {
            CNLogger.loge("AccountRepositoryImpl::getComoMembersServices - Handling ClassCastException")
        } catch (exception: Throwable) {
            CNLogger.loge("AccountRepositoryImpl::getComoMembersServices - Error on Retrieving CoMoServices", exception)
        }
        // Reached for a non-2xx status, a null body, or any caught exception. The error body is
        // not parsed on this path, so the payload is always null.
        return DataHandler.ERROR(null)
    }

    private fun getWirErrorFromResponse(body: WirOrderResponse): DataHandler<WirResponseContentData> {
        // Two codes map to TOKEN_EXPIRED: -180 and -1. Any other code, 0 included, gives ERROR
        // with the body's content, which may be null. For example, returnCode -1 gives
        // TOKEN_EXPIRED, while -7 gives ERROR(content).
        return if (body.returnCode == -180 || body.returnCode == -1) {
            DataHandler.TOKEN_EXPIRED()
        } else {
            DataHandler.ERROR(body.content)
        }
    }

}
