package net.mirarel.connectnetwork.ui.messaging.inbox

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.utils.EmailHelper

/**
 * View model of a mailbox list (inbox, drafts or sent): the phone screens and the tablet
 * InboxFragment share it. UI events and network handling come from the delegated implementations.
 */
abstract class AbstractInboxViewModel : ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(), CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    /**
     * Which headers loadData fetches.
     */
    var boxType: EmailHelper.BoxType = EmailHelper.BoxType.INBOX

    /**
     * Message credits per facility, passed on to the compose and read screens.
     */
    var messagingBalances: List<StampBalanceData>? = null

    /**
     * The header tapped in the tablet list, shown in the message pane on event 10001.
     */
    var selectedHeaderData: HeaderData? = null

    val shouldShowNoMessagesText = ObservableBoolean(false)

    abstract val emailHeaderList: LiveData<List<HeaderData>>

    abstract fun setMailType(parentClassName: String)
    abstract fun loadData()
    abstract fun updateReadDate(position: Int)
    abstract fun getStampBalances()
}
