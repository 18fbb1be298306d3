/*
 * Wraps handleUiEvent on one view model as a function from Int, so that event handler can be
 * passed where a Function1 is expected.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleAccountDataResponseUiEvent(viewModel: CorrectionsModulePaymentViewModelImpl) :
    FunctionReferenceImpl(
        1, viewModel, CorrectionsModulePaymentViewModelImpl::class.java,
        "handleUiEvent", "handleUiEvent(I)V", 0
    ), Function1<Int, Any?> {
    /**
     * Forwards the event code unchanged to the view model bound at construction.
     */
    override fun invoke(p1: Int) {
        (receiver as CorrectionsModulePaymentViewModelImpl).handleUiEvent(p1)
    }
}
