/*
 * Carries a draft's text, subject, contact and attachment ids for saving; only contactId is
 * required.
 */
package net.mirarel.connectnetwork.service.remote.messaging.draft.save

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class SaveDraftRequest(
    val message: String?,
    val contactId: Long,
    val messageId: Long?,
    val subject: String?,
    val attachmentIds: String?
): BaseRequest()
