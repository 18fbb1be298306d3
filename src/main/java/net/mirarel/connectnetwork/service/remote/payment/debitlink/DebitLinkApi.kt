/*
 * Declares two suspending Retrofit POST calls for DebitLink payments: one fetches the fee and the
 * other the minimum and maximum amounts. Each returns a Retrofit Response, so an HTTP error does
 * not throw and callers must check the status before reading the body.
 */
package net.mirarel.connectnetwork.service.remote.payment.debitlink

import net.mirarel.connectnetwork.service.remote.fee.FeeResponse
import net.mirarel.connectnetwork.service.remote.payment.debitlink.fee.DebitLinkFeeRequest
import net.mirarel.connectnetwork.service.remote.payment.debitlink.minmax.DebitLinkMinMaxRequest
import net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax.MinMaxResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * DebitLink payment related endpoints
 */
interface DebitLinkApi {

    /**
     * The fee is looked up per site and amount, and the result is parsed as the shared
     * FeeResponse.
     */
    @POST("webapp/API/GetDebitLinkPaymentFee")
    suspend fun getDebitLinkFee(@Body body: DebitLinkFeeRequest): Response<FeeResponse>

    /**
     * Limits depend only on the site, and the result type comes from the trust fund package.
     */
    @POST("webapp/API/GetDebitLinkPaymentMinMax")
    suspend fun getDebitLinkMinMaxValues(@Body body: DebitLinkMinMaxRequest): Response<MinMaxResponse>
}
