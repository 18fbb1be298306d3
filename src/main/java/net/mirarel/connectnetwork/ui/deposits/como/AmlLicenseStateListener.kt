/*
 * Exposes handleLicenseStateSelection on a view model as a one-argument Int function, usable
 * wherever a selection callback is expected.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [AbstractCorrectionsModulePaymentViewModel.handleLicenseStateSelection]. */
internal class AmlLicenseStateListener(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    AbstractCorrectionsModulePaymentViewModel::class.java,
    "handleLicenseStateSelection",
    "handleLicenseStateSelection(I)V",
    0
), Function1<Int, Any?> {
    /**
     * The (I)V signature records one int argument and no result, so invoke returns Unit after
     * forwarding p1.
     */
    override fun invoke(p1: Int) {
        (this.receiver as AbstractCorrectionsModulePaymentViewModel)
            .handleLicenseStateSelection(p1)
    }
}
