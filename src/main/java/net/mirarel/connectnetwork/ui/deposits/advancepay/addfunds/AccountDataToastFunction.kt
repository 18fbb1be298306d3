/*
 * Turns the view model's handleToastMessage into a one-argument function that forwards any message
 * unchanged.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

class AccountDataToastFunction(private val receiver: AdvancePayAddFundsViewModelImpl) : Function1<Any?, Unit> {
    override fun invoke(message: Any?) {
        return receiver.handleToastMessage(message)
    }
}
