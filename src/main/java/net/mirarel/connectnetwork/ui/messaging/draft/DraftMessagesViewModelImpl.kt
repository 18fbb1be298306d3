/*
 * Loads draft message headers and stamp balances from the messages repository on viewModelScope,
 * then passes each DataHandler result to its handler. A SUCCESS result updates UI state: headers
 * go to draftsHeaderList and set shouldShowNoMessagesField, and balances go to setStampBalances.
 * Any other result goes to handleDataHandlerErrors with the toast and UI-event callbacks. The two
 * loads are launched separately, so either may finish first.
 */
package net.mirarel.connectnetwork.ui.messaging.draft

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.balance.StampBalanceResponse
import net.mirarel.connectnetwork.service.remote.messaging.header.GetHeaderResponse
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository

class DraftMessagesViewModelImpl @Inject constructor(private val _messagesRepository: AbstractMessagesRepository) :
    AbstractDraftMessagesViewModel() {

    /**
     * Backing list for draftsHeaderList; it is written with postValue, which delivers the update
     * on the main thread from whatever thread runs the handler.
     */
    private val _draftsHeaderList = MutableLiveData<List<HeaderData>>()
    override val draftsHeaderList: LiveData<List<HeaderData>>
        get() = _draftsHeaderList

    override fun loadDrafts() {
        viewModelScope.launch {
            async {
                // The request runs inside a coroutine launched on viewModelScope, so it is
                // cancelled along with that scope when the ViewModel is cleared.
                val handler = _messagesRepository.getDraftMessageHeaders()
                handleDraftResponse(handler)
            }.await()
        }
    }

    override fun handleDraftResponse(messagesHeaderResponse: DataHandler<GetHeaderResponse>) {
        if (messagesHeaderResponse is DataHandler.SUCCESS<GetHeaderResponse>) {
            val drafts = messagesHeaderResponse.response?.headers
            _draftsHeaderList.postValue(drafts!!)
            // An empty header list sets the empty-state flag, so zero drafts shows the no-messages
            // field, while one or more drafts clears it.
            shouldShowNoMessagesField.set(drafts.isEmpty())
        } else {
            handleDataHandlerErrors(
                response = messagesHeaderResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    override fun loadStampBalance() {
        viewModelScope.launch {
            async {
                val messagingBalance = _messagesRepository.getMessagingBalance()
                handleStampBalanceResponse(messagingBalance)
            }.await()
        }
    }

    override fun handleStampBalanceResponse(messagingBalance: DataHandler<StampBalanceResponse>) {
        if (messagingBalance is DataHandler.SUCCESS<StampBalanceResponse>) {
            val data = messagingBalance.response
            // balances may be null when the success response has no body, and it is passed to
            // setStampBalances as it is.
            setStampBalances(data?.balances)
        } else {
            handleDataHandlerErrors(
                response = messagingBalance,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }
}
