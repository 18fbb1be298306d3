package net.mirarel.connectnetwork.ui.messaging.create


internal suspend fun CreateNewEmailViewModelImpl.`loadMessagingContacts`() {
    val response =
        _messagesRepository.getMessagingContacts()
    handleMessagingContactResponse(response)
}
