/*
 * Binds handleToastMessage of a single view model as a one-argument function value, so the toast
 * handler can be handed over as a Function1.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleAmlThresholdToast(viewModel: CorrectionsModulePaymentViewModelImpl) :
    FunctionReferenceImpl(
        1, viewModel, CorrectionsModulePaymentViewModelImpl::class.java,
        "handleToastMessage", "handleToastMessage(Ljava/lang/Object;)V", 0
    ), Function1<Any?, Any?> {
    /**
     * The cast succeeds because the receiver is the view model passed in.
     */
    override fun invoke(p1: Any?) {
        (receiver as CorrectionsModulePaymentViewModelImpl).handleToastMessage(p1)
    }
}
