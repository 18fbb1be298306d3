/*
 * Single-argument callback that hands its Int event code to handleUiEvent.
 */
package net.mirarel.connectnetwork.ui.home

private class HandleBannerResponseUiEvent(private val receiver: HomeViewModelImpl) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        receiver.handleUiEvent(p1)
    }
}
