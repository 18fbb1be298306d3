package net.mirarel.connectnetwork.service.remote.consumer.privacy

import net.mirarel.connectnetwork.model.consumer.ConsumerPrivacyRights

/**
 * Not a BaseResponse: the W12 service reports errorCode and wraps the rights in data.
 */
data class ConsumerPrivacyRightsResponse(
    val errorCode: Int? = null,
    val data: ConsumerPrivacyRights? = null
)
