/*
 * Binds the view model's handleToastMessage to the given receiver as a one-argument function.
 * invoke passes its argument through unchanged, with no cast, so any value or null reaches the
 * handler; a receiver of another type throws.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/* This class will listen to toast messages in Save As Draft operation.*/
internal class SaveAsDraftToastHandler(defaultDispatcher: Any?) :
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
