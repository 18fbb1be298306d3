/*
 * Exposes handleToastMessage on one bound AddEditComoAutopayViewModelImpl as a one-argument
 * function value, and gives FunctionReferenceImpl its name and JVM signature.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AddAutoPayAccountToastReference(receiver: AddEditComoAutopayViewModelImpl) :
    FunctionReferenceImpl(
        1,
        receiver,
        AddEditComoAutopayViewModelImpl::class.java,
        "handleToastMessage",
        "handleToastMessage(Ljava/lang/Object;)V",
        0,
    ),
    Function1<Any?, Any?> {
    /**
     * Passes the argument on unchanged, null included, and returns Unit.
     */
    override fun invoke(p1: Any?) {
        (receiver as AddEditComoAutopayViewModelImpl).handleToastMessage(p1)
    }
}
