/*
 * Casts the event to Number and passes its Int value to handleUiEvent, so 2.9 becomes 2.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

class BreakageUiEventFunction(private val receiver: AdvancePayAddFundsViewModelImpl) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        return receiver.handleUiEvent((event as Number).toInt())
    }
}
