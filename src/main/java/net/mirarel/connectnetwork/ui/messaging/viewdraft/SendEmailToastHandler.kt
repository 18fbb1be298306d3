/*
 * Exposes the view model's handleToastMessage, bound to the given receiver, as a one-argument
 * function. The argument is forwarded as-is without any type check, while a receiver that is not a
 * ViewDraftsViewModelImpl throws.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/* This class will listen to toast messages in Send Email.*/
internal class SendEmailToastHandler(defaultDispatcher: Any?) :
    FunctionReferenceImpl(
        1,
        defaultDispatcher,
        ViewDraftsViewModelImpl::class.java,
        "handleToastMessage",
        "handleToastMessage(Ljava/lang/Object;)V",
        0,
    ),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = invoke_2(p1)
    fun invoke_2(p1: Any?) {
        (receiver as ViewDraftsViewModelImpl).handleToastMessage(p1)
    }
}
