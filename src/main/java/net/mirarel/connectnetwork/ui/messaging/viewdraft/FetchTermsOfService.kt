/*
 * Fetches the terms of service for the selected contact's site. On success it posts the link only
 * if one came back, and it raises UI event 1003 either way. Any other result goes to the shared
 * error handling.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import net.mirarel.connectnetwork.service.remote.DataHandler

internal suspend fun ViewDraftsViewModelImpl.fetchTermsOfService() {
    val handler = _messagesRepository.getTermsOfService(this.selectedContact!!.ocSiteID.toLong())
    when (handler) {
        is DataHandler.SUCCESS -> {
            handler.response?.termsOfService?.let {
                _termsOfServiceLink.postValue(it)
            }
            handleUiEvent(1003)
        }

        else -> handleDataHandlerErrors(
            response = handler,
            handleUiEvent = ::handleUiEvent,
            handleMessage = ::handleToastMessage
        )
    }
}
