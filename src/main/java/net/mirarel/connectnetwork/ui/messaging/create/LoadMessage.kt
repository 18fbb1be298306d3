package net.mirarel.connectnetwork.ui.messaging.create

import net.mirarel.connectnetwork.service.remote.DataHandler

internal suspend fun CreateNewEmailViewModelImpl.`loadMessage`() {
    // Throws if header is null or the result is not a DataHandler.
    val response: DataHandler =
        _messagesRepository.getMessage(header!!.type, header!!.messageID,
            header!!.uniqueID, header!!.coreMessageType) as DataHandler
    handleMessageResponse(response)
}
