/*
 * Turns handleUiEvent on the given view model into a one-argument function value, and each call
 * passes its Int event code unchanged.
 */
package net.mirarel.connectnetwork.ui.home

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeViewModelImplHandlePhoneNumberResponse3(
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
