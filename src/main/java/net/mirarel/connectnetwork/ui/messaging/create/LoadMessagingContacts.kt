package net.mirarel.connectnetwork.ui.messaging.create

import net.mirarel.connectnetwork.service.remote.DataHandler

internal suspend fun CreateNewEmailViewModelImpl.`loadMessagingContacts`() {
    // The cast throws if the repository returns anything but a DataHandler.
    val response: DataHandler =
        _messagesRepository.getMessagingContacts() as DataHandler
    handleMessagingContactResponse(response)
}
