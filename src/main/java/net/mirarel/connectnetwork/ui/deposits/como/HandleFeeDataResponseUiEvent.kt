/*
 * Makes handleUiEvent on a given view model callable as a function from Int wherever a Function1
 * is required.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleFeeDataResponseUiEvent(viewModel: CorrectionsModulePaymentViewModelImpl) :
    FunctionReferenceImpl(
        1, viewModel, CorrectionsModulePaymentViewModelImpl::class.java,
        "handleUiEvent", "handleUiEvent(I)V", 0
    ), Function1<Int, Any?> {
    /**
     * Recasts the receiver and relays the event code.
     */
    override fun invoke(p1: Int) {
        (receiver as CorrectionsModulePaymentViewModelImpl).handleUiEvent(p1)
    }
}
