/*
 * Wraps the view model's handleToastMessage so a message can be delivered through a Function1, and
 * arity 1 in the superclass call matches invoke.
 */
package net.mirarel.connectnetwork.ui.home

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeViewModelImplHandleTrustFundMinMaxResponse2(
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
   * Makes the same call as invoke.
   */
  public fun invokeToastMessage(p1: Any) {
    viewModel.handleToastMessage(p1)
  }
}
