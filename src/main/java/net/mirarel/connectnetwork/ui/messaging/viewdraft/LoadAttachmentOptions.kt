/*
 * Fetches attachment options for the selected contact's facility site and passes them to
 * handleAttachmentOptions.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

internal suspend fun ViewDraftsViewModelImpl.loadAttachmentOptions() {
    val handler =
        _messagesRepository.getAttachmentOptions(this.selectedContact!!.facility.offenderConnectSiteId!!)
    this.handleAttachmentOptions(handler)
}
