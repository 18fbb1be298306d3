/*
 * Loads sent-message headers from the repository and exposes them to the UI as read-only LiveData.
 * loadSentMessages runs in viewModelScope, raises UI event 1002, waits for the fetch and
 * handleMessageResponse, then raises 1003. A success with a non-null header list sets the
 * empty-text flag and posts the list, and any other result goes to the shared error handler.
 */
package net.mirarel.connectnetwork.ui.messaging.sent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.header.GetHeaderResponse
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository

class SentMessagesViewModelImpl @Inject constructor(protected val _messagesRepository: AbstractMessagesRepository) : AbstractSentMessagesViewModel() {

    private val _messages = MutableLiveData<List<HeaderData>>()
    override var messages = _messages as LiveData<List<HeaderData>>

    override fun loadSentMessages() {
        viewModelScope.launch {
            handleUiEvent(1002)
            val loadMessagesJob = async {
                val messageResponse = _messagesRepository.getSentMessageHeaders(true)
                handleMessageResponse(messageResponse)
            }
            // Awaiting here means 1003 is raised only after the response has been handled.
            loadMessagesJob.await()
            handleUiEvent(1003)
        }
    }

    protected fun handleMessageResponse(sentResponse: DataHandler<GetHeaderResponse>) {
        if(sentResponse is DataHandler.SUCCESS) {
            // If the response or its headers are null, nothing is posted and the flag keeps its
            // last value.
            sentResponse.response?.let {
                it.headers?.let {
                    shouldShowNoMessagesText.set(it.isEmpty())
                    _messages.postValue(it)
                }
            }
        }
        else {
            handleDataHandlerErrors<GetHeaderResponse>(response = sentResponse, handleMessage=::handleToastMessage, handleUiEvent=::handleUiEvent)
        }
    }

}
