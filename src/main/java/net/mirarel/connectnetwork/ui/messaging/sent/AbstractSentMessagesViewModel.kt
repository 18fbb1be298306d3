/*
 * Base view model for the sent-messages screen. UI events and network handling come by delegation.
 * Subclasses supply the messages LiveData and the way loadSentMessages fills it. The activity may
 * hand over a stamp balance list, which is kept here for later reads.
 */
package net.mirarel.connectnetwork.ui.messaging.sent

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl

abstract class AbstractSentMessagesViewModel() : ViewModel(), CNViewModelUiEvents by CNViewModelUiEventsImpl(), CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    /**
     * Stays null until setStampBalanceList is called, so readers must handle null;
     * openEmailFragment falls back to an empty list.
     */
    var balanceList: List<StampBalanceData>? = null

    var shouldShowNoMessagesText: ObservableBoolean = ObservableBoolean(false)
    abstract var messages: LiveData<List<HeaderData>>

    abstract fun loadSentMessages()

    fun setStampBalanceList(balanceList: List<StampBalanceData>) {
        this.balanceList = balanceList
    }

}
