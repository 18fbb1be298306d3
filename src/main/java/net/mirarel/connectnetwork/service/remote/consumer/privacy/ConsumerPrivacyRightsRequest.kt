package net.mirarel.connectnetwork.service.remote.consumer.privacy

/**
 * The W12 service needs only the user's state; no session fields are sent.
 */
data class ConsumerPrivacyRightsRequest(
    val userState: String
)
