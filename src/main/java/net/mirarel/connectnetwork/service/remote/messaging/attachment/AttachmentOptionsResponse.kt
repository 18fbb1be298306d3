/*
 * Immutable response carrying four Int limits, two Boolean flags and a nullable list of credit
 * options.
 */
package net.mirarel.connectnetwork.service.remote.messaging.attachment

import java.io.Serializable

import net.mirarel.connectnetwork.service.remote.BaseResponse

/**
 * attachCreditOptions may be null, so read it with a null check; because the class implements
 * Serializable, any field added here must also be serializable.
 */
data class AttachmentOptionsResponse(
    val maxMessageLength: Int,
    val maxVideoLength: Int,
    val maxVideoSize: Int,
    val maxImageSize: Int,
    val freeTrail: Boolean,
    val payForReplies: Boolean,
    val attachCreditOptions: List<Int>?
) : BaseResponse(), Serializable
