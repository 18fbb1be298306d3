/*
 * Single-argument callback that passes its value, possibly null, on to handleToastMessage.
 */
package net.mirarel.connectnetwork.ui.home

private class HandleBannerResponseToast(private val receiver: HomeViewModelImpl) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        receiver.handleToastMessage(p1)
    }
}
