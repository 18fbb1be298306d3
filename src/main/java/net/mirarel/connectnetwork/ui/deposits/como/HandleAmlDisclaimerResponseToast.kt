/*
 * Turns the view model's handleToastMessage into a one-argument function value bound to that view
 * model, for code that takes a Function1.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature strings describe the target method to reflection and to reference
 * equality checks.
 */
private class HandleAmlDisclaimerResponseToast(viewModel: CorrectionsModulePaymentViewModelImpl) :
    FunctionReferenceImpl(
        1, viewModel, CorrectionsModulePaymentViewModelImpl::class.java,
        "handleToastMessage", "handleToastMessage(Ljava/lang/Object;)V", 0
    ), Function1<Any?, Any?> {
    /**
     * Any message object is passed through; handleToastMessage decides what it means.
     */
    override fun invoke(p1: Any?) {
        (receiver as CorrectionsModulePaymentViewModelImpl).handleToastMessage(p1)
    }
}
