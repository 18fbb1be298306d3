/*
 * Fetches round-up data for amount and passes it to handleRoundUpData; only phoneData must be
 * non-null, while the site id and phone number may be passed as null.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

suspend fun AdvancePayAddFundsViewModelImpl.getRoundUpData(amount: Float) {
    val result = _advancePayRepository.getRoundUpData(phoneData!!.facility?.offenderConnectSiteId,phoneData!!.phoneNumber,amount)
    handleRoundUpData(result)
}
