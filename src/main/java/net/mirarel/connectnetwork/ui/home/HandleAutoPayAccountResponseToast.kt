/*
 * Function object that forwards any value, null included, to the view model's toast handler.
 */
package net.mirarel.connectnetwork.ui.home

private class HandleAutoPayAccountResponseToast(private val receiver: HomeViewModelImpl) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        receiver.handleToastMessage(p1)
    }
}
