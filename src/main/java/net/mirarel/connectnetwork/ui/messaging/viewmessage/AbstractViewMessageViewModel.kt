/*
 * Base view model for showing one message. setMessageData stores the box type, header and stamp
 * balances in LiveData, then calls the abstract loader for that box, which subclasses implement.
 * UI event and network handling come from the delegated implementations. The helper methods at the
 * end sort an integer message type code.
 */
package net.mirarel.connectnetwork.ui.messaging.viewmessage

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.MessageData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.utils.EmailHelper

abstract class AbstractViewMessageViewModel : ViewModel(), CNViewModelUiEvents by CNViewModelUiEventsImpl(),
    CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {
    /**
     * Stays SENT until setMessageData replaces it.
     */
    var boxType = MutableLiveData(EmailHelper.BoxType.SENT)
    var headerData: MutableLiveData<HeaderData> = MutableLiveData()
    var messageData: MutableLiveData<MessageData> = MutableLiveData()
    var stampBalance: MutableLiveData<List<StampBalanceData>> = MutableLiveData()
    var messageType = MutableLiveData(0)
    var replyVisibility: ObservableBoolean = ObservableBoolean(false)
    var dateText = MutableLiveData("Unknown")

    abstract fun loadMessageData()
    abstract fun loadSent()
    abstract fun loadInbox()
    abstract fun loadDraft()

    /**
     * Event codes for this screen's actions, numbered from 10001 upward.
     */
    object ViewMessagesUiEvents{
        const val OPEN_EDIT_DRAFT=10001
        const val OPEN_REPLY=10002
        const val DOWNLOAD_IMAGE=10003
        const val DOWNLOAD_VIDEO=10004
    }

    /**
     * The fields are set before the dispatch so the chosen loader can read them. For example,
     * setMessageData(_boxType = INBOX, _headerData = h) leaves stampBalance as an empty list and
     * then calls loadInbox.
     */
    fun setMessageData(_boxType: EmailHelper.BoxType = EmailHelper.BoxType.SENT, _headerData: HeaderData, _stampBalance: List<StampBalanceData> = listOf()){
        boxType.value=_boxType
        headerData.value = _headerData
        stampBalance.value=_stampBalance
        // This reads back the value that was just set. The value is nullable, so the when needs an
        // else branch.
        when(boxType.value){
            EmailHelper.BoxType.SENT->{
                loadSent()
            }
            EmailHelper.BoxType.INBOX->{
                loadInbox()
            }
            EmailHelper.BoxType.DRAFT->{
                loadDraft()
            }
            // Any other box falls back to the sent messages
            else->{
                loadSent()
            }
        }
    }

    /**
     * Types 0, 1 and 3 count as text. Type 3 is also a video type, so both checks return true for
     * it.
     */
    fun isTextMessage(type: Int): Boolean {
        if (type == 0 || type == 1 || type == 3)
            return true
        return false
    }
    fun isVideoMessage(type: Int): Boolean {
        if (type == 3 || type == 4 )
            return true
        return false
    }
    /**
     * Every type except 0 shows an attachment, so type 1 returns true.
     */
    fun showAttachment(type: Int): Boolean {
        if (type == 0 )
            return false
        return true
    }

}
