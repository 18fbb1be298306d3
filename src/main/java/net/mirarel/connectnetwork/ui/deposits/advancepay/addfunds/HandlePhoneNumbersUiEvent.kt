/*
 * Adapts the view model's handleUiEvent into an (Int) -> Unit value, passing each integer straight
 * through.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

internal class HandlePhoneNumbersUiEvent(
    private val receiver: AdvancePayAddFundsViewModelImpl,
) : Function1<@ParameterName(name = "p1") Int, Unit> {
    override operator fun invoke(p1: Int) {
        receiver.handleUiEvent(p1)
    }
}
