package net.mirarel.connectnetwork.ui.messaging.read

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.AttachmentData
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.GetMessageResponse
import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.mobile_app.R

class ReadMessageViewModelImpl @Inject internal constructor(private val _messageRepository: AbstractMessagesRepository,
                                                            private val _mediaRepository: AbstractMediaRepository) : AbstractReadMessageViewModel() {
    override var header: HeaderData? = null

    private val _messageBody = MutableLiveData<String>()
    private val _downloadAttachment = MutableLiveData<Event<Boolean>>()

    override var attachmentUrl: String? = null
    override var balanceList: List<StampBalanceData>? = null

    // Use with coroutines, e.g. if an image and a video should be downloaded.
    // This ensures that the ProgressBar only stops when both downloaded are completed
    private var loadingAsyncCount = AtomicInteger(0) // Use atomic so access to variable is threadsafe

    //-------------------------------------------------------------------------------------------------------------------------
    override val messageBody : LiveData<String>
    get() = _messageBody

    override val downloadAttachment : LiveData<Event<Boolean>>
    get() = _downloadAttachment

    override fun loadMessage() {

        // Can begin with showing the progress bar
        handleUiEvent(1002)

        // Set the variable to one because in this function only one async request is used.
        loadingAsyncCount.set(1)

        viewModelScope.launch {

            if (header == null) {
                // Hide UI elements
                handleUiEvent(1003)

                handleToastMessage(R.string.common_server_error)
                CNLogger.loge("InboxReadViewModelImpl::loadMessage - HeaderData is null")

                loadingAsyncCount.set(-1) // Set that no further async operation has to be completed

                return@launch
            }

            // header is a mutable property, so Kotlin cannot smart-cast it after the null check;
            // the !! calls rely on that check.
            val messageResponse = _messageRepository.getMessage(
                            header!!.type,
                            header!!.messageID,
                            header!!.uniqueID,
                            header!!.coreMessageType)

            handleMessageResponse(messageResponse)
        }
    }

    private fun handleMessageResponse(messageResponse: DataHandler<GetMessageResponse>) {

        when (messageResponse) {
            is DataHandler.SUCCESS -> {
                if (messageResponse.response?.message != null) {
                    _messageBody.postValue(messageResponse.response.message!!.body)

                    //Set Attachment if available
                    if (EmailHelper.hasAttachment(messageResponse.response.message!!)) {
                        // Only the first attachment is shown; any others are ignored.
                        attachmentType = messageResponse.response.message!!.attachments[0].type

                        // Count the download before launching it, in place of the finished message
                        // request, so its decrement always has a matching increment.
                        loadingAsyncCount.set(1)

                        setAttachments(messageResponse.response.message!!.attachments[0])
                    }
                    else
                        handleUiEvent(1003)
                }

                // This check and the one above together cover both cases, so a success with no
                // message still hides the progress.
                if (messageResponse.response?.message == null) {
                    CNLogger.loge("InboxReadViewModelImpl::handleMessageResponse - Empty MessageData received: ${messageResponse.response}")

                    handleUiEvent(1003)
                }
            }
            else -> handleDataHandlerErrors(response = messageResponse, handleMessage = ::handleToastMessage, handleUiEvent = ::handleUiEvent)
        }
    }

    private suspend fun downloadFileFromServer(mediaType: AbstractMediaRepository.MediaType, identifierID: String) {

        val response = _mediaRepository.getMediaFile(mediaType, identifierID)

        handleDownloadFileFromServer(mediaType, response)

    }

    private fun handleDownloadFileFromServer(mediaType: AbstractMediaRepository.MediaType, response: DataHandler<String>) {
        when (response) {
            is DataHandler.SUCCESS -> {
                if (mediaType == AbstractMediaRepository.MediaType.video)
                    // The local path from the repository gets a file: prefix before it is passed
                    // on.
                    videoPath = "file:" + response.response!!
                else
                    photoPath = "file:" + response.response!!

            _downloadAttachment.postValue(Event(true))

            // This handling is only required, if there are multiple elements to be retrieved via async operations.
            // The progress bar may only stop, if all operations are completed.
            if (loadingAsyncCount.decrementAndGet() == 0)
                handleUiEvent(1003)
            }

            else ->  {
                handleDataHandlerErrors(response = response, handleMessage = ::handleToastMessage, handleUiEvent = ::handleUiEvent)

                // -1 means no pending download may end the progress any more, since its decrement
                // can no longer reach zero.
                loadingAsyncCount.set(-1) // Set that no further async operation has to be completed
            }

        }
    }

    private fun setAttachments(attachment: AttachmentData?) {

        // This only catches failures while reading the attachment and launching; exceptions inside
        // the launched coroutines are not caught here.
        try {
            // This is null when the attachment or its ID is null.
            attachmentUrl = attachment?.attachmentID?.toString()

            // The type match is exact and case-sensitive; any other value, or a null attachment,
            // hides the progress without downloading.
            when (attachment?.type) {
                "IMAGE" -> {
                    // Runs in viewModelScope, so the download is cancelled when the ViewModel is
                    // cleared.
                    viewModelScope.launch {
                        downloadFileFromServer(AbstractMediaRepository.MediaType.image, attachment.attachmentID.toString())
                    }
                }
                "VIDEO" -> {
                    viewModelScope.launch {
                        downloadFileFromServer(AbstractMediaRepository.MediaType.video, attachment.attachmentID.toString())
                    }
                }
                else -> {
                    handleUiEvent(1003)
                }
            }

        } catch (e: Exception) {
            handleUiEvent(1003)
            handleToastMessage(R.string.common_server_error)
            CNLogger.loge("InboxReadViewModelImpl::setAttachments", e)
        }


    }

}
