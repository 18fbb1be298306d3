/*
 * Turns the bound view model's handleUiEvent into a Function1, converting the value it receives
 * into the Int that method expects.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AddEditComoAutopayViewModelImplHandleLegacyMinMaxResponseUiEvent(
    private val receiver: AddEditComoAutopayViewModelImpl
): FunctionReferenceImpl(1, receiver, AddEditComoAutopayViewModelImpl::class.java, "handleUiEvent", "handleUiEvent(I)V", 0), Function1<Any, Any?> {

    /**
     * A Long of 7 becomes 7, and a Double of 4.6 becomes 4, and anything that is not a Number
     * throws.
     */
    override fun invoke(p1: Any) = receiver.handleUiEvent((p1 as Number).toInt())
}
