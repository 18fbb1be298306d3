/*
 * Sends the view model's current body, subject, contact, site and credit with the given
 * attachments.
 */
package net.mirarel.connectnetwork.ui.messaging.create


internal suspend fun CreateNewEmailViewModelImpl.`sendMessageBody`(
    attachmentIds: String?
) {
    // A null selectedContact throws before handleSendMessage runs.
    val response =
        _messagesRepository.sendMessage(messageBody.value, selectedContact!!.contactID,
            contactSiteId, messageSubject.value, attachmentIds, selectedCredit
        )
    // Runs only after the repository call returns.
    handleSendMessage(response)
}
