/*
 * Binds handleUiEvent of one HomeViewModelImpl as a function of one Int, so an event code can be
 * applied later through a plain function value.
 */
package net.mirarel.connectnetwork.ui.home

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeViewModelImplHandleInmatesListResponse7(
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
