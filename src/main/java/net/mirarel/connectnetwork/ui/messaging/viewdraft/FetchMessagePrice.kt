/*
 * Asks the repository for the price of a maximum-length message at the contact's site and passes
 * the result to handleMessagePriceHandler; a null option, contact or site id throws.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

internal suspend fun ViewDraftsViewModelImpl.fetchMessagePrice() {
    val handler = _messagesRepository.getMessagePrice(
        this.attachmentOptions!!.maxMessageLength,
        this.selectedContact!!.facility.offenderConnectSiteId!!
    )
    this.handleMessagePriceHandler(handler)
}
