/*
 * Exposes handleUiEvent of one bound AddEditComoAutopayViewModelImpl as a function value that
 * takes a single Int argument.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComoServiceTemplateResponseUiEventReference(receiver: AddEditComoAutopayViewModelImpl) :
    FunctionReferenceImpl(
        1,
        receiver,
        AddEditComoAutopayViewModelImpl::class.java,
        "handleUiEvent",
        "handleUiEvent(I)V",
        0,
    ),
    Function1<Int, Any?> {
    /**
     * The cast cannot fail, because the constructor accepts only that view model type; the Int is
     * forwarded as is.
     */
    override fun invoke(p1: Int) {
        (receiver as AddEditComoAutopayViewModelImpl).handleUiEvent(p1)
    }
}
