/*
 * Retrofit interface: one suspending POST sends a BaseRequest body and returns the raw Response
 * around GetPhoneNumbersResponse.
 */
package net.mirarel.connectnetwork.service.remote.phone

import net.mirarel.connectnetwork.service.remote.BaseRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PhoneApi {

    @POST("webapp/API/GetAdvPayPhoneNumbers")
    suspend fun getPhoneNumbers(@Body body: BaseRequest) : Response<GetPhoneNumbersResponse>
}
