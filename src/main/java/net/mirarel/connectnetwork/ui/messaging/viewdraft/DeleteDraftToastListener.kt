/*
 * deleteDraftBody passes this to handleDataHandlerErrors; it forwards each toast payload to
 * handleToastMessage.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

internal class DeleteDraftToastListener(private val viewModel: ViewDraftsViewModelImpl):(Any?)->Unit {
    override fun invoke(data: Any?) {
        viewModel.handleToastMessage(data)
    }

}
