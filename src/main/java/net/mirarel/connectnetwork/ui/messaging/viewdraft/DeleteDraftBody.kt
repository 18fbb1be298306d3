/*
 * Deletes the current draft through the repository. On success it closes the view-draft screen;
 * any other result goes to handleDataHandlerErrors, with toast and event listeners bound to this
 * view model.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel.ViewDraftUiEvents

internal suspend fun ViewDraftsViewModelImpl.deleteDraftBody() {
    // emailHeader must be set before this runs, because !! throws on null.
    when (val handler = _messagesRepository.deleteDraftMessage(
        messageId = emailHeader!!.messageID)){
        is DataHandler.SUCCESS->{
            handleUiEvent(ViewDraftUiEvents.CLOSE_VIEW_DRAFT_SCREEN)
        }
        else->{
            handleDataHandlerErrors(response = handler,
                handleMessage = DeleteDraftToastListener(this),
                handleUiEvent = DeleteDraftUiEventListener(this))
        }
    }
}
