/*
 * Binds the view model's handleMessageTypeSelection to the given receiver as a one-argument
 * function, so it can be passed wherever a Function1 is expected.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/* This class will listen to changes with Message Type.*/
internal class MessageTypeListener(defaultDispatcher: Any?) :
    FunctionReferenceImpl(
        1, defaultDispatcher, ViewDraftsViewModelImpl::class.java, "handleMessageTypeSelection",
        "handleMessageTypeSelection(I)V", 0,
    ),
    Function1<Any?, Any?> {
    /**
     * Casts the argument to Number and converts it to Int, so 2.9 becomes 2; a non-numeric
     * argument throws ClassCastException.
     */
    override fun invoke(p1: Any?) = invoke((p1 as Number).toInt())
    fun invoke(p1: Int) {
        (receiver as ViewDraftsViewModelImpl).handleMessageTypeSelection(p1)
    }
}
