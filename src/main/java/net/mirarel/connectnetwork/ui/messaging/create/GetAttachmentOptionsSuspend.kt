/*
 * Fetches attachment options for a facility, then passes them to handleGetAttachmentOptions.
 */
package net.mirarel.connectnetwork.ui.messaging.create

suspend fun CreateNewEmailViewModelImpl.getAttachmentOptionsSuspend(facilityId: Long) {
    val response = _messagesRepository.getAttachmentOptions(facilityId)
    handleGetAttachmentOptions(response)
}
