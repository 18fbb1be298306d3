package net.mirarel.connectnetwork.ui.messaging.read

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.utils.DateHelper
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R

/*
  This is base view model. All view models related to READ MESSAGE must use this.
 */
abstract class AbstractReadMessageViewModel
    : ViewModel(),
        CNViewModelUiEvents by CNViewModelUiEventsImpl(),
        CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    /*
      UI events raised by the read message screen.
     */
    object ReadMessageEvents {
        const val SHOW_NO_CONTACT_DIALOG = 10001
        const val OPEN_IMAGE = 10002
        const val PLAY_VIDEO = 10003
    }

    object ReadMessageLoading {
        const val INITIAL_LOADING = 1
        const val LOADING_FINISHED = 0
        const val LOADING_ISSUE = -1
    }

    var photoPath: String? = null
    var videoPath: String? = null
    var attachmentType: String? = null

    /*
      Message Items
    */
    abstract var header: HeaderData?
    val messageFromTitle = MutableLiveData<String>()
    val messageFrom = MutableLiveData<String>()
    val messageSubject = MutableLiveData<String>()
    val messageDate = MutableLiveData<String>()
    abstract val messageBody: LiveData<String>

    //Attachments
    abstract val attachmentUrl: String?
    abstract val downloadAttachment: LiveData<Event<Boolean>>

    // Both start false, so no attachment view shows until set.
    var showImage: ObservableBoolean = ObservableBoolean(false)
    var showVideo: ObservableBoolean = ObservableBoolean(false)

    /*
      List of balances.
     */
    abstract var balanceList: List<StampBalanceData>?

    /*
      Load the message
     */
    abstract fun loadMessage()


    //Set the message data based on its type
    fun setMessageData(type: String, header: HeaderData, balanceList: List<StampBalanceData>?) {
        // Every failure here, including an unknown type, ends in a server-error toast and a log
        // entry; values posted before the failure are kept.
        try {
            //Assign the header data
            this.header = header
            //Assign the balance list
            this.balanceList = balanceList
            //Set the subject
            messageSubject.postValue(header.subject)
            //Set the date
            if (header.dateSent != null) {
                val date = header.dateSent.toString()
                // The pattern gives the full month name, a two-digit day, a four-digit year and
                // 12-hour time with an AM/PM marker.
                val updatedDate = DateHelper.convertDate(date, "MMMM dd, yyyy hh:mm a")
                messageDate.postValue(updatedDate)
            } else {
                messageDate.postValue("Unknown")
            }

            //Look up the compare type
            if (type == EmailHelper.BoxType.SENT.toString()) {
                //Populate the from header with the To
                messageFromTitle.postValue(CNMobileApplication.context.getString(R.string.to_create_email))
                // Sent messages reuse the sender fields to show the recipient.
                messageFrom.postValue(StringHelper.convertToTitleCase(header.to))

                //If the recipient isn't a known contact, tell the user
                if (header.contactID == 0L) {
                    //Generate a dialog
                    handleUiEvent(ReadMessageEvents.SHOW_NO_CONTACT_DIALOG)
                }
            } else if (type == EmailHelper.BoxType.INBOX.toString()) {
                //Populate the from header with the FROM
                messageFromTitle.postValue(CNMobileApplication.context.getString(R.string.from))
                messageFrom.postValue(StringHelper.convertToTitleCase(header.from))
            } else {
                //Show the error
                throw Exception("Invalid Message Type")
            }
        } catch (e: Exception) {
            handleToastMessage(R.string.common_server_error)
            CNLogger.loge("InboxReadViewModelImpl::setInboxMessageData", e)
        }
    }
}
