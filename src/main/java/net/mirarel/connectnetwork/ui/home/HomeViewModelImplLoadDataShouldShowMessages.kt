/*
 * Hides messages when messaging is disabled; otherwise shows them and loads inbox headers for the
 * count.
 */
package net.mirarel.connectnetwork.ui.home

private suspend fun HomeViewModelImpl.loadDataShouldShowMessages() {
    val bool = _accountRepository.isMessagingEnabled();
    // The disabled path returns before startLoading, so no loading begins.
    if(!bool){
        _messagesVisibility.postValue(false);
        return;
    }
    startLoading()
    _messagesVisibility.postValue(true);
    val response =  _messagesRepository.getInboxMessageHeaders()
    handleInboxMessageHeadersCount(response)
}
