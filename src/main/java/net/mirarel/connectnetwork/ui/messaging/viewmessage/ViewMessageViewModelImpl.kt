/*
 * Fills a message-viewing screen's state from the header data and box type held by the base view
 * model. The inbox and sent loaders set reply visibility and format the send date. loadMessageData
 * shows a progress dialog and fetches the full message through the repository on the view model
 * scope. It passes the result to handleMessageDataResponse, which posts the message and classifies
 * its attachments. The progress dialog is hidden here only when no image or video download event
 * was raised.
 */
package net.mirarel.connectnetwork.ui.messaging.viewmessage

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.MessageData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.GetMessageResponse
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.ui.messaging.viewmessage.AbstractViewMessageViewModel.ViewMessagesUiEvents
import net.mirarel.connectnetwork.utils.DateHelper
import net.mirarel.connectnetwork.utils.EmailHelper

class ViewMessageViewModelImpl @Inject constructor(val messagesRepository : AbstractMessagesRepository):
        AbstractViewMessageViewModel() {

    override fun loadInbox() {
        try {
            val hData = headerData.value

            if (hData != null) {
                var showReply = true
                // Reply is hidden only when contactID is exactly 0 and the sender equals
                // "message2you" in any letter case: contactID 0 from "Message2You" hides it, while
                // contactID 5 from the same sender shows it.
                if (hData.contactID !== null && hData.contactID == 0L
                        && "message2you".equals(hData.from, ignoreCase = true)) {
                    // this is an internal message
                    showReply = false
                }
                replyVisibility.set(showReply)

                if (hData.dateSent !== null) {
                    val d : Long = hData.dateSent
                    // The pattern gives the full month name and a 12-hour clock with an AM/PM
                    // marker. A null dateSent leaves dateText unchanged here, unlike loadSent,
                    // which posts "Unknown".
                    val sDate: String = DateHelper.convertDate(d, "MMMM dd, yyyy hh:mm a")
                    dateText.postValue(sDate)
                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception is logged and not rethrown, so values already set before the failure
            // stay in place.
            CNLogger.loge("ViewMessageFragment::loadInbox", e)
        }
    }

    override fun loadDraft() {
        // Drafts never offer reply and leave dateText untouched.
        replyVisibility.set(false)
    }

    override fun loadSent() {
        try {
            val hData = headerData.value

            if (hData != null) {
                replyVisibility.set(false)
                if (hData.dateSent !== null) {
                    val d : Long = hData.dateSent
                    val sDate: String = DateHelper.convertDate(d, "MMMM dd, yyyy hh:mm a")
                    dateText.postValue(sDate)
                } else {
                    dateText.postValue("Unknown")
                }
            }
        } catch (e: java.lang.Exception) {
            CNLogger.loge("ViewMessageFragment::loadInbox", e)
        }
    }

    override fun loadMessageData() {
        // show progress dialog
        handleUiEvent( 1002 )

        viewModelScope.launch {
            async {
                val hData : HeaderData? = headerData.value
                if (hData == null) return@async null
                // The sent box is requested as "OUTBOX". Any other box type is passed in its
                // string form.
                val boxName : String = if ( boxType.value == EmailHelper.BoxType.SENT) "OUTBOX" else boxType.value.toString()

                handleMessageDataResponse(
                        messagesRepository.getMessage(
                                boxName,
                                hData.messageID,
                                hData.uniqueID,
                                hData.coreMessageType
                        )
                )
            }.await()
        }

    }

    private fun handleMessageDataResponse( message: DataHandler<GetMessageResponse>) {

        val event = message

        if ( event is DataHandler.SUCCESS) {
            val response = event.response
            val message : MessageData? = response?.message
            var attachmentError = false

            // A success with a null response or message posts nothing, but attachmentError stays
            // false, so the dialog is still hidden.
            if (response != null && message != null) {
                messageData.postValue(message)
                attachmentError = checkAttachments(message)
            }

            if (!attachmentError) {
                // hide progress dialog
                handleUiEvent( 1003 )
            }

        } else {
            // Every non-success result goes to the shared handler with CLOSE_DIALOG, which
            // receives the toast and UI event callbacks.
            handleDataHandlerErrors(DataHandlerMessageType.CLOSE_DIALOG,
                    false,
                    0,
                    0,
                    message,
                    ::handleToastMessage,
                    ::handleUiEvent)
        }
    }

    /**
     * Returns true only when an image or video download event was raised. Only the first
     * attachment's type is checked. Posted messageType codes: 0 text only, 1 image with text, 2
     * image alone, 3 video with text, 4 video alone. Any other type returns false without posting
     * a messageType.
     */
    private fun checkAttachments(message: MessageData ) : Boolean {
        // check attachments for the message
        if (message.attachments == null || message.attachments!!.isEmpty()) {
            // text only
            messageType.postValue(0)
            return false
        }
        val mimeType = message.attachments!![0].type

        if ("IMAGE" == mimeType) {
            if (message.body == null || message.body!!.length == 0) {
                // picture without text
                messageType.postValue(2)
            } else {
                // picture with text
                messageType.postValue(1)
            }
            handleUiEvent(ViewMessagesUiEvents.DOWNLOAD_IMAGE)
            return true
        } else if ("VIDEO" == mimeType) {
            if (message.body == null || message.body!!.length == 0) {
                // video without text
                messageType.postValue(4)
            } else {
                // video with text
                messageType.postValue(3)
            }
            handleUiEvent(ViewMessagesUiEvents.DOWNLOAD_VIDEO)
            return true
        }
        return false
    }
}
