/*
 * Loads phone auto-reload data and passes it to handlePhoneNumbers, and errors are not caught.
 */
package net.mirarel.connectnetwork.ui.home

internal suspend fun HomeViewModelImpl.fetchPhoneAutoReloadData() {
  val response = _accountRepository.getPhoneAutoReloadData()
  handlePhoneNumbers(response)
}
