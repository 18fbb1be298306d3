/*
 * Passes each integer contact type it receives to the view model's handleContactSelection.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

internal class ContactTypeListener(private val viewModel: ViewDraftsViewModelImpl):(Int)->Unit {
    override fun invoke(contactType: Int) {
        viewModel.handleContactSelection(contactType)
    }

}
