/*
 * Declares three suspending Retrofit POST calls for the old payment API. All three take the same
 * LegacyPaymentRequest and return a bare BaseResponse.
 */
package net.mirarel.connectnetwork.service.remote.payment.legacy

import net.mirarel.connectnetwork.service.remote.BaseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Webservices used for old payment API
 */
interface LegacyApi {

    /**
     * Only the endpoint path tells these calls apart, because the payload type is identical.
     */
    @POST("webapp/API/MakeTrustPayment")
    suspend fun makeTrustPayment(@Body body: LegacyPaymentRequest): Response<BaseResponse>

    @POST("webapp/API/MakeDebitLinkPayment")
    suspend fun makeDebitLinkPayment(@Body body: LegacyPaymentRequest): Response<BaseResponse>

    /**
     * Shares the LegacyPaymentRequest payload used by the other two calls.
     */
    @POST("webapp/API/MakePinDebitPayment")
    suspend fun makePinDebitPayment(@Body body: LegacyPaymentRequest): Response<BaseResponse>
}
