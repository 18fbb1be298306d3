/*
 * Wraps the view model as an (Int) -> Unit that passes each event code unchanged to handleUiEvent.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

internal class MessageResponseUiEventListener(
    private val viewModel: ViewDraftsViewModelImpl,
) : (Int) -> Unit {
    override fun invoke(event: Int) {
        viewModel.handleUiEvent(event)
    }

}
