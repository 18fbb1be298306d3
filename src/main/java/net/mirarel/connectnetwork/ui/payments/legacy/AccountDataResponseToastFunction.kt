/*
 * Adapts the view model into a one-argument callback that hands any value, null included, to
 * handleToastMessage unchanged.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

private class AccountDataResponseToastFunction(
    private val viewModel: LegacyDepositViewModelImpl
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        viewModel.handleToastMessage(p1)
    }
}
