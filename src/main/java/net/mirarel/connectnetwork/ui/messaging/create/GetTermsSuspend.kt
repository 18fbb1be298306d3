/*
 * Loads the terms of service for a facility and passes them to handleTerms.
 */
package net.mirarel.connectnetwork.ui.messaging.create

suspend fun CreateNewEmailViewModelImpl.getTermsSuspend(facilityId: Long) {
    val response = _messagesRepository.getTermsOfService(facilityId)
    handleTerms(response)
}
