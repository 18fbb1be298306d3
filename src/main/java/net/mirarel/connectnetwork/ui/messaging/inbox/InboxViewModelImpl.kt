/*
 * Works out which mailbox to show from the hosting screen's class name, then fetches that box's
 * message headers from the repository and publishes them through a LiveData list. loadData
 * branches on boxType, which setMailType assigns, so the box type is read when loadData runs.
 * Header and stamp-balance loads both fire UI event 1002 before the request and 1003 on success.
 * Any non-success result goes to handleDataHandlerErrors, with the toast and UI-event handlers
 * passed as callbacks.
 */
package net.mirarel.connectnetwork.ui.messaging.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.balance.StampBalanceResponse
import net.mirarel.connectnetwork.service.remote.messaging.header.GetHeaderResponse
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesActivity
import net.mirarel.connectnetwork.utils.EmailHelper

class InboxViewModelImpl @Inject constructor(val _messagesRepository: AbstractMessagesRepository) :
    AbstractInboxViewModel() {

    private val _emailHeaderList = MutableLiveData<List<HeaderData>>()
    override val emailHeaderList: LiveData<List<HeaderData>> = _emailHeaderList

    /**
     * Matches against Class.toString(), which gives "class " plus the fully qualified name, so
     * callers must pass that same form. Any other string, including a bare class name, falls
     * through to SENT.
     */
    override fun setMailType(parentClassName: String) {
        boxType = when (parentClassName) {
            InboxMessagesActivity::class.java.toString() -> {
                EmailHelper.BoxType.INBOX
            }
            DraftMessagesActivity::class.java.toString() -> {
                EmailHelper.BoxType.DRAFT
            }
            else -> {
                EmailHelper.BoxType.SENT
            }
        }
    }

    override fun loadData() {
        handleUiEvent(1002)
        when (boxType) {
            EmailHelper.BoxType.INBOX -> {
                loadInboxHeaders()
            }
            EmailHelper.BoxType.DRAFT -> {
                loadDraftHeaders()
            }
            EmailHelper.BoxType.SENT -> {
                loadSentHeaders()
            }
        }
    }

    override fun updateReadDate(position: Int) {
        // Sets the read time in epoch milliseconds on the header already in the list, in place,
        // without posting a new value, so observers are not notified. Throws if no list has been
        // posted yet or if position is out of range.
        _emailHeaderList.value!![position].dateRead = Date().time
    }

    private fun loadInboxHeaders() {
        viewModelScope.launch {
            val jobCustom = async { // started immediately and runs concurrently
                val headerResponse =
                    _messagesRepository.getInboxMessageHeaders(true)
                handleHeadersResponse(headerResponse)
            }

            jobCustom.await() // wait for the headers to be handled
        }
    }

    private fun loadDraftHeaders() {
        viewModelScope.launch {
            val jobCustom = async { // started immediately and runs concurrently
                val headerResponse =
                    _messagesRepository.getDraftMessageHeaders()
                handleHeadersResponse(headerResponse)
            }

            jobCustom.await() // wait for the headers to be handled
        }
    }

    private fun loadSentHeaders() {
        viewModelScope.launch {
            val jobCustom = async { // started immediately and runs concurrently
                val headerResponse =
                    _messagesRepository.getSentMessageHeaders()
                handleHeadersResponse(headerResponse)
            }

            jobCustom.await() // wait for the headers to be handled
        }
    }

    /**
     * Runs inside the async block of whichever load started it, so the launching coroutine
     * finishes only after this returns.
     */
    internal fun handleHeadersResponse(headerResponse: DataHandler<GetHeaderResponse>) {
        if (headerResponse is DataHandler.SUCCESS) {
            // postValue delivers on the main thread later. A null header list posts nothing and
            // leaves the previous list shown.
            headerResponse.response?.headers?.let { _emailHeaderList.postValue(it) }
            // Set for both a null and an empty header list, so the no-messages text appears even
            // when the old list was kept.
            shouldShowNoMessagesText.set(headerResponse.response?.headers.isNullOrEmpty())
            handleUiEvent(1003)
        } else {
            handleDataHandlerErrors(
                response = headerResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    override fun getStampBalances() {
        handleUiEvent(1002)
        viewModelScope.launch {
            val balances = _messagesRepository.getMessagingBalance()
            handleMessagingBalanceResponse(balances)
        }
    }

    /**
     * On success, messagingBalances becomes null if the response or its balances are null.
     */
    private fun handleMessagingBalanceResponse(remoteServiceResponse: DataHandler<StampBalanceResponse>) {
        if (remoteServiceResponse is DataHandler.SUCCESS) {
            messagingBalances = remoteServiceResponse.response?.balances
            handleUiEvent(1003)
        } else {
            handleDataHandlerErrors(
                response = remoteServiceResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }
}
