package net.mirarel.connectnetwork.ui.messaging.create

import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.contact.ContactsResponse

internal suspend fun CreateNewEmailViewModelImpl.`loadMessagingContacts`() {
    // The cast throws if the repository returns anything but a DataHandler.
    val response: DataHandler<ContactsResponse> =
        _messagesRepository.getMessagingContacts() as DataHandler<ContactsResponse>
    handleMessagingContactResponse(response)
}
