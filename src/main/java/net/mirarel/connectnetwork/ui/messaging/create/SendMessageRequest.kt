package net.mirarel.connectnetwork.ui.messaging.create

import net.mirarel.connectnetwork.service.remote.DataHandler

internal suspend fun CreateNewEmailViewModelImpl.`sendMessageRequest`(
    attachmentIds: String
) {
    // A null selectedContact or a result that is not a DataHandler throws before handleSendMessage
    // runs.
    val response: DataHandler =
        _messagesRepository.sendMessage(messageBody.value, selectedContact!!.contactID,
            contactSiteId, messageSubject.value, attachmentIds, selectedCredit
        ) as DataHandler
    handleSendMessage(response)
}
