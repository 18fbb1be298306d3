/*
 * Requests the disclaimers for the view model's facility and service, then hands the response to
 * handleFacilityServiceDisclaimersResponse.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import net.mirarel.connectnetwork.service.remote.como.servicedisclaimers.FacilityServiceDisclaimersRequest

/**
 * Call only after serviceId is set; a null serviceId throws NullPointerException before any
 * request is sent.
 */
internal suspend fun CorrectionsModulePaymentViewModelImpl.loadServiceTemplate() {

    // Load service disclaimers template
    _comoRepository.getFacilityServiceDisclaimers(
        request = FacilityServiceDisclaimersRequest(
            facilityId = facilityServiceTemplate.facilityId,
            serviceId = serviceId!!
        )
    ).let { response ->
        handleFacilityServiceDisclaimersResponse(response)
    }
}
