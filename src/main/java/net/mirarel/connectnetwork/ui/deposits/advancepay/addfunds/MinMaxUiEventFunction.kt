/*
 * Passes a UI event to handleUiEvent; a Double 3.7 arrives as 3 because toInt truncates.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

class MinMaxUiEventFunction(private val receiver: AdvancePayAddFundsViewModelImpl) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        return receiver.handleUiEvent((event as Number).toInt())
    }
}
