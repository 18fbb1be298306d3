/*
 * Makes handleToastMessage on a given view model callable as a one-argument function value
 * wherever a Function1 is required.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The strings name the target method and its signature for reflection and equality of references.
 */
private class HandleFeeDataResponseToast(viewModel: CorrectionsModulePaymentViewModelImpl) :
    FunctionReferenceImpl(
        1, viewModel, CorrectionsModulePaymentViewModelImpl::class.java,
        "handleToastMessage", "handleToastMessage(Ljava/lang/Object;)V", 0
    ), Function1<Any?, Any?> {
    /**
     * Forwards the message object to the bound view model.
     */
    override fun invoke(p1: Any?) {
        (receiver as CorrectionsModulePaymentViewModelImpl).handleToastMessage(p1)
    }
}
