/*
 * Binds a view model to handleFormOfPaymentSelection, giving a one-argument Int function that
 * forwards each selection to it.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [AbstractCorrectionsModulePaymentViewModel.handleFormOfPaymentSelection]. */
internal class FormOfPaymentListener(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    AbstractCorrectionsModulePaymentViewModel::class.java,
    "handleFormOfPaymentSelection",
    "handleFormOfPaymentSelection(I)V",
    0
), Function1<Int, Any?> {
    /**
     * The arity of 1 passed to the constructor matches this single p1 parameter; the receiver is
     * cast only here, on each call.
     */
    override fun invoke(p1: Int) {
        (this.receiver as AbstractCorrectionsModulePaymentViewModel)
            .handleFormOfPaymentSelection(p1)
    }
}
