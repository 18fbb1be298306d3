/*
 * Wraps the view model's handleToastMessage as an (Any?) -> Unit callback that forwards each
 * value.
 */
package net.mirarel.connectnetwork.ui.messaging.create

class HandleMessageResponseToast(
    private val viewModel: CreateNewEmailViewModelImpl,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        viewModel.handleToastMessage(p1)
    }
}
