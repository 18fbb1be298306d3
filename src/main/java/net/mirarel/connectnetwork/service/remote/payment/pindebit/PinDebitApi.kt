/*
 * Declares the Retrofit endpoints for PIN debit payments: a fee lookup and a minimum/maximum
 * deposit lookup, each posting its request object as the body and suspending until the server
 * replies.
 */
package net.mirarel.connectnetwork.service.remote.payment.pindebit

import net.mirarel.connectnetwork.service.remote.fee.FeeResponse
import net.mirarel.connectnetwork.service.remote.payment.pindebit.fee.PinDebitFeeRequest
import net.mirarel.connectnetwork.service.remote.payment.pindebit.minmax.PinDebitMinMaxRequest
import net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax.MinMaxResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PinDebitApi {

    /**
     * Non-2xx replies come back inside Response rather than as exceptions, so check isSuccessful
     * before reading body.
     */
    @POST("webapp/API/GetPinDebitPaymentFee")
    suspend fun getPinDebitFee(@Body body: PinDebitFeeRequest): Response<FeeResponse>

    @POST("webapp/API/GetPinDebitPaymentMinMax")
    suspend fun getPinDebitMinMaxValues(@Body body: PinDebitMinMaxRequest): Response<MinMaxResponse>
}
