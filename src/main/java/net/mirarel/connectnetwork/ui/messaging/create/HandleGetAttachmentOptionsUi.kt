/*
 * Wraps the view model's handleUiEvent as an (Int) -> Unit callback that forwards each event code.
 */
package net.mirarel.connectnetwork.ui.messaging.create

class HandleGetAttachmentOptionsUi(
    private val viewModel: CreateNewEmailViewModelImpl,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        viewModel.handleUiEvent(p1)
    }
}
