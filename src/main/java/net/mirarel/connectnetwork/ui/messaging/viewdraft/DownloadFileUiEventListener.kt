/*
 * Function object that passes each integer event code unchanged to the view model's handleUiEvent.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

internal class DownloadFileUiEventListener(private val viewModel: ViewDraftsViewModelImpl) : (Int)->Unit {
    override fun invoke(event: Int) {
        viewModel.handleUiEvent(event)
    }

}
