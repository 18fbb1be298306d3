/*
 * Fetches one message for the current header, suspending meanwhile, then hands the response to
 * handleMessageResponse.
 */
package net.mirarel.connectnetwork.ui.messaging.create


internal suspend fun CreateNewEmailViewModelImpl.`loadMessage`() {
    // Throws if header is null.
    val response =
        _messagesRepository.getMessage(header!!.type, header!!.messageID,
            header!!.uniqueID, header!!.coreMessageType)
    handleMessageResponse(response)
}
