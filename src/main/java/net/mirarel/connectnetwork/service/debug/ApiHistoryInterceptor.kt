package net.mirarel.connectnetwork.service.debug

import java.io.IOException

import javax.inject.Inject

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.service.repository.debug.AbstractApiHistoryRepository

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

import org.json.JSONObject

/**
 * Interceptor class to be used within OkHttpClient to capture the API call on the backing databases
 */
class ApiHistoryInterceptor @Inject constructor(
    private val apiHistoryRepository: AbstractApiHistoryRepository
): Interceptor {

    /**
     * The "intercept" call will capture the data for the "request" from the OkHttpClient chain object and
     * save it off to the API history
     * @param chain The OkHttpClient chain object, this is utilized by adding the interceptor to the build
     * of the OkHttpClient. This object can be utilized to get access to the request/response data
     * @return The created response object from the chain
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var requestString = "Could not collect the request body!!"
        val request = chain.request()
        // The call proceeds before any body is read, so a failure while copying the request body
        // cannot stop the call. The response is returned whether or not body capture works.
        val response = chain.proceed(request)

        try {
            val copiedRequest = request.newBuilder().build()
            copiedRequest.body?.let { body ->
                val buffer = Buffer()
                body.writeTo(buffer)
                requestString = buffer.readUtf8()
            }
        } catch (ioException: IOException) {
            CNLogger.loge("ApiHistoryInterceptor::intercept Error getting the request body", ioException)
        }

        // A missing response body throws at `!!` and is recorded as the fallback text.
        val responseString = try {
            response.body!!.source().also {
                // `request` pulls up to Int.MAX_VALUE bytes into the source's buffer. `snapshot`
                // copies them without consuming, so the caller can still read the whole body.
                it.request(Int.MAX_VALUE.toLong())
            }.buffer.snapshot().utf8()
        } catch (exception: Exception) {
            CNLogger.loge("ApiHistoryInterceptor::intercept Error getting the response body", exception)
            "Could not collect the response body!!"
        }
        // Uses OkHttp's timestamps, for example sent at 1000 and received at 1250 gives 250 ms.
        // `endTime` is wall-clock time, taken after the bodies are buffered.
        val totalExecutionTime =
            (response.receivedResponseAtMillis - response.sentRequestAtMillis)
        val endTime = System.currentTimeMillis()

        apiHistoryRepository.insertHistory(
            totalExecutionTime,
            endTime,
            request.method,
            response.code,
            request.url.toString(),
            JSONObject(request.headers.toMap()).toString(),
            requestString,
            JSONObject(response.headers.toMap()).toString(),
            responseString,
            response.cacheResponse != null
        )
        return response
    }
}
