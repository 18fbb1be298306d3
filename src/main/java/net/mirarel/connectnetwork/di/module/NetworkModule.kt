/*
 * Builds the HTTP stack behind the API interfaces: a shared OkHttpClient, a Gson instance and four
 * Retrofit instances that @Named qualifiers tell apart. The shared client backs CN_network, W12
 * and SSO, while CN_media gets its own client without the header interceptor. Every provider here
 * is a singleton, so each client and Retrofit is built once per component.
 */
package net.mirarel.connectnetwork.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.text.DateFormat
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import net.mirarel.connectnetwork.service.debug.ApiHistoryInterceptor
import net.mirarel.connectnetwork.service.errorhandling.CNCallAdapterFactory
import net.mirarel.connectnetwork.service.errorhandling.OkHttpErrorInterceptor
import net.mirarel.connectnetwork.service.headerhandling.OkHttpHeaderInterceptor
import net.mirarel.mobile_app.BuildConfig

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    /**
     * Both timeouts are in milliseconds, so 180000 gives three minutes for connecting and for each
     * read.
     */
    private const val CONN_TIMEOUT = 180000L
    private const val READ_TIMEOUT = 180000L

    @Singleton
    @Provides
    fun provideOkHttpClient(apiHistoryInterceptor: ApiHistoryInterceptor?): OkHttpClient {

        val logging = HttpLoggingInterceptor()
        // The second assignment replaces the first, so debug builds log full request and response
        // bodies, and other builds log nothing.
        if (BuildConfig.DEBUG_MODE) {
            logging.level = HttpLoggingInterceptor.Level.BASIC
            logging.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logging.level = HttpLoggingInterceptor.Level.NONE
        }

        // Application interceptors run in the order they are added, so logging sees each request
        // before OkHttpHeaderInterceptor changes it. OkHttpErrorInterceptor is a network
        // interceptor and runs only for requests that reach the network.
        val httpClient =
            OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONN_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(logging)
                .addInterceptor(OkHttpHeaderInterceptor())
                .addNetworkInterceptor(OkHttpErrorInterceptor())
        addApiInterceptor(httpClient, apiHistoryInterceptor!!)
        return httpClient.build()
    }

    private fun provideMediaOkHttpClient(apiHistoryInterceptor: ApiHistoryInterceptor?): OkHttpClient {

        val logging = HttpLoggingInterceptor()
        if (BuildConfig.DEBUG_MODE) {
            logging.level = HttpLoggingInterceptor.Level.BASIC
            logging.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logging.level = HttpLoggingInterceptor.Level.NONE
        }

        val httpClient =
            OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONN_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(logging)
                .addNetworkInterceptor(OkHttpErrorInterceptor())
        addApiInterceptor(httpClient, apiHistoryInterceptor!!)
        return httpClient.build()
    }

    private fun addApiInterceptor(
        okhttpClient: OkHttpClient.Builder,
        apiHistoryInterceptor: ApiHistoryInterceptor
    ): OkHttpClient.Builder {
        // Both operands are fixed strings that match when case is ignored, so the condition is
        // false and the builder comes back unchanged.
        return if (!"prod".equals("PROD", ignoreCase = true)) {
            okhttpClient.addInterceptor(apiHistoryInterceptor)
        } else {
            okhttpClient
        }
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .setDateFormat(DateFormat.LONG)
            .create()
    }

    @Provides
    @Named("CN_network")
    @Singleton
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://www.main-api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CNCallAdapterFactory())
            .client(client)
            .build()

    @Provides
    @Named("CN_media")
    @Singleton
    fun provideMediaRetrofit(apiHistoryInterceptor: ApiHistoryInterceptor): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://www.main-api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CNCallAdapterFactory())
            .client(provideMediaOkHttpClient(apiHistoryInterceptor))
            .build()

    @Provides
    @Named("W12")
    @Singleton
    fun provideW12Retrofit(client: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://ws12.payments.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CNCallAdapterFactory())
            .client(client)
            .build()

    /**
     * Unlike the other three, this Retrofit has no CNCallAdapterFactory, so SSO calls use
     * Retrofit's built-in call adapters.
     */
    @Provides
    @Named("SSO")
    @Singleton
    fun provideSSORetrofit(client: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://sso.login.example")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
}
