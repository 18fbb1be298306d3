/*
 * Fetches the message identified by emailHeader's type, message ID, unique ID and core type, then
 * hands the result to handleMessageResponse. emailHeader must be non-null.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

internal suspend fun ViewDraftsViewModelImpl.loadMessageDetails() {
    handleMessageResponse(_messagesRepository.getMessage(
        messageType = emailHeader!!.type,
        messageId = emailHeader!!.messageID,
        uniqueId = emailHeader!!.uniqueID,
        coreMessageType = emailHeader!!.coreMessageType,
    ))
}
