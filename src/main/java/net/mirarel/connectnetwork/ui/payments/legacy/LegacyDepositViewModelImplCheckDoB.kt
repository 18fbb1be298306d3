package net.mirarel.connectnetwork.ui.payments.legacy

private suspend fun LegacyDepositViewModelImpl.runCheckDoB() {
    // The repository result goes unchanged to handleDoBResponse; nothing is checked here.
    val response = _accountRepository.checkAccountDoB()
    handleDoBResponse(response)
}
