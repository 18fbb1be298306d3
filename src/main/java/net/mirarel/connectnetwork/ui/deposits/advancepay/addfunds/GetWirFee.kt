/*
 * Fetches fees for the site id with the fixed argument "ADVANCED_PAY" and passes them to
 * handleFeeResponse; phoneData, facility and site id must be non-null.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

suspend fun AdvancePayAddFundsViewModelImpl.getWirFee() {
    val result = _advancePayRepository.getWirFees(phoneData!!.facility!!.offenderConnectSiteId!!,"ADVANCED_PAY")
    handleFeeResponse(result)
}
