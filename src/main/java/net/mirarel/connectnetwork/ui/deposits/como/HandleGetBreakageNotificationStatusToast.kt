/*
 * Represents the view model's handleToastMessage as a function value of one argument, tied to that
 * view model, for use as a Function1.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleGetBreakageNotificationStatusToast(viewModel: CorrectionsModulePaymentViewModelImpl) :
    FunctionReferenceImpl(
        1, viewModel, CorrectionsModulePaymentViewModelImpl::class.java,
        "handleToastMessage", "handleToastMessage(Ljava/lang/Object;)V", 0
    ), Function1<Any?, Any?> {
    /**
     * The receiver cast holds because only the view model is ever stored there.
     */
    override fun invoke(p1: Any?) {
        (receiver as CorrectionsModulePaymentViewModelImpl).handleToastMessage(p1)
    }
}
