/*
 * Binds the view model's handleCreditsSelection to the given receiver as a one-argument function,
 * for use wherever a Function1 is expected.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/* This class will listen to changes with Reply Credits.*/
internal class ReplyCreditsListener(defaultDispatcher: Any?) :
    FunctionReferenceImpl(
        1, defaultDispatcher, ViewDraftsViewModelImpl::class.java, "handleCreditsSelection",
        "handleCreditsSelection(I)V", 0,
    ),
    Function1<Any?, Any?> {
    /**
     * Any Number is accepted and converted to Int; other argument types throw ClassCastException,
     * as does a receiver that is not a ViewDraftsViewModelImpl.
     */
    override fun invoke(p1: Any?) = invoke((p1 as Number).toInt())
    fun invoke(p1: Int) {
        (receiver as ViewDraftsViewModelImpl).handleCreditsSelection(p1)
    }
}
