/*
 * Function object that passes each integer UI event unchanged to the view model's handleUiEvent.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

internal class ContactResponseUiEventListener(private val viewModel: ViewDraftsViewModelImpl):(Int)->Unit {
    override fun invoke(event: Int) {
        viewModel.handleUiEvent(event)
    }

}
