/*
 * Wraps Retrofit calls so that network failures never reach callers as exceptions or onFailure
 * callbacks. The factory hands CNBaseResponseCallAdapter a delegate adapter, which it uses only
 * for the response type. adapt wraps the raw call in CNBaseResponseCall. That wrapper forwards all
 * state and control to the wrapped call and turns any thrown error into a successful Response
 * whose body is a BaseResponse carrying an error code.
 */
package net.mirarel.connectnetwork.service.errorhandling

import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException

import javax.net.ssl.SSLHandshakeException

import net.mirarel.connectnetwork.service.remote.BaseResponse

import okhttp3.Request

import okio.Timeout

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class CNBaseResponseCallAdapter<R>(private val delegate: CallAdapter<R, Call<R>>): CallAdapter<R, Call<R>> {

    override fun responseType(): Type {
        return delegate.responseType()
    }

    override fun adapt(call: Call<R>): Call<R> {
        // The delegate's adapt is not called: the raw call is returned inside the wrapper, so the
        // Call<R> the service method hands out is this wrapper.
        return CNBaseResponseCall(call)
    }

    inner class CNBaseResponseCall<T>(private val delegateCall: Call<T>): Call<T> {
        override fun clone(): Call<T> {
            // Cloning wraps the clone, so a retried or copied call keeps the same error mapping.
            return CNBaseResponseCall(delegateCall.clone())
        }

        override fun execute(): Response<T> {
            return try {
                delegateCall.execute()
            } catch (e: Throwable) {
                // Any Throwable is caught, not only IO errors. Unknown host, TLS handshake and
                // certificate path failures become code -180, socket timeouts become 408, and
                // everything else becomes -9999. Each comes back as Response.success, so
                // isSuccessful is true and callers must read the code inside the BaseResponse. The
                // cast is unchecked, so the body is a BaseResponse whatever T is.
                when (e) {
                    is UnknownHostException,
                    is SSLHandshakeException,
                    is CertPathValidatorException -> {
                        Response.success(
                            BaseResponse("", -180)
                        ) as Response<T>
                    }
                    is SocketTimeoutException -> {
                        Response.success(
                            BaseResponse("", 408)
                        ) as Response<T>
                    }
                    else -> {
                        Response.success(
                            BaseResponse("", -9999)
                        ) as Response<T>
                    }
                }
            }
        }

        override fun isExecuted(): Boolean {
            // State queries and cancel go straight to the wrapped call, so this wrapper keeps no
            // state of its own.
            return delegateCall.isExecuted
        }

        override fun cancel() {
            delegateCall.cancel()
        }

        override fun isCanceled(): Boolean {
            return delegateCall.isCanceled
        }

        override fun request(): Request {
            return delegateCall.request()
        }

        override fun timeout(): Timeout {
            return delegateCall.timeout()
        }

        override fun enqueue(callback: Callback<T>) {
            delegateCall.enqueue(object: Callback<T> {
                // Real responses pass through unchanged, including non-2xx HTTP statuses.
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(call, response)
                }

                // This uses the same mapping as execute, but the result is delivered through
                // onResponse, so the caller's onFailure is never invoked by this wrapper.
                override fun onFailure(call: Call<T>, t: Throwable) {
                   val response = when (t) {
                        is UnknownHostException,
                        is SSLHandshakeException,
                        is CertPathValidatorException -> {
                            Response.success(
                                BaseResponse("", -180)
                            ) as Response<T>
                        }
                        is SocketTimeoutException -> {
                            Response.success(
                                BaseResponse("", 408)
                            ) as Response<T>
                        }
                        else -> {
                            Response.success(
                                BaseResponse("", -9999)
                            ) as Response<T>
                        }
                    }
                    callback.onResponse(call, response)
                }
            })
        }
    }
}
