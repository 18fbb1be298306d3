/*
 * Function object that passes each toast payload unchanged to the view model's handleToastMessage.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

internal class ContactResponseToastListener(private val viewModel: ViewDraftsViewModelImpl):(Any?)->Unit {
    override fun invoke(data: Any?) {
        viewModel.handleToastMessage(data)
    }
}
