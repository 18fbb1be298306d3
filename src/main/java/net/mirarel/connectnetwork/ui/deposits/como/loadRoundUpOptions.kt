package net.mirarel.connectnetwork.ui.deposits.como

import java.math.BigDecimal

import net.mirarel.connectnetwork.service.remote.como.roundup.ComoRoundUpRequest

/**
 * Loads the round up amount options for the specified service and facility
 * @param depositAmount BigDecimal - Deposit amount to use in request
 */
internal suspend fun CorrectionsModulePaymentViewModelImpl.loadRoundUpOptions(depositAmount: BigDecimal) {

    // Load round up options for service and facility
    _comoRepository.getComoRoundUp(
        request = ComoRoundUpRequest(
            facilityServiceId = facilityServiceTemplate.facilityServiceId,
            principalId = principalId!!,
            amount = depositAmount.toFloat(),
            tender = "CREDIT"
        )
    ).let { response ->
        handleRoundUpOptionsResponse(response)
    }
}
