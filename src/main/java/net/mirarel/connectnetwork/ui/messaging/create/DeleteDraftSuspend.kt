/*
 * Asks the messages repository to delete the draft whose ID comes from the current header, then
 * closes the draft screen on success or hands any other result to the shared error handler.
 */
package net.mirarel.connectnetwork.ui.messaging.create

import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel.CreateNewEmailEvents

suspend fun CreateNewEmailViewModelImpl.deleteDraftSuspend() {
    // The header must be set before this runs; if it is null, the !! throws before any request is
    // made.
    when (
        val response = _messagesRepository.deleteDraftMessage(header!!.messageID)
    ) {
        is DataHandler.SUCCESS -> handleUiEvent(CreateNewEmailEvents.CLOSE_VIEW_DRAFT_SCREEN)

        else -> handleDataHandlerErrors(
            response = response,
            handleMessage = ::handleToastMessage,
            handleUiEvent = ::handleUiEvent
        )
    }
}
