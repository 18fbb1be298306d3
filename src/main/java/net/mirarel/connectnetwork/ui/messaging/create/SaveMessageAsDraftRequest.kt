/*
 * Passes the draft fields unchanged to saveMessageAsDraft, then hands the response to
 * handleSaveDraft.
 */
package net.mirarel.connectnetwork.ui.messaging.create

internal suspend fun CreateNewEmailViewModelImpl.`saveMessageAsDraftRequest`(
    message: String?, contactId: Long, messageID: Long?, subject: String?, attachmentIds: String?
) {
    // A null messageID is passed on unchanged.
    val response = _messagesRepository.saveMessageAsDraft(message, contactId, messageID, subject,
        attachmentIds
    )
    handleSaveDraft(response)
}
