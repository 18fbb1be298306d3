/*
 * Adapts the view model into a one-argument callback that hands each Int event code to
 * handleUiEvent unchanged.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

private class AccountDataResponseUiEventFunction(
    private val viewModel: LegacyDepositViewModelImpl
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        viewModel.handleUiEvent(p1)
    }
}
