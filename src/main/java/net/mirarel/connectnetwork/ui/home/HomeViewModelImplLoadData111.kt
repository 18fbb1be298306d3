/*
 * Suspending wrapper that only calls handleFirebaseLoginEvent on the view model.
 */
package net.mirarel.connectnetwork.ui.home

internal suspend fun HomeViewModelImpl.handleFirebaseLogin() {
  handleFirebaseLoginEvent()
}
