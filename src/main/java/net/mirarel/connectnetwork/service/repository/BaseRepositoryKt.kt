/*
 * Reified Gson helpers: fromCNJson parses JSON into T through a TypeToken. getDataHandler turns a
 * response body into an ERROR DataHandler, using the same parsing and fallbacks that
 * BaseRepository applies to error bodies.
 */
package net.mirarel.connectnetwork.service.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import okhttp3.ResponseBody

inline fun <reified T> Gson.fromCNJson(json: String): T = this.fromJson(json, object : TypeToken<T>() {}.type)


/**
 * Reads the whole body as a string first. The result is always ERROR, holding the parsed T, a
 * BaseResponse cast to T, or null.
 */
inline fun <reified T> ResponseBody.getDataHandler(): DataHandler<T> {
    val bodyData = this
    val dataToParse = bodyData.string()
    val parsedData: T? = try {
        val data: T? = Gson().fromJson(dataToParse, object : TypeToken<T>() {}.type)
        data
    } catch (ex: ClassCastException) {
        try {
            val data = Gson().fromJson(dataToParse, BaseResponse::class.java) as T
            data
        } catch (ex2: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", ex2)
            null
        }
    } catch (ex: Throwable) {
        CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", ex)
        null
    } finally {
        bodyData.source().inputStream().close()
    }
    return DataHandler.ERROR(parsedData)
}
