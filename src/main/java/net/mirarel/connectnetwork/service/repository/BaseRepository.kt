/*
 * Turns Retrofit responses into DataHandler results for subclass repositories. A successful
 * BaseResponse body with returnCode 0 becomes SUCCESS, and any other code goes through
 * getErrorFromResponse. For failed calls, Gson parses the error body into T and falls back to
 * BaseResponse. A missing error body gives ERROR(null).
 */
package net.mirarel.connectnetwork.service.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.model.NetworkConstants
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.mobile_app.R
import retrofit2.Response

open class BaseRepository {

    /**
     * Wraps the given body unchanged in an ERROR result; it is open so subclasses can supply their
     * own mapping.
     */
    open fun <T> getErrorFromForSip(body: T): DataHandler<T> {
        return DataHandler.ERROR(body)
    }

    /**
     * Inline and reified so T is known at runtime, which the safe cast and the TypeToken below
     * both need.
     */
    inline fun <reified T> getDataFromResponse(response: Response<T>): DataHandler<T> {

        val responseBody = response.body()

        if (response.isSuccessful) {
            if (responseBody == null){
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on ${response.raw().request.url}")
                // When T is a subclass of BaseResponse and not BaseResponse itself, this safe cast
                // yields null, so ERROR then carries only the no-data message.
                val errorMessage = BaseResponse(CNMobileApplication.getContext().getString(R.string.no_data), -9999)
                return DataHandler.ERROR(errorMessage as? T, errorMessage.returnMessage)
            }
            else if (responseBody is BaseResponse) {
                return if (responseBody.returnCode == 0){
                    DataHandler.SUCCESS(responseBody)
                }else{
                    getErrorFromResponse(response)
                }
            }
            // A successful body that is not a BaseResponse is handled as an error below.
        }
        // Reached by failed calls and by successful bodies that are not BaseResponse. Retrofit
        // leaves errorBody null on success, so the second case ends in ERROR(null).
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on ${response.raw().request.url}")
        val bodyData = response.errorBody()
        if (bodyData != null) {
            val dataToParse = bodyData.string()
            val parsedData: T? = try {
                val data: T? = Gson().fromJson(dataToParse, object : TypeToken<T>() {}.type)
                data
            } catch (ex: ClassCastException) {
                try {
                    val data = Gson().fromJson(dataToParse, BaseResponse::class.java) as T
                    data
                }catch(ex2:Throwable){
                    CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", ex2)
                    null
                }
            } catch (ex: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", ex)
                null
            } finally {
                // Runs after every parse attempt, whether it succeeded or not, so the error body's
                // stream is closed either way.
                bodyData.source().inputStream().close()
            }
            return DataHandler.ERROR(parsedData)
        }

        return DataHandler.ERROR(null)
    }


    /**
     * Reads returnCode only from a BaseResponse body; any other body, or no body, counts as null.
     */
    fun <T> getErrorFromResponse(response: Response<T>): DataHandler<T> {

        val responseBody = response.body()

        val returnCode = when (responseBody) {
            is BaseResponse -> responseBody.returnCode
            else -> null
        }

        return when (returnCode) {
            NetworkConstants.NOT_LOGGED_IN, NetworkConstants.UNAUTHORIZED -> DataHandler.TOKEN_EXPIRED<T>()
            // A null code or OKHTTP_EXCEPTION yields a BaseResponse with the no-data message and
            // -9999, unchecked-cast to T because T is not reified here.
            NetworkConstants.OKHTTP_EXCEPTION,
            null -> {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Error on this Request: ${response.raw().request.url}")
                val errorMessage = BaseResponse(CNMobileApplication.getContext().getString(R.string.no_data), -9999)
                return DataHandler.ERROR(errorMessage as T)
            }
            else -> DataHandler.ERROR(response.body())
        }


    }
}

/**
 * Builds a response of type T carrying the given message (by default the no-data message) and
 * code -9999 in its base fields, for a successful call that came with no body.
 */
inline fun <reified T> noDataResponse(message: String = CNMobileApplication.getContext().getString(R.string.no_data)): T =
    Gson().fromJson(Gson().toJson(BaseResponse(message, -9999)), T::class.java)
