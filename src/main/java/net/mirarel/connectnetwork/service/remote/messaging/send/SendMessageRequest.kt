/*
 * Describes one outgoing message to a contact at a site; text, subject and attachment IDs may be
 * null, and payment defaults to "MOBILE".
 */
package net.mirarel.connectnetwork.service.remote.messaging.send

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class SendMessageRequest(
    val message: String?,
    val contactId: Long,
    val offenderConnectSiteId: Long,
    val subject: String?,
    val attachmentIds: String?,
    val replyCredits: Int,
    val paymentMethod: String = "MOBILE"
) : BaseRequest()
