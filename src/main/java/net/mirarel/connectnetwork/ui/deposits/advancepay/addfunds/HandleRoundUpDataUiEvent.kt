/*
 * Function value of type (Int) -> Unit that hands its integer unchanged to the view model's
 * handleUiEvent.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

private class HandleRoundUpDataUiEvent(
    private val receiver: AdvancePayAddFundsViewModelImpl,
) : Function1<@ParameterName(name = "p1") Int, Unit> {
    override operator fun invoke(p1: Int) {
        receiver.handleUiEvent(p1)
    }
}
