/*
 * Suspend lambda that fetches the messaging contacts from the view model's repository and hands
 * the result to its contact-response handler.
 */
package net.mirarel.connectnetwork.ui.home

import kotlinx.coroutines.CoroutineScope

private class CheckIfInmateCanReceiveMessageContacts(private val impl: HomeViewModelImpl) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        impl.handleMessagingContactResponse(
            impl._messagesRepository.getMessagingContacts()
        )
    }
}
