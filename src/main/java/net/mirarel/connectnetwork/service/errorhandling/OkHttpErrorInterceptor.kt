/*
 * Turns any exception thrown further down the OkHttp chain into a synthetic response instead of
 * letting it propagate. Each failure is logged first. getDefaultResponse then builds a status-0
 * response whose body is the Gson JSON of a BaseResponse with code -9999, the same code
 * CNBaseResponseCallAdapter uses for unclassified errors.
 */
package net.mirarel.connectnetwork.service.errorhandling

import com.google.gson.Gson

import java.io.IOException
import java.net.SocketException

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.service.remote.BaseResponse

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Simple class that will "catch" any runtime errors that may occur with OkHttp and return
 * a default response instead
 */
class OkHttpErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (e: SocketException) {
            CNLogger.loge("OkHttpErrorInterceptor::intercept - SocketException Handled: ${chain.request().url.encodedPath}", e)
            getDefaultResponse(request)
        } catch (e: IOException) {
            CNLogger.loge("OkHttpErrorInterceptor::intercept - IOException Handled: ${chain.request().url.encodedPath}", e)
            getDefaultResponse(request)
        } catch (e: Exception) {
            CNLogger.loge("OkHttpErrorInterceptor::intercept - Exception Handled", e)
            getDefaultResponse(request)
        }
    }

    /**
     * Status 0 is not 2xx, so Retrofit treats this as an error response and the JSON ends up in
     * errorBody rather than in the converted body.
     */
    private fun getDefaultResponse(request: Request): Response {
        return Response.Builder()
            .request(request)
            .code(0)
            .protocol(Protocol.HTTP_1_1)
            .message("")
            .body(
                Gson().toJson(BaseResponse("", -9999))
                    .toResponseBody(("application/json; charset=UTF-8").toMediaType())
            )
            .build()
    }
}
