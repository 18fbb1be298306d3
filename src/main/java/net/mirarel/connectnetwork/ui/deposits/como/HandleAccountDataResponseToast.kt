/*
 * Wraps handleToastMessage on one view model as a one-argument function value, so that toast
 * handler can be passed where a Function1 is expected.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleAccountDataResponseToast(viewModel: CorrectionsModulePaymentViewModelImpl) :
    FunctionReferenceImpl(
        1, viewModel, CorrectionsModulePaymentViewModelImpl::class.java,
        "handleToastMessage", "handleToastMessage(Ljava/lang/Object;)V", 0
    ), Function1<Any?, Any?> {
    /**
     * Casts the bound receiver back, which always holds the view model given to the constructor.
     */
    override fun invoke(p1: Any?) {
        (receiver as CorrectionsModulePaymentViewModelImpl).handleToastMessage(p1)
    }
}
