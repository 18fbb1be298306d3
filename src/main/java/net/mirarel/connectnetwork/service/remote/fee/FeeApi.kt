/*
 * Retrofit interface for two fee quotes, one for WIR and one for phone payments; both suspend and
 * return the raw Response wrapping a FeeResponse.
 */
package net.mirarel.connectnetwork.service.remote.fee

import net.mirarel.connectnetwork.service.remote.fee.phone.PhoneFeeRequest
import net.mirarel.connectnetwork.service.remote.fee.wir.WirFeeRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FeeApi {

    @POST("webapp/API/GetWIRFee")
    suspend fun getWirFee(@Body body: WirFeeRequest): Response<FeeResponse>

    @POST("webapp/API/GetPhonePaymentFee")
    suspend fun getPhoneFee(@Body body: PhoneFeeRequest): Response<FeeResponse>

}
