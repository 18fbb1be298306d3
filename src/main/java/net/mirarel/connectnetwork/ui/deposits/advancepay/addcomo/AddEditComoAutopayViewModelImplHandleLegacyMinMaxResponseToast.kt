/*
 * Exposes the bound view model's handleToastMessage as a Function1, so any caller holding this
 * object can send a value through it as a toast message.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AddEditComoAutopayViewModelImplHandleLegacyMinMaxResponseToast(
    private val receiver: AddEditComoAutopayViewModelImpl,
) : FunctionReferenceImpl(1, receiver, AddEditComoAutopayViewModelImpl::class.java, "handleToastMessage", "handleToastMessage(Ljava/lang/Object;)V", 0), Function1<Any, Any?> {

    /**
     * The value is passed straight through, whatever its type.
     */
    override fun invoke(p1: Any) {
        receiver.handleToastMessage(p1)
    }
}
