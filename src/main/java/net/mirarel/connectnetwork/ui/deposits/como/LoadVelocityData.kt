package net.mirarel.connectnetwork.ui.deposits.como

/**
 * Loads velocity data for the first available tender type in the facility service template.
 */
internal fun CorrectionsModulePaymentViewModelImpl.loadVelocityData() {
    // Throws if availableTenders is empty; only the first tender is queried.
    getVelocityData(facilityServiceTemplate.availableTenders[0] as String)
}
