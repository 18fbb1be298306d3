/*
 * Binds handleUiEvent of a single view model as a function from Int, so the event handler can be
 * handed over as a Function1.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleAmlThresholdUiEvent(viewModel: CorrectionsModulePaymentViewModelImpl) :
    FunctionReferenceImpl(
        1, viewModel, CorrectionsModulePaymentViewModelImpl::class.java,
        "handleUiEvent", "handleUiEvent(I)V", 0
    ), Function1<Int, Any?> {
    /**
     * Passes the event code straight to the bound view model.
     */
    override fun invoke(p1: Int) {
        (receiver as CorrectionsModulePaymentViewModelImpl).handleUiEvent(p1)
    }
}
