/*
 * Sends a draft as an email through the messages repository. On success it deletes the draft and
 * shows a confirmation toast; any other response goes to the shared error handler.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.mobile_app.R

suspend fun ViewDraftsViewModelImpl.sendEmailMessage(
    emailBody: String,
    subject: String,
    attachmentIds: String,
    creditsSelected: Int
) {
    // Throws if there is no selected contact, its contactID is null, or its facility site ID is
    // null.
    val response = _messagesRepository.sendMessage(
        emailBody,
        selectedContact?.contactID!!,
        selectedContact?.facility?.offenderConnectSiteId!!.toLong(),
        subject,
        attachmentIds,
        creditsSelected
    )
    if (response is DataHandler.SUCCESS) {
        // The draft is deleted only after a successful send, so a failed attempt leaves it in
        // place.
        deleteDraft()
        handleToastMessage(R.string.email_sent)
    } else
        // the leading parameters keep their defaults
        (handleDataHandlerErrors(
            response = response,
            handleMessage = ::handleToastMessage,
            handleUiEvent = ::handleUiEvent
        ))
}
