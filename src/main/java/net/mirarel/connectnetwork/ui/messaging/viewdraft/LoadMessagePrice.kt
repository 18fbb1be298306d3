/*
 * Clears shouldOpenReviewPage before requesting the price of a maximum-length message at the
 * contact's site, then passes the result to handleMessagePriceHandler.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

internal suspend fun ViewDraftsViewModelImpl.loadMessagePrice() {
    this.shouldOpenReviewPage = false
    val handler = _messagesRepository.getMessagePrice(
        this.attachmentOptions!!.maxMessageLength,
        this.selectedContact!!.facility.offenderConnectSiteId!!
    )
    this.handleMessagePriceHandler(handler)
}
