/*
 * Declares the Retrofit endpoints for advance-pay phone payments; each is a suspending POST that
 * sends one request object as its body and returns the raw Retrofit Response, so callers must
 * check the HTTP status and the body themselves. Paths are relative and resolve against the base
 * URL of whichever Retrofit instance builds this interface. Calls that only confirm success return
 * BaseResponse instead of a dedicated type.
 */
package net.mirarel.connectnetwork.service.remote.payment.advance_pay

import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.autoreload.CancelAutoReloadRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.autoreload.CreateAutoReloadRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.minmax.AdvancePayMinMaxRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.minmax.AdvancePayMinMaxResponse
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.phone.PhoneNumberRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.phone.PhonePaymentRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.roundup.RoundUpRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.roundup.RoundUpResponse
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.wir_order.WirOrderRequest
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.wir_order.WirOrderResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AdvancePayApi {

    /**
     * Creates a WIR order; the server's reply comes back as WirOrderResponse inside the Response
     * wrapper.
     */
    @POST("webapp/API/CreateWIROrder")
    suspend fun createWirOrder(@Body body: WirOrderRequest): Response<WirOrderResponse>

    @POST("webapp/API/GetPhonePaymentMinMax")
    suspend fun getPhonePaymentMinMax(@Body body: AdvancePayMinMaxRequest): Response<AdvancePayMinMaxResponse>

    /**
     * addPhoneNumber and validatePhoneNumber take the same PhoneNumberRequest type and differ only
     * in their endpoint path.
     */
    @POST("webapp/API/AddPhoneNumber")
    suspend fun addPhoneNumber(@Body body: PhoneNumberRequest): Response<BaseResponse>

    @POST("webapp/API/ValidatePhoneNumber")
    suspend fun validatePhoneNumber(@Body body: PhoneNumberRequest): Response<BaseResponse>

    @POST("webapp/API/MakePhonePayment")
    suspend fun submitPhonePayment(@Body body: PhonePaymentRequest): Response<BaseResponse>

    @POST("webapp/API/GetPhonePaymentRoundupOptions")
    suspend fun getRoundUpData(@Body body: RoundUpRequest): Response<RoundUpResponse>

    /**
     * Creating and cancelling auto-reload use separate request types, but both return only
     * BaseResponse.
     */
    @POST("webapp/API/CreateAdvPayAutoReload")
    suspend fun createAdvPayAutoReload(@Body body: CreateAutoReloadRequest): Response<BaseResponse>

    @POST("webapp/API/CancelAdvPayAutoReload")
    suspend fun cancelAdvPayAutoReload(@Body body: CancelAutoReloadRequest): Response<BaseResponse>
}
