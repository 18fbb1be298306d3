package net.mirarel.connectnetwork.ui.deposits.como

import net.mirarel.connectnetwork.service.remote.como.amlthreshold.AMLThresholdRequest

/**
 * Loads the AML (Anti-Money Laundering) threshold.
 *
 * This method retrieves the AML threshold from the repository using the facility ID
 * and principal ID as required parameters. The result is passed to handleAMLThreshold.
 */
internal suspend fun CorrectionsModulePaymentViewModelImpl.loadAmlThreshold() {
    // checkNotNull throws IllegalStateException when principalId is null, so no request is built
    // without it.
    val request = AMLThresholdRequest(
        facilityServiceTemplate.facilityId,
        checkNotNull(principalId)
    )
    val amlThreshold = _comoRepository.getAMLThreshold(request)
    val handler = amlThreshold
    handleAMLThreshold(handler)
}
