/*
 * Lets the view model's handleUiEvent be passed wherever an (Int) -> Unit is expected, forwarding
 * the integer as is.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

private class HandleSubmitPhonePaymentUiEvent(
    private val receiver: AdvancePayAddFundsViewModelImpl,
) : Function1<@ParameterName(name = "p1") Int, Unit> {
    override operator fun invoke(p1: Int) {
        receiver.handleUiEvent(p1)
    }
}
