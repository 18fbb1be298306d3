/*
 * Fetches the phone fee for amount and passes it to handleFeeResponse; phoneData, its facility,
 * the site id and the phone number must all be non-null.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

suspend fun AdvancePayAddFundsViewModelImpl.getPhoneFee(amount: String) {
    val result = _advancePayRepository.getPhoneFees(phoneData!!.facility!!.offenderConnectSiteId!!, phoneData!!.phoneNumber!!, amount)
    handleFeeResponse(result)
}
