/*
 * Suspend lambda that runs a messaging search for one inmate, keyed by the facility's site ID and
 * the inmate number. It hands the repository's response to the view model's search handler.
 */
package net.mirarel.connectnetwork.ui.home

import kotlinx.coroutines.CoroutineScope
import net.mirarel.connectnetwork.model.home.InmateItem

private class CheckIfInmateCanReceiveMessageSearch(
    private val impl: HomeViewModelImpl, private val inmateItem: InmateItem
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        impl.handleMessageSearchContactsResponse(
            impl._messagesRepository.getMessagingSearchContact(
                inmateItem.facility.offenderConnectSiteId,
                inmateItem.inmateNumber
            )
        )
    }
}
