/*
 * Wraps Retrofit calls so that failures of the delegate call come back as responses rather than
 * exceptions. adapt returns a CNCPRResponseCall that forwards everything to the delegate except
 * failures. execute and enqueue both pass a caught or reported Throwable to errorResponse.
 * errorResponse builds the body by parsing a one-field JSON object into the adapter's
 * responseType, so that type must hold an errorCode field.
 */
package net.mirarel.connectnetwork.service.errorhandling

import com.google.gson.Gson

import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException

import javax.net.ssl.SSLHandshakeException

import okhttp3.Request

import okio.Timeout

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * Same design as CNBaseResponseCallAdapter for the consumer privacy rights calls: their responses
 * are not BaseResponses, so a transport failure comes back as a successful response holding the
 * call's own response type with only its errorCode set.
 */
class CNCPRResponseCallAdapter<R>(private val delegate: CallAdapter<R, Call<R>>): CallAdapter<R, Call<R>> {

    override fun responseType(): Type {
        return delegate.responseType()
    }

    override fun adapt(call: Call<R>): Call<R> {
        return CNCPRResponseCall(call)
    }

    private fun <T> errorResponse(e: Throwable): Response<T> {
        // Host lookup and certificate failures give -180, a socket timeout gives 408, and anything
        // else gives -9999. For example, a SocketTimeoutException yields the body
        // {"errorCode":408}.
        val errorCode = when (e) {
            is UnknownHostException,
            is SSLHandshakeException,
            is CertPathValidatorException -> -180
            is SocketTimeoutException -> 408
            else -> -9999
        }
        // Response.success builds a 200 response, so isSuccessful is true. Callers must read
        // errorCode from the body to notice the failure.
        return Response.success(Gson().fromJson<T>("{\"errorCode\":$errorCode}", responseType()))
    }

    inner class CNCPRResponseCall<T>(private val delegateCall: Call<T>): Call<T> {
        override fun clone(): Call<T> {
            // Clones the delegate and wraps it again, so the copy keeps the same failure mapping.
            return CNCPRResponseCall(delegateCall.clone())
        }

        override fun execute(): Response<T> {
            return try {
                delegateCall.execute()
            } catch (e: Throwable) {
                // Catching Throwable turns any exception from execute, not only I/O ones, into a
                // synthesized body.
                errorResponse(e)
            }
        }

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
            return delegateCall.request()
        }

        override fun timeout(): Timeout {
            return delegateCall.timeout()
        }

        override fun enqueue(callback: Callback<T>) {
            delegateCall.enqueue(object: Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(call, response)
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // The callback's onFailure is never called. Every outcome arrives through
                    // onResponse, with the synthesized body when the delegate failed.
                    callback.onResponse(call, errorResponse(t))
                }
            })
        }
    }
}
