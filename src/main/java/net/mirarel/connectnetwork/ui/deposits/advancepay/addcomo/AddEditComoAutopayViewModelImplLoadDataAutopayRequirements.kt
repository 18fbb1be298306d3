/*
 * Requests autopay terms for the member's facilityId, then passes the repository's response to
 * handleGetAutoPayTermsResponse.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

internal suspend fun AddEditComoAutopayViewModelImpl.loadDataAutopayRequirements() {
    handleGetAutoPayTermsResponse(_paymentRepository.getAutopayTerms(autopayMemberData.facilityId))
}
