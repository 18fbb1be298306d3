/*
 * Prices a message of the given length for the view model's contactSiteId, then hands the result
 * and stepOwner to handleGetMessagePrice.
 */
package net.mirarel.connectnetwork.ui.messaging.create

suspend fun CreateNewEmailViewModelImpl.getMessagePriceSuspend(messageLength: Int, stepOwner: Int) {
    val response = _messagesRepository.getMessagePrice(messageLength, contactSiteId)
    handleGetMessagePrice(response, stepOwner)
}
