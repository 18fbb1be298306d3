/*
 * Loads the messaging balance and passes it to handleMessageBalanceResponse without catching
 * errors.
 */
package net.mirarel.connectnetwork.ui.home

internal suspend fun HomeViewModelImpl.fetchMessagingBalance() {
  val response = _messagesRepository.getMessagingBalance()
  handleMessageBalanceResponse(response)
}
