package net.mirarel.connectnetwork.service.headerhandling

import android.os.Build

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds to every API request the headers the legacy RestClient sent: user agent, JSON content
 * type, and the platform, its version and the app version.
 */
class OkHttpHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", "Mozilla/5.0")
            .header("Content-Type", "application/json;charset=UTF-8")
            .header("os", "Android")
            .header("os-version", Build.VERSION.RELEASE ?: "")
            .header("app-ver", "4.4.1")
            .build()
        return chain.proceed(request)
    }
}
