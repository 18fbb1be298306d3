package net.mirarel.connectnetwork.ui.payments.legacy

private suspend fun LegacyDepositViewModelImpl.runCheckDoB() {
    // The repository result goes unchanged to handleBoDResponse; nothing is checked here.
    val response = _accountRepository.checkAccountDoB()
    handleBoDResponse(response)
}
