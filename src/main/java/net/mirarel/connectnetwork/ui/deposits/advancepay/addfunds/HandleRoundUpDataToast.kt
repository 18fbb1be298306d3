/*
 * Wraps the view model's handleToastMessage as an (Any?) -> Unit value, forwarding its argument
 * unchanged, null included.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

private class HandleRoundUpDataToast(
    private val receiver: AdvancePayAddFundsViewModelImpl,
) : Function1<@ParameterName(name = "p1") Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        receiver.handleToastMessage(p1)
    }
}
