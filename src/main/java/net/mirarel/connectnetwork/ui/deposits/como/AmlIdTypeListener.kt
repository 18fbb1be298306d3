/*
 * Adapts a view model into an Int callback that forwards each selected index to
 * handleIdTypeSelection.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [AbstractCorrectionsModulePaymentViewModel.handleIdTypeSelection]. */
internal class AmlIdTypeListener(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    AbstractCorrectionsModulePaymentViewModel::class.java,
    "handleIdTypeSelection",
    "handleIdTypeSelection(I)V",
    0
), Function1<Int, Any?> {
    /**
     * The receiver is cast on each call, so a wrong receiver type throws ClassCastException here,
     * not when constructed.
     */
    override fun invoke(p1: Int) {
        (this.receiver as AbstractCorrectionsModulePaymentViewModel)
            .handleIdTypeSelection(p1)
    }
}
