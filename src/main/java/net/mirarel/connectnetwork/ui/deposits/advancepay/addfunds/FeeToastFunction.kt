/*
 * Calls handleToastMessage on the held view model with whatever message it receives.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

class FeeToastFunction(private val receiver: AdvancePayAddFundsViewModelImpl) : Function1<Any?, Unit> {
    override fun invoke(message: Any?) {
        return receiver.handleToastMessage(message)
    }
}
