/*
 * Adapts handleUiEvent of one view model to a Function1 over Int.
 */
package net.mirarel.connectnetwork.ui.home

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The view model is kept for invoke and is also given to the superclass as the bound receiver.
 */
internal class HomeViewModelImplHandleMessagingContactResponse4(
    private val viewModel: HomeViewModelImpl
) : FunctionReferenceImpl(
    1,
    viewModel,
    HomeViewModelImpl::class.java,
    "handleUiEvent",
    "handleUiEvent(I)V",
    0
), Function1<Int, Any?> {

  override fun invoke(p1: Int) {
    viewModel.handleUiEvent(p1)
  }
}
