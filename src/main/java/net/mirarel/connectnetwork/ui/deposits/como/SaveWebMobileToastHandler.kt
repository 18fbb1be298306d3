/*
 * Function object that forwards each toast message it receives to the view model's
 * handleToastMessage.
 */
package net.mirarel.connectnetwork.ui.deposits.como

private class SaveWebMobileToastHandler(
    private val receiver: CorrectionsModulePaymentViewModelImpl
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        receiver.handleToastMessage(p1)
    }

}
