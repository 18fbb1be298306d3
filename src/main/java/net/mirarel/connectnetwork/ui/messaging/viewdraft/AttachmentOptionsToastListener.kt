/*
 * Wraps the view model as an (Any?) -> Unit that passes each payload unchanged to
 * handleToastMessage.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

internal class AttachmentOptionsToastListener(private val viewModel: ViewDraftsViewModelImpl): (Any?) -> Unit {
    override fun invoke(data: Any?) {
        viewModel.handleToastMessage(data)
    }

}
