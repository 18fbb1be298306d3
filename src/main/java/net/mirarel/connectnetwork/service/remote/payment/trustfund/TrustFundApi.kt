/*
 * Declares the Retrofit endpoints for trust-fund payments, matching the PIN debit pair: a fee
 * lookup and a minimum/maximum lookup, each posting its request object and suspending for a
 * Response.
 */
package net.mirarel.connectnetwork.service.remote.payment.trustfund

import net.mirarel.connectnetwork.service.remote.fee.FeeResponse
import net.mirarel.connectnetwork.service.remote.payment.trustfund.fee.TrustFeeRequest
import net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax.MinMaxResponse
import net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax.TrustMinMaxRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TrustFundApi {

    @POST("webapp/API/GetTrustPaymentFee")
    suspend fun getTrustFee(@Body body: TrustFeeRequest): Response<FeeResponse>

    /**
     * Returns the same MinMaxResponse type as the PIN debit limits call.
     */
    @POST("webapp/API/GetTrustPaymentMinMax")
    suspend fun getTrustMinMaxValues(@Body body: TrustMinMaxRequest): Response<MinMaxResponse>
}
