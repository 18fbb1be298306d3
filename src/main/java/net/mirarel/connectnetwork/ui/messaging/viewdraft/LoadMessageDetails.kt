package net.mirarel.connectnetwork.ui.messaging.viewdraft

/**
 * emailHeader must stay non-null; each !! throws otherwise, before the fetch.
 */
internal suspend fun ViewDraftsViewModelImpl.loadMessageDetails() {
    handleMessageResponse(_messagesRepository.getMessage(
        localType = emailHeader!!.type,
        messageID = emailHeader!!.messageID,
        uniqueID = emailHeader!!.uniqueID,
        messageType = emailHeader!!.coreMessageType,
    ))
}
