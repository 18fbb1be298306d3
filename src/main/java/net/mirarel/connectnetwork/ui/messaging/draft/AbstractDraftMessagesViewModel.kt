/*
 * Defines the shared state and contract for draft-message view models. Subclasses supply the
 * drafts header list and the steps that load drafts and stamp balances and handle their responses.
 * This base keeps the last stamp balances, exposes network errors as event-wrapped LiveData, and
 * holds a binding flag for the empty view. UI events and network handling come from delegated
 * implementations.
 */
package net.mirarel.connectnetwork.ui.messaging.draft

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.balance.StampBalanceResponse
import net.mirarel.connectnetwork.service.remote.messaging.header.GetHeaderResponse
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event

abstract class AbstractDraftMessagesViewModel()
    : ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(),
    CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    /**
     * This stays null until setStampBalances is called, and getStampBalances returns it exactly as
     * stored.
     */
    private var stampBalances: List<StampBalanceData>? = null

    private val _networkErrorMessage = MutableLiveData<Event<String>>()
    val networkErrorMessage: LiveData<Event<String>>
        get() = _networkErrorMessage

    /**
     * Binder to show or hide the No Messages View depending on if there are Messages or not.
     */
    val shouldShowNoMessagesField = ObservableBoolean(false)
    abstract val draftsHeaderList: LiveData<List<HeaderData>>
    abstract fun loadDrafts()
    abstract fun loadStampBalance()
    abstract fun handleDraftResponse(messagesHeaderResponse: DataHandler<GetHeaderResponse>)
    abstract fun handleStampBalanceResponse(messagingBalance: DataHandler<StampBalanceResponse>)

    /**
     * Re-exposes the delegated cnUiEvents, typed as Int events, for observers.
     */
    val inboxUiEvents: LiveData<Event<Int>>
        get() = cnUiEvents as LiveData<Event<Int>>

    fun getStampBalances(): List<StampBalanceData>? = stampBalances

    fun setStampBalances(stampBalances: List<StampBalanceData>?) {
        this.stampBalances = stampBalances
    }

    protected fun handleNetworkError(errorMessage: String) {
        // postValue can be called from background threads. If several values are posted before the
        // main thread runs, only the latest is delivered.
        _networkErrorMessage.postValue(Event(errorMessage))
    }
}
