/*
 * Wraps Retrofit calls that return a raw ResponseBody, so that failures come back as an
 * unsuccessful Response rather than an exception or an onFailure callback. As in the base adapter,
 * the delegate supplies only the response type, and adapt wraps the raw call. The inner
 * CNBaseResponseCall forwards all state to the wrapped call. It replaces any thrown error with an
 * error Response whose error body is empty JSON and whose raw response has status 0.
 */
package net.mirarel.connectnetwork.service.errorhandling

import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Timeout

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class CNMediaResponseCallAdapter<R>(private val delegate: CallAdapter<R, Call<R>>): CallAdapter<R, Call<R>> {

    override fun responseType(): Type {
        return delegate.responseType()
    }

    override fun adapt(call: Call<R>): Call<R> {
        return CNBaseResponseCall(call)
    }

    inner class CNBaseResponseCall<T>(private val delegateCall: Call<T>): Call<T> {
        override fun clone(): Call<T> {
            // The clone is wrapped again so that copies keep the failure mapping.
            return CNBaseResponseCall(delegateCall.clone())
        }

        override fun execute(): Response<T> {
            return try {
                delegateCall.execute()
            } catch (e: Throwable) {
                // Response.error rejects a raw response that is successful; the status 0 from
                // failedResponse satisfies this. body() is null on such a response, and errorBody
                // is an empty string typed as UTF-8 JSON.
                Response.error(
                    "".toResponseBody(
                        "application/json; charset=UTF-8".toMediaType()
                    ), failedResponse()
                )
            }
        }

        // Retrofit takes only 2xx codes as a success, so the failure (the app's OKHTTP_EXCEPTION, -9999) is an
        // unsuccessful response with status 0, as OkHttpErrorInterceptor builds it.
        private fun failedResponse() = okhttp3.Response.Builder().request(request()).protocol(Protocol.HTTP_1_1)
            .code(0).message("").build()

        override fun isExecuted(): Boolean {
            return delegateCall.isExecuted
        }

        override fun cancel() {
            delegateCall.cancel()
        }

        override fun isCanceled(): Boolean {
            return delegateCall.isCanceled
        }

        override fun request(): Request {
            // failedResponse builds on this, so the synthetic error carries the original request.
            return delegateCall.request()
        }

        override fun timeout(): Timeout {
            return delegateCall.timeout()
        }

        override fun enqueue(callback: Callback<T>) {
            delegateCall.enqueue(object: Callback<T> {
                // Real responses, successful or not, pass through untouched.
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(call, response)
                }
                // Every failure is reported through onResponse with the same status-0 error,
                // whatever the Throwable, so the caller's onFailure never runs.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    val response = Response.error<T>(
                        "".toResponseBody(
                            "application/json; charset=UTF-8".toMediaType()
                        ), failedResponse()
                    )
                    callback.onResponse(call, response)
                }
            })
        }
    }
}
