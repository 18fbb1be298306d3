/*
 * Turns handleToastMessage on the given HomeViewModelImpl into a one-argument function value that
 * passes its argument unchanged.
 */
package net.mirarel.connectnetwork.ui.home

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeViewModelImplHandlePhoneNumberResponse2(
    private val viewModel: HomeViewModelImpl
) : FunctionReferenceImpl(
    1,
    viewModel,
    HomeViewModelImpl::class.java,
    "handleToastMessage",
    "handleToastMessage(Ljava/lang/Object;)V",
    0
), Function1<Any, Any?> {

  override fun invoke(p1: Any) {
    viewModel.handleToastMessage(p1)
  }

  /**
   * Exposes the same call as invoke under a named method.
   */
  public fun invokeToastMessage(p1: Any) {
    viewModel.handleToastMessage(p1)
  }
}
