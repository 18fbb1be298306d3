/*
 * Function object that forwards each Int UI event code to the view model's handleUiEvent.
 */
package net.mirarel.connectnetwork.ui.deposits.como

private class WirOrderUiEventHandler(
    private val receiver: CorrectionsModulePaymentViewModelImpl
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        receiver.handleUiEvent(p1)
    }

}
