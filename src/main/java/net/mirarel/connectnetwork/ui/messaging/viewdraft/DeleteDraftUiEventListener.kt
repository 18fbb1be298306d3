/*
 * deleteDraftBody passes this to handleDataHandlerErrors; it forwards each event code to
 * handleUiEvent.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

internal class DeleteDraftUiEventListener(private val viewModel: ViewDraftsViewModelImpl):(Int)->Unit {
    override fun invoke(event: Int) {
        viewModel.handleUiEvent(event)
    }

}
