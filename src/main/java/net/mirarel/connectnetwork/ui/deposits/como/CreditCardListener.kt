/*
 * Turns a view model into an Int callback; calling it passes the chosen index straight to
 * handleCreditCardSelection.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [AbstractCorrectionsModulePaymentViewModel.handleCreditCardSelection]. */
internal class CreditCardListener(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    AbstractCorrectionsModulePaymentViewModel::class.java,
    "handleCreditCardSelection",
    "handleCreditCardSelection(I)V",
    0
), Function1<Int, Any?> {
    /**
     * p1 is forwarded without any range check, and a receiver of the wrong type throws
     * ClassCastException at call time.
     */
    override fun invoke(p1: Int) {
        (this.receiver as AbstractCorrectionsModulePaymentViewModel)
            .handleCreditCardSelection(p1)
    }
}
