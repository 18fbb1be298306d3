/*
 * Function value of type (Int) -> Unit whose only work is calling the view model's handleUiEvent
 * with the same integer.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

private class HandleWirOrderResponseUiEvent(
    private val receiver: AdvancePayAddFundsViewModelImpl,
) : Function1<@ParameterName(name = "p1") Int, Unit> {
    override operator fun invoke(p1: Int) {
        receiver.handleUiEvent(p1)
    }
}
