package net.mirarel.connectnetwork.service.remote.consumer

import net.mirarel.connectnetwork.service.remote.consumer.privacy.ConsumerPrivacyRightsRequest
import net.mirarel.connectnetwork.service.remote.consumer.privacy.ConsumerPrivacyRightsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Created on the W12 Retrofit, so paths resolve against the payments host.
 */
interface ConsumerApi {

    @POST("webapp/API/ConsumerPrivacyRights")
    suspend fun getServiceTemplate(@Body request: ConsumerPrivacyRightsRequest): Response<ConsumerPrivacyRightsResponse>
}
