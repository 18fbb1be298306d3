/*
 * Declares the Retrofit calls for notification settings. Two of them read and write an
 * account-level notification flag, keyed by a numeric account GUID and a service type. The other
 * two read and write breakage text and email subscriptions, keyed by an account string. Each call
 * POSTs a JSON body and suspends, so it must run inside a coroutine.
 */
package net.mirarel.connectnetwork.service.remote.breakage

import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.breakage.account.GetAccountNotificationStatusRequest
import net.mirarel.connectnetwork.service.remote.breakage.account.GetAccountNotificationStatusResponse
import net.mirarel.connectnetwork.service.remote.breakage.account.UpdateAccountNotificationStatusRequest
import net.mirarel.connectnetwork.service.remote.breakage.notification.GetBreakageNotificationStatusRequest
import net.mirarel.connectnetwork.service.remote.breakage.notification.GetBreakageNotificationStatusResponse
import net.mirarel.connectnetwork.service.remote.breakage.notification.UpdateBreakageNotificationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BreakageApi {

    /**
     * Response wraps the parsed body together with the HTTP status. A non-2xx reply returns
     * normally with a null body instead of throwing, so callers check isSuccessful first.
     */
    @POST("webapp/API/GetAccountNotificationStatus")
    suspend fun getAccountNotificationStatus(@Body body : GetAccountNotificationStatusRequest): Response<GetAccountNotificationStatusResponse>

    /**
     * This call posts to the account endpoint, not the breakage one, and gets back only a
     * BaseResponse.
     */
    @POST("webapp/API/UpdateAccountNotificationStatus")
    suspend fun updateBreakageNotificationStatus(@Body body : UpdateAccountNotificationStatusRequest): Response<BaseResponse>

    @POST("webapp/API/GetBreakageNotificationStatus")
    suspend fun getBreakageNotificationStatus(@Body body : GetBreakageNotificationStatusRequest): Response<GetBreakageNotificationStatusResponse>

    /**
     * One request can both insert and delete subscriptions. The reply carries no updated state, so
     * call getBreakageNotificationStatus again to see the result.
     */
    @POST("webapp/API/UpdateBreakageNotificationStatus")
    suspend fun updateBreakagePhoneNotificationStatus(@Body body : UpdateBreakageNotificationRequest): Response<BaseResponse>

}
