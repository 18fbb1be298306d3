/*
 * Turns each CoMo server call into a DataHandler result. Every override sends its request through
 * the injected CoMoApi and returns DataHandler.SUCCESS only when three things hold: the HTTP
 * status is successful, a body is present, and that body's returnCode is 0. A non-zero returnCode
 * is handed to getErrorFromResponse. A missing body becomes an ERROR built from the localized
 * no_data text, and a non-successful status has its error body parsed with Gson into an ERROR
 * whose payload may be null. After a SUCCESS, createWirOrder, saveWebMobileTransaction and
 * addComoInmates also delete cached API results through ApiCacheRepository.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.service.remote.BaseRequest
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.como.CoMoApi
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
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.connectnetwork.service.repository.noDataResponse
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import net.mirarel.mobile_app.R

/**
 * Both collaborators arrive by constructor injection. _coMoApi performs every network call.
 * cacheRepository is used only to delete entries after a successful createWirOrder,
 * saveWebMobileTransaction or addComoInmates. Each override is a suspend function that awaits its
 * api call directly, so callers must invoke it from a coroutine.
 */
class CoMoRepositoryImpl @Inject constructor(private val _coMoApi: CoMoApi,
                                             private val cacheRepository: ApiCacheRepository) : AbstractCoMoRepository() {

    /**
     * Forwards facilityId, serviceId and a possibly null principalId in one
     * GetFacilityServiceTemplateRequest. This method reads and writes no cache, so every call goes
     * out through _coMoApi.
     */
    override suspend fun getServiceTemplate(facilityId: Long, serviceId: Long, principalId:String?)
            : DataHandler<GetFacilityServiceTemplateResponse> {
        val response = _coMoApi.getServiceTemplate(GetFacilityServiceTemplateRequest(facilityId = facilityId, serviceId = serviceId,
                principalId = principalId))
        // Worked cases: HTTP 200 with returnCode 0 returns SUCCESS(body). HTTP 200 with returnCode
        // 3 is routed to getErrorFromResponse. HTTP 404 or 500 skips this block entirely and
        // reaches the error-body parsing below.
        if (response.isSuccessful) {
            val body = response.body()
            // A 2xx status with an empty body, such as 204, still counts as a failure. The caller
            // gets ERROR wrapping a noDataResponse built from the no_data string resource, never a
            // SUCCESS with nothing inside.
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<GetFacilityServiceTemplateResponse>(message))
            }
            return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
        }
        // Reached only for non-2xx statuses. The request URL is logged first, so the failing
        // endpoint is recorded even when the body later cannot be parsed.
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        // With no error body there is nothing to parse, and the result is ERROR(null). Consumers
        // of ERROR must therefore accept a null payload.
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        // string() reads the whole error body into memory. It sits outside the try, so a read
        // failure here is not caught by the handlers below and propagates out of this function.
        val errorJson = errorBody.string()
        val errorData: GetFacilityServiceTemplateResponse? = try {
            // The anonymous TypeToken subclass keeps the exact target type for Gson. Gson returns
            // null for an empty error body, and malformed JSON throws into the Throwable catch
            // below, so errorData ends up null in both cases.
            Gson().fromJson(errorJson, object : TypeToken<GetFacilityServiceTemplateResponse>() {}.type)
        } catch (e: ClassCastException) {
            // Fall back to the plain base error shape
            try {
                // Anything that goes wrong in this second parse or in the cast is caught just
                // below, logged, and yields null instead of escaping the method.
                Gson().fromJson(errorJson, BaseResponse::class.java) as GetFacilityServiceTemplateResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // finally runs after the success path and after both catch paths, so the error body's
            // stream is closed once reading and parsing are over.
            errorBody.source().inputStream().close()
        }
        // Example: a 500 whose body is a JSON object with a non-zero returnCode gives ERROR
        // carrying that object. A 500 with unparseable text gives ERROR(null).
        return DataHandler.ERROR(errorData)
    }

    /**
     * Uses the same classification as getServiceTemplate. The outcome is first stored in
     * dataHandler so that cache deletion can follow it.
     */
    override suspend fun createWirOrder(request: ComoCreateWirOrderRequest): DataHandler<WirOrderResponse> {

        val response = _coMoApi.createWIROrder(request)
        // Every early exit in this block uses return@run, which leaves only the lambda. A bare
        // return would leave createWirOrder itself and skip the cache deletion further down.
        val dataHandler: DataHandler<WirOrderResponse> = run {
            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                    val message = CNMobileApplication.getContext().getString(R.string.no_data)
                    // The no-data ERROR is not a SUCCESS, so a 2xx response with an empty body
                    // leaves the cache untouched.
                    return@run DataHandler.ERROR(noDataResponse<WirOrderResponse>(message))
                }
                // A non-zero returnCode on HTTP 200 does not produce SUCCESS, so in that case the
                // cached entries also stay as they are.
                return@run if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
            }
            CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
            // A missing error body ends the block with ERROR(null), which likewise skips the
            // deletion.
            val errorBody = response.errorBody() ?: return@run DataHandler.ERROR(null)
            val errorJson = errorBody.string()
            val errorData: WirOrderResponse? = try {
                // Parsing targets WirOrderResponse, so fields specific to that type are filled
                // when the error JSON contains them.
                Gson().fromJson(errorJson, object : TypeToken<WirOrderResponse>() {}.type)
            } catch (e: ClassCastException) {
                try {
                    // If this fallback parse or the cast fails, the failure is logged below and
                    // errorData stays null.
                    Gson().fromJson(errorJson, BaseResponse::class.java) as WirOrderResponse
                } catch (e2: Throwable) {
                    CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                    null
                }
            } catch (e: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
                null
            } finally {
                // Closes the error body's stream on every path through the try, including both
                // catches that produce null.
                errorBody.source().inputStream().close()
            }
            // This is the last expression of the run block, so it becomes dataHandler whenever no
            // labeled return fired earlier.
            DataHandler.ERROR(errorData)
        }

        // Cache entries are deleted only for SUCCESS. Any ERROR, with or without a payload, leaves
        // the cache as it was.
        if (dataHandler is DataHandler.SUCCESS){
            // The three keys are collected so they can be passed to one deleteFromCache call.
            // saveWebMobileTransaction deletes the same three keys.
            val keys = mutableListOf<String>()
            keys.add(ApiCacheKeys.ADV_PAY_PHONE_NUMBER_REQUEST)
            keys.add(ApiCacheKeys.GET_ACCOUNT_INMATES_REQUEST)
            keys.add(ApiCacheKeys.GET_ACCOUNT_COMO_INMATES_REQUEST)
            // All keys go into a single call through the named cacheKeyList argument, and deletion
            // happens before the result is returned to the caller.
            cacheRepository.deleteFromCache(cacheKeyList = keys)
        }
        return dataHandler
    }

    /**
     * Passes the caller's FacilityServiceDisclaimersRequest through unchanged and touches no
     * cache. Its result rules are those of getServiceTemplate.
     */
    override suspend fun getFacilityServiceDisclaimers(request: FacilityServiceDisclaimersRequest)
            : DataHandler<FacilityServiceDisclaimersResponse> {
        val response = _coMoApi.getServiceDisclaimers(request)
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                // noDataResponse is called with the concrete type argument, so the ERROR payload
                // has the same type that a SUCCESS would carry.
                return DataHandler.ERROR(noDataResponse<FacilityServiceDisclaimersResponse>(message))
            }
            // returnCode 0 is the only value treated as success. For example, returnCode -1 on
            // HTTP 200 goes to getErrorFromResponse, and that result is returned as it is.
            return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        // The elvis return hands back ERROR(null) immediately, so the parsing and the finally
        // block below never run without a body.
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorJson = errorBody.string()
        val errorData: FacilityServiceDisclaimersResponse? = try {
            Gson().fromJson(errorJson, object : TypeToken<FacilityServiceDisclaimersResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                // Fallback for when the first parse throws ClassCastException. Its failures are
                // caught and turned into null.
                Gson().fromJson(errorJson, BaseResponse::class.java) as FacilityServiceDisclaimersResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // The stream is closed even when both parse attempts failed.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Needs no input from the caller. The request is assembled here instead of being passed in.
     */
    override suspend fun getTransactionID() : DataHandler<TransactionIDResponse>{
        // deviceSource is the fixed literal "ANDROID" on every call. Only that argument is named,
        // so any other BaseRequest parameters take their constructor defaults.
        val response = _coMoApi.getTransactionId(BaseRequest(deviceSource = "ANDROID"))
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<TransactionIDResponse>(message))
            }
            // A TransactionIDResponse with returnCode 0 is returned whole, and callers read the id
            // from SUCCESS's payload.
            return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        // No error body means ERROR(null), so a caller that needs an id must handle both the ERROR
        // case and a null payload.
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorJson = errorBody.string()
        val errorData: TransactionIDResponse? = try {
            // Gson fills a TransactionIDResponse from the error JSON. Fields missing from the JSON
            // keep whatever Gson leaves them as.
            Gson().fromJson(errorJson, object : TypeToken<TransactionIDResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorJson, BaseResponse::class.java) as TransactionIDResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // Closing happens here, after string() has already consumed the body text.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Sends the caller's VelocityRulesRequest unchanged. Nothing is cached or deleted, so each
     * call goes out through _coMoApi.
     */
    override suspend fun getVelocityRules(request: VelocityRulesRequest) : DataHandler<VelocityRulesResponse>{
        val response = _coMoApi.getVelocityRules(request)
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<VelocityRulesResponse>(message))
            }
            // Worked case: HTTP 200 with returnCode 0 gives SUCCESS(body). HTTP 200 with any other
            // returnCode is delegated to getErrorFromResponse.
            return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        // A non-2xx response without an error body yields ERROR(null), not a no_data message.
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorJson = errorBody.string()
        val errorData: VelocityRulesResponse? = try {
            // The first parse attempt targets the concrete VelocityRulesResponse type.
            Gson().fromJson(errorJson, object : TypeToken<VelocityRulesResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorJson, BaseResponse::class.java) as VelocityRulesResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // Runs after both parse attempts, however they ended.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Sends the caller's AMLThresholdRequest unchanged. The success test is the returnCode check
     * below, not the HTTP status alone.
     */
    override suspend fun getAMLThreshold(request: AMLThresholdRequest) : DataHandler<AMLThresholdResponse>{
        val response = _coMoApi.getAMLThreshold(request)
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<AMLThresholdResponse>(message))
            }
            // A non-zero returnCode on HTTP 200 is not SUCCESS, even though the transport call
            // succeeded.
            return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        // Only non-2xx responses reach this line. Without an error body, the caller gets
        // ERROR(null).
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorJson = errorBody.string()
        val errorData: AMLThresholdResponse? = try {
            Gson().fromJson(errorJson, object : TypeToken<AMLThresholdResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                // Fallback for when the typed parse throws ClassCastException. Its own failures
                // become null.
                Gson().fromJson(errorJson, BaseResponse::class.java) as AMLThresholdResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // Closes the error body's stream whether errorData ends up filled or null.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Wraps the three arguments into one CMMinMaxRequest. No caching happens in either direction.
     */
    override suspend fun getCMMinMax(facilityServiceId: Long, tender: String, method: String) : DataHandler<CMMinMaxResponse>{
        // The arguments are positional, in the order facilityServiceId, tender, method. tender and
        // method are both String, so reordering CMMinMaxRequest's parameters would swap them
        // silently without a compile error.
        val response = _coMoApi.getCMMinMax(CMMinMaxRequest(facilityServiceId, tender, method))
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<CMMinMaxResponse>(message))
            }
            // Example: HTTP 200 with returnCode 0 yields SUCCESS(body). HTTP 200 with returnCode 2
            // goes to getErrorFromResponse.
            return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        // ERROR(null) is returned when a non-2xx response has no error body.
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorJson = errorBody.string()
        val errorData: CMMinMaxResponse? = try {
            Gson().fromJson(errorJson, object : TypeToken<CMMinMaxResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorJson, BaseResponse::class.java) as CMMinMaxResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // Closes the stream after parsing, including when both attempts failed.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Builds a CMFeeRequest from five loose arguments. The amount is not checked here, so zero or
     * negative values are sent exactly as given.
     */
    override suspend fun getCMFee(facilityId:Long, serviceId: Long, amount: Double, tender: String, method: String) : DataHandler<CMFeeResponse>{
        // The constructor receives tender before amount, unlike this method's parameter order
        // (amount, then tender). The arguments are positional and must follow CMFeeRequest's own
        // order. Swapping the String values tender and method would still compile.
        val response = _coMoApi.getCMFee(CMFeeRequest(facilityId, serviceId, tender, amount, method))
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<CMFeeResponse>(message))
            }
            // The fee result is returned only when returnCode is 0. Otherwise getErrorFromResponse
            // decides the ERROR.
            return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        // A non-2xx response with no error body gives ERROR(null).
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorJson = errorBody.string()
        val errorData: CMFeeResponse? = try {
            Gson().fromJson(errorJson, object : TypeToken<CMFeeResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorJson, BaseResponse::class.java) as CMFeeResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // Closes the error body's stream on every path out of the try.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Sends the caller's ComoRoundUpRequest unchanged and leaves the cache alone.
     */
    override suspend fun getComoRoundUp(request: ComoRoundUpRequest) : DataHandler<ComoRoundUpResponse>{
        val response = _coMoApi.getComoRoundUp(request)
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<ComoRoundUpResponse>(message))
            }
            // returnCode 0 is the only success value. Any other code on a 2xx response is handed
            // to getErrorFromResponse.
            return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        // A missing error body ends the method with ERROR(null).
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorJson = errorBody.string()
        val errorData: ComoRoundUpResponse? = try {
            Gson().fromJson(errorJson, object : TypeToken<ComoRoundUpResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorJson, BaseResponse::class.java) as ComoRoundUpResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // Closes the error body's stream whichever catch ran.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Sends the caller's AMLDisclaimerRequest through getAmlDisclaimer, with the same outcome
     * rules as the other lookups.
     */
    override suspend fun getAMLDisclaimer(request: AMLDisclaimerRequest) : DataHandler<AMLDisclaimerResponse>{
        val response = _coMoApi.getAmlDisclaimer(request)
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<AMLDisclaimerResponse>(message))
            }
            // A 2xx body with returnCode 0 becomes SUCCESS. Any other returnCode is delegated to
            // getErrorFromResponse.
            return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        // A missing error body means ERROR(null).
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorJson = errorBody.string()
        val errorData: AMLDisclaimerResponse? = try {
            Gson().fromJson(errorJson, object : TypeToken<AMLDisclaimerResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorJson, BaseResponse::class.java) as AMLDisclaimerResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // Closes the stream after both parse attempts.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Mirrors createWirOrder: the result is held in dataHandler, and the same three cache keys are
     * deleted after SUCCESS.
     */
    override suspend fun saveWebMobileTransaction(request : SaveWebMobileTransactionRequest): DataHandler<SaveWebMobileTransactionResponse>{
        val response = _coMoApi.saveWebMobileTransaction(request)
        // The labeled return@run exits keep control inside this method, so the cache check below
        // always runs before returning.
        val dataHandler: DataHandler<SaveWebMobileTransactionResponse> = run {
            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                    val message = CNMobileApplication.getContext().getString(R.string.no_data)
                    return@run DataHandler.ERROR(noDataResponse<SaveWebMobileTransactionResponse>(message))
                }
                // An HTTP 200 whose returnCode is not 0 is not SUCCESS, so in that case the cache
                // is not touched.
                return@run if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
            }
            CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
            // ERROR(null) from a missing error body also skips the deletion.
            val errorBody = response.errorBody() ?: return@run DataHandler.ERROR(null)
            val errorJson = errorBody.string()
            val errorData: SaveWebMobileTransactionResponse? = try {
                Gson().fromJson(errorJson, object : TypeToken<SaveWebMobileTransactionResponse>() {}.type)
            } catch (e: ClassCastException) {
                try {
                    Gson().fromJson(errorJson, BaseResponse::class.java) as SaveWebMobileTransactionResponse
                } catch (e2: Throwable) {
                    CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                    null
                }
            } catch (e: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
                null
            } finally {
                // Closes the error body's stream on every path through the try.
                errorBody.source().inputStream().close()
            }
            DataHandler.ERROR(errorData)
        }
        // Deletion happens only when the save succeeded according to the returnCode check.
        if(dataHandler is DataHandler.SUCCESS){
            val keys = mutableListOf<String>()
            keys.add(ApiCacheKeys.ADV_PAY_PHONE_NUMBER_REQUEST)
            keys.add(ApiCacheKeys.GET_ACCOUNT_INMATES_REQUEST)
            keys.add(ApiCacheKeys.GET_ACCOUNT_COMO_INMATES_REQUEST)
            // Deletes the same three keys as createWirOrder, in one list.
            cacheRepository.deleteFromCache(cacheKeyList = keys )
        }
        return dataHandler
    }

    /**
     * Sends the caller's AuthorizeCCPaymentRequest unchanged. No cache deletion follows, even
     * after SUCCESS.
     */
    override suspend fun authorizeCCPayment(request : AuthorizeCCPaymentRequest): DataHandler<AuthorizeCCPaymentResponse>{
        val response = _coMoApi.authorizeCCPayment(request)
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<AuthorizeCCPaymentResponse>(message))
            }
            // Example: HTTP 200 with returnCode 0 yields SUCCESS(body). HTTP 200 with returnCode 5
            // is passed to getErrorFromResponse.
            return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        // A non-2xx response without an error body yields ERROR(null), so callers cannot read a
        // returnCode in that case.
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorJson = errorBody.string()
        val errorData: AuthorizeCCPaymentResponse? = try {
            Gson().fromJson(errorJson, object : TypeToken<AuthorizeCCPaymentResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorJson, BaseResponse::class.java) as AuthorizeCCPaymentResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // Closes the stream whether parsing succeeded or not.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Sends the caller's UpdateTransactionRequest unchanged. Unlike saveWebMobileTransaction, it
     * deletes nothing from the cache.
     */
    override suspend fun updateTransaction(request : UpdateTransactionRequest): DataHandler<UpdateTransactionResponse>{
        val response = _coMoApi.updateTransaction(request)
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<UpdateTransactionResponse>(message))
            }
            // Success requires both a 2xx status and returnCode 0.
            return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        // A missing error body gives ERROR(null).
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorJson = errorBody.string()
        val errorData: UpdateTransactionResponse? = try {
            Gson().fromJson(errorJson, object : TypeToken<UpdateTransactionResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorJson, BaseResponse::class.java) as UpdateTransactionResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // Closes the error body's stream on every path.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * searchCriteria is sent as given, with no trimming or empty check, so an empty string reaches
     * the server unchanged.
     */
    override suspend fun searchComoInmates(searchCriteria : String, facilityId: Long) : DataHandler<ComoMemberSearchResponse>{
        // Both request fields are passed by name, so their order in ComoMemberSearchRequest does
        // not matter here.
        val response = _coMoApi.searchComoInmates(ComoMemberSearchRequest(searchCriteria = searchCriteria, facilityId = facilityId))
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<ComoMemberSearchResponse>(message))
            }
            // A search answered with returnCode 0 is SUCCESS even if the body holds no results.
            return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        // A missing error body yields ERROR(null).
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorJson = errorBody.string()
        val errorData: ComoMemberSearchResponse? = try {
            Gson().fromJson(errorJson, object : TypeToken<ComoMemberSearchResponse>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorJson, BaseResponse::class.java) as ComoMemberSearchResponse
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // Closes the stream after parsing.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Returns a plain BaseResponse. After SUCCESS it deletes only the CoMo inmates cache key.
     */
    override suspend fun addComoInmates(principalId: String, facilityId: Long) : DataHandler<BaseResponse>{
        val response = _coMoApi.addComoInmate(ComoAddMemberRequest(principalId = principalId, facilityId = facilityId))
        // The result is held in data so that clearCachedInmates can run after a success. Each exit
        // uses return@run for that reason.
        val data: DataHandler<BaseResponse> = run {
            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                    val message = CNMobileApplication.getContext().getString(R.string.no_data)
                    // Unlike the other methods, the no-data case builds a BaseResponse directly
                    // from the message and -9999 instead of calling noDataResponse.
                    return@run DataHandler.ERROR(BaseResponse(message, -9999))
                }
                // A non-zero returnCode on HTTP 200 is not SUCCESS, so the inmates cache stays as
                // it is.
                return@run if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
            }
            CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
            val errorBody = response.errorBody() ?: return@run DataHandler.ERROR(null)
            val errorJson = errorBody.string()
            val errorData: BaseResponse? = try {
                // The target type here is BaseResponse itself, so the fallback below parses into
                // the same class a second time.
                Gson().fromJson(errorJson, object : TypeToken<BaseResponse>() {}.type)
            } catch (e: ClassCastException) {
                try {
                    Gson().fromJson(errorJson, BaseResponse::class.java) as BaseResponse
                } catch (e2: Throwable) {
                    CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                    null
                }
            } catch (e: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
                null
            } finally {
                // Closes the error body's stream on every path.
                errorBody.source().inputStream().close()
            }
            DataHandler.ERROR(errorData)
        }
        // Only SUCCESS clears the cache. Just GET_ACCOUNT_COMO_INMATES_REQUEST is removed, while
        // ADV_PAY_PHONE_NUMBER_REQUEST and GET_ACCOUNT_INMATES_REQUEST stay cached, unlike in
        // createWirOrder.
        if(data is DataHandler.SUCCESS){
            clearCachedInmates()
        }
        return data;
    }

    /**
     * Deletes one key through the single-key form of deleteFromCache. It is a plain, non-suspend
     * function, called only from addComoInmates.
     */
    private fun clearCachedInmates(){
        cacheRepository.deleteFromCache(ApiCacheKeys.GET_ACCOUNT_COMO_INMATES_REQUEST)
    }
}
