/*
 * Fetches messaging contacts and passes the DataHandler result, unchecked, to
 * handleMessagingContactResponse.
 */
package net.mirarel.connectnetwork.ui.messaging.create

import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.contact.ContactsResponse

internal suspend fun CreateNewEmailViewModelImpl.`loadMessagingContacts`() {
    val response: DataHandler<ContactsResponse> =
        _messagesRepository.getMessagingContacts()
    handleMessagingContactResponse(response)
}
