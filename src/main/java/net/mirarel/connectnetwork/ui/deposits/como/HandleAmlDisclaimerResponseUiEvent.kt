/*
 * Turns the view model's handleUiEvent into a function value from Int bound to that view model,
 * for code that takes a Function1.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleAmlDisclaimerResponseUiEvent(viewModel: CorrectionsModulePaymentViewModelImpl) :
    FunctionReferenceImpl(
        1, viewModel, CorrectionsModulePaymentViewModelImpl::class.java,
        "handleUiEvent", "handleUiEvent(I)V", 0
    ), Function1<Int, Any?> {
    /**
     * Recasts the receiver and forwards the integer event code as is.
     */
    override fun invoke(p1: Int) {
        (receiver as CorrectionsModulePaymentViewModelImpl).handleUiEvent(p1)
    }
}
