/*
 * Fetches messaging contacts and hands the result to handleContactResponse, but only while
 * selectedContact is null.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

internal suspend fun ViewDraftsViewModelImpl.loadMessageContacts() {
    if (selectedContact == null) {
        handleContactResponse(_messagesRepository.getMessagingContacts())
    }
}
