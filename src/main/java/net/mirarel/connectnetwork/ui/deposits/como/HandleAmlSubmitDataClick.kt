/*
 * Requests the AML disclaimer for the current facility and service, the total amount and the
 * principal, then passes the repository reply to handleAmlDisclaimerResponse.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import net.mirarel.connectnetwork.service.remote.como.amldisclaimer.AMLDisclaimerRequest

internal suspend fun CorrectionsModulePaymentViewModelImpl.amlDigitalSignatureSubmit() {
    // principalId must be set before this call; the !! throws NullPointerException and no request
    // is sent.
    handleAmlDisclaimerResponse(
        _comoRepository.getAMLDisclaimer(
            AMLDisclaimerRequest(
                facilityServiceTemplate.facilityId,
                facilityServiceTemplate.serviceId,
                totalFloatValue,
                principalId!!
            )
        )
    )
}
