/*
 * Adapts one view model's handleUiEvent into a function value from Int so the event handler fits
 * any Function1 parameter.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleMinMaxDataResponseUiEvent(viewModel: CorrectionsModulePaymentViewModelImpl) :
    FunctionReferenceImpl(
        1, viewModel, CorrectionsModulePaymentViewModelImpl::class.java,
        "handleUiEvent", "handleUiEvent(I)V", 0
    ), Function1<Int, Any?> {
    /**
     * Casts the stored receiver back and forwards the event code.
     */
    override fun invoke(p1: Int) {
        (receiver as CorrectionsModulePaymentViewModelImpl).handleUiEvent(p1)
    }
}
