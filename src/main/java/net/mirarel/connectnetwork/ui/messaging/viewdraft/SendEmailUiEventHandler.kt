/*
 * Binds the view model's handleUiEvent to the given receiver as a one-argument function for UI
 * event codes.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/*This class will listen to UI Events in Send Email operation.*/
internal class SendEmailUiEventHandler(defaultDispatcher: Any?) :
    FunctionReferenceImpl(
        1, defaultDispatcher, ViewDraftsViewModelImpl::class.java, "handleUiEvent",
        "handleUiEvent(I)V", 0,
    ),
    Function1<Any?, Any?> {
    /**
     * Converts the argument to Int through Number, so a Long code is accepted; non-numeric
     * arguments throw ClassCastException.
     */
    override fun invoke(p1: Any?) = invoke((p1 as Number).toInt())
    fun invoke(p1: Int) {
        (receiver as ViewDraftsViewModelImpl).handleUiEvent(p1)
    }
}
