/*
 * Drives the compose-message screen for a new message, a saved draft, or a reply to an existing
 * message. loadData fetches the contacts and, for drafts, the stored message and its first
 * attachment. Choosing a contact requests that contact's attachment options, then a price, which
 * together fill the message-type and reply-credit choices. A send click validates the form, prices
 * it again for review and loads the terms, which moves the screen to step 1. attemptToSendMessage
 * and attemptToSaveDraft either send or save text directly, or first upload a photo or video
 * through upload services that report back through the UploadClient overrides.
 * selectedMessageTypePosition (0 to 4) decides visibility, validation and pricing, and
 * loadingAsyncCount pairs the events raised by startLoading and stopLoading.
 */
package net.mirarel.connectnetwork.ui.messaging.create

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.binary.UploadImageService
import net.mirarel.connectnetwork.binary.UploadVideoService
import net.mirarel.connectnetwork.binary.client.UploadClient
import net.mirarel.connectnetwork.data.AttachmentData
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.MessageData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.rest.request.message.SaveDraftRequest
import net.mirarel.connectnetwork.rest.request.message.SendMessageRequest
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.DataHandler.SUCCESS
import net.mirarel.connectnetwork.service.remote.messaging.GetMessageResponse
import net.mirarel.connectnetwork.service.remote.messaging.attachment.AttachmentOptionsResponse
import net.mirarel.connectnetwork.service.remote.messaging.contact.ContactsResponse
import net.mirarel.connectnetwork.service.remote.messaging.price.GetMessagePriceResponse
import net.mirarel.connectnetwork.service.remote.messaging.termsofservice.TermsOfServiceResponse
import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository
import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository.MediaType
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel.CreateNewEmailEvents
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.MediaHelper
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R

/**
 * A child view model that manages draft message
 */
class CreateNewEmailViewModelImpl @Inject constructor(
    @Suppress("JoinDeclarationAndAssignment") internal val _messagesRepository: AbstractMessagesRepository,
    private val _mediaRepository: AbstractMediaRepository
) : AbstractCreateNewEmailViewModel(), UploadClient {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Internal Variables
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /** Maintains time to prevent multiple clicks on UI elements */
    @Volatile
    private var mLastClickTime = 0L

    // Store observable values
    private val _downloadAttachment = MutableLiveData<Event<Boolean>>()
    /**
     * Read-only view of _downloadAttachment. handleDownloadFileFromServer posts true to it once
     * photoPath or videoPath holds the downloaded file.
     */
    override val downloadAttachment: LiveData<Event<Boolean>>
        get() = _downloadAttachment

    // Async call counter
    private val loadingAsyncCount = AtomicInteger(0)

    /**
     * Index-aligned with _contactListNames. When more than one contact exists, index 0 of both
     * holds an empty ContactData and the "select" label, and real contacts start at 1.
     * handleContactSelection depends on that layout.
     */
    private val _contactList = MutableLiveData<List<ContactData?>>()
    override var contactList: LiveData<List<ContactData?>> = _contactList
    /**
     * Title-cased names in the same order as _contactList, so a spinner position selects the
     * matching entry in either list.
     */
    private val _contactListNames = MutableLiveData<List<String>>()
    override var contactListNames: LiveData<List<String>> = _contactListNames

    /**
     * Holds the last price reply. getCreditList reads it back through messagePrice.value to filter
     * the reply-credit amounts.
     */
    private val _messagePrice = MutableLiveData<GetMessagePriceResponse>()
    override var messagePrice: LiveData<GetMessagePriceResponse> = _messagePrice

    private val _saveDraft = MutableLiveData<BaseResponse>()
    override var saveDraft: LiveData<BaseResponse> = _saveDraft

    /**
     * Terms text posted by handleTerms just before the view model switches to step 1.
     */
    private val _terms = MutableLiveData<Event<String>>()
    override var terms: LiveData<Event<String>> = _terms

    /**
     * Observes agreeTermsChecked for the whole life of the view model, so a terms error set by
     * attemptToSendMessage goes away as soon as the box is ticked.
     */
    init {
        // Clear terms error if true
        agreeTermsChecked.observeForever { checked ->
            if (checked) {
                // A false value leaves any existing error in place; only a true value clears it.
                termsCheckedError.postValue(null)
            }
        }
    }

    /**
     * Increments the internal value for async task counter
     * and notify UI
     * @param restartCounter Boolean, True to reset counter to 0. Otherwise False
     * */
    private fun startLoading(restartCounter: Boolean = false) {
        // Reset count
        if (restartCounter) {
            // Resetting before the increment makes the next getAndIncrement return 0, so a restart
            // always sends event 1002 again, even if the counter was still above zero.
            loadingAsyncCount.set(0)
        } // Don't notify UI if already loading

        // Every call raises the counter. The event is sent only when it moves from 0 to 1.
        if (loadingAsyncCount.getAndIncrement() == 0) {
            // Fires only on the 0 to 1 step. With two overlapping calls the counter goes 0 to 1
            // (event sent) and then 1 to 2 (no event).
            handleUiEvent(1002)
        }
    }

    /**
     * Decrements the internal value for async task counter
     * and notify UI
     * */
    private fun stopLoading() {

        // Sends event 1003 only when the last outstanding call finishes, for example going from 1
        // to 0. Going from 2 to 1 stays silent, and a call with the counter already at 0 drops it
        // to -1 with no event.
        if (loadingAsyncCount.decrementAndGet() == 0) {
            handleUiEvent(1003)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Implemented Public functions
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Starts data loading operations
     */
    override fun loadData() {
        // Raises the counter before the coroutine starts, so the UI sees event 1002 at once. The
        // stopLoading after awaitAll brings it back down.
        startLoading()

        // getCreditList runs inside this coroutine before the loads start. It returns early while
        // no contact is selected.
        viewModelScope.launch {
            // Ensuring value is 0
            getCreditList(0)

            val jobs = mutableListOf<Deferred<Unit>>() //Get Messaging Contacts

            // The contact load always runs. The draft message load is added only in DRAFT mode, so
            // both requests run in parallel.
            jobs.add(async { loadMessagingContacts() })
            if (validateMessageViewType(EmailHelper.CreateType.DRAFT)) {
                jobs.add(async { loadMessage() })
            }

            // Waits for every queued load before stopLoading, so event 1003 comes after the
            // slowest request. A draft attachment download started from handleMessageResponse
            // keeps its own increment and may still be running.
            jobs.awaitAll()
            stopLoading()
        }
    }

    /* ********************************************************************************************
     * Message Response Handler
     *************************************************************************************** */
    internal fun handleMessageResponse(messageResponse: DataHandler<GetMessageResponse>) {
        // Any non-SUCCESS result goes to handleDataHandlerErrors with this class's toast and UI
        // handlers.
        if (messageResponse is SUCCESS) {
            // A SUCCESS carrying a message restores the message type first, then the body, then
            // the attachment. A missing response or message falls through to the null check below.
            messageResponse.response?.let { getEmailDetailResponse ->
                getEmailDetailResponse.message?.let { emailDetail ->
                    setMessageTypeSelectionForDraft(emailDetail)
                    // Uses postValue, so the body lands on the main thread later rather than right
                    // away.
                    messageBody.postValue(emailDetail.body)
                    // Only the first attachment is read. Both its type and the file to download
                    // come from index 0.
                    if (EmailHelper.hasAttachment(emailDetail)) {
                        // The increment just below is undone by stopLoading inside
                        // handleDownloadFileFromServer after the download finishes. This keeps the
                        // counter above zero while loadData's own stopLoading runs.
                        @Suppress("UNCHECKED_CAST")
                        attachmentType =
                            (emailDetail.attachments as List<AttachmentData?>)[0]!!.type

                        // Tracks Draft Attachments download prior to setting attachments
                        loadingAsyncCount.incrementAndGet() //first to count
                        @Suppress("UNCHECKED_CAST")
                        setAttachments((emailDetail.attachments as List<AttachmentData?>)[0])
                    } else {
                        // With no attachment there is nothing to download, so event 1003 goes out
                        // here directly.
                        handleUiEvent(1003)
                    }
                }
            }

            // Handles a SUCCESS with no message, including a missing response, by logging and
            // sending event 1003.
            if (messageResponse.response?.message == null) {
                CNLogger.loge("InboxReadViewModelImpl::handleMessageResponse - Empty MessageData received: ${messageResponse.response}")
                handleUiEvent(1003)
            }
        } else { handleDataHandlerErrors(handleMessage = HandleMessageResponseToast(this), handleUiEvent = HandleMessageResponseUi(this), response = messageResponse) }
    }

    /**
     * Turns a stored draft back into one of the five message-type positions and passes it to
     * handleMessageTypeSelection. Example: a draft with an IMAGE attachment and body "Hi" maps to
     * 1; the same draft with an empty or null body maps to 2.
     */
    private fun setMessageTypeSelectionForDraft(emailDetail: MessageData) {
        // The decision uses the header flag, not the message's own attachment list. If the flag is
        // true, the attachments list must be non-empty, or the cast and index below throw.
        if (header?.isHasAttachments == true) {
            @Suppress("UNCHECKED_CAST")
            val attachmentType = (emailDetail.attachments as List<AttachmentData?>)[0]!!.type
            // The type strings are compared exactly, so any other value, such as a lowercase
            // "image", falls back to text only (0).
            if (attachmentType == "IMAGE") {
                if (emailDetail.body?.isNotEmpty() == true) {
                    handleMessageTypeSelection(1)
                } else {
                    handleMessageTypeSelection(2)
                }
            } else if (attachmentType == "VIDEO") {
                if (emailDetail.body?.isNotEmpty() == true) {
                    handleMessageTypeSelection(3)
                } else {
                    handleMessageTypeSelection(4)
                }
            } else {
                handleMessageTypeSelection(0)
            }
        } else {
            handleMessageTypeSelection(0)
        }
    }

    /**
     * Function to security download file from server
     * @param mediaType Media Type
     * @param identifierID ID or name of the file to download
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun downloadFileFromServer(mediaType: MediaType, identifierID: String) {
        // Loading dialog is closed in the following response.

        handleDownloadFileFromServer(mediaType, _mediaRepository.getMediaFile(mediaType, identifierID))
    }

    /**
     * Handles the download attachment from server result
     * @param mediaType Media Type
     * @param mediaResponse Repository top layer (repository manager) response
     */
    private fun handleDownloadFileFromServer(mediaType: MediaType, mediaResponse: DataHandler<String>) {
        // Only SUCCESS sets a path. Both branches call stopLoading so that the increment made
        // before setAttachments is balanced.
        if (mediaResponse is SUCCESS) {
            if (mediaType == MediaType.video) {
                // The repository result gets a "file:" prefix, for example "/data/a.mp4" becomes
                // "file:/data/a.mp4". The upload services later receive videoPath and photoPath in
                // this form.
                videoPath = "file:" + mediaResponse.response!!
            } else {
                photoPath = "file:" + mediaResponse.response!!
            }
            // Posted before stopLoading, so observers can react to the file before the counter
            // drops.
            _downloadAttachment.postValue(Event(true))
            stopLoading()
        } else {
            handleDataHandlerErrors(handleMessage = HandleDownloadFileFromServerToast(this), handleUiEvent = HandleDownloadFileFromServerUi(this), response = mediaResponse)
            stopLoading()
        }
    }

    /**
     * set Attachment
     */
    private fun setAttachments(attachment: AttachmentData?) {
        // The try only covers what happens before launch returns. The download itself runs inside
        // the launched coroutine.
        try {
            // photo
            if (attachment?.type == "IMAGE") {
                // IMAGE and VIDEO differ only in the MediaType passed. Both use the attachment's
                // ID turned into a String as the identifier.
                viewModelScope.launch {
                    downloadFileFromServer(MediaType.image, attachment.attachmentID.toString())
                }
            } else if (attachment?.type == "VIDEO") {
                viewModelScope.launch {
                    downloadFileFromServer(MediaType.video, attachment.attachmentID.toString())
                }
            } else {
                // Any other type, or a null attachment, sends event 1003 without downloading.
                handleUiEvent(1003)
            }
        } catch (e: Exception) {
            // On an exception the user gets the generic server-error toast and the failure is
            // logged.
            handleUiEvent(1003)
            handleToastMessage(R.string.common_server_error)
            CNLogger.loge("InboxReadViewModelImpl::setAttachments", e)
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Messaging Contacts Implementation
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /* ********************************************************************************************
     * Message Contacts Response Handler
     *************************************************************************************** */
    internal fun handleMessagingContactResponse(messagingContactsResponse: DataHandler<ContactsResponse>) {
        // A failed request goes to handleDataHandlerErrors with CLOSE_DIALOG plus this class's
        // handlers.
        if (messagingContactsResponse is SUCCESS) {
            // Inside this inline let, the return below leaves the whole method. In DRAFT and reply
            // modes the list is only matched against the header and is never posted to the
            // spinner.
            messagingContactsResponse.response?.contacts?.let { listOfContacts ->
                if (validateMessageViewType(EmailHelper.CreateType.NEW) == false) {
                    setMessageContact(listOfContacts)
                    return
                }

                // contacts and types are filled side by side so that each spinner position points
                // at the same contact in both lists.
                val contacts = ArrayList<ContactData?>()
                val types = ArrayList<String>()

                // An empty contact list shows the no-inmate dialog and posts nothing, leaving the
                // spinner lists unchanged.
                if (listOfContacts.isEmpty()) {
                    handleUiEvent(CreateNewEmailEvents.SHOW_NO_INMATE_DIALOG)
                } else {
                    // Order contacts list
                    if (!contactListLock.isLocked) contactListLock.tryLock()
                    // sorted() uses ContactData's natural ordering, so the spinner order follows
                    // that type's compareTo.
                    val sortedContactList = listOfContacts.sorted()
                    // Adding select or header
                    if (sortedContactList.size > 1) {
                        // With one contact no header row is added and the contact sits at index 0.
                        // With three contacts, the lists hold four entries: the header plus three
                        // contacts at 1 to 3.
                        types.add(CNMobileApplication.context.getString(R.string.select))
                        contacts.add(ContactData())
                    }
                    // Update contact list
                    sortedContactList.forEach { item ->
                        contacts.add(item)

                        // The displayed name is title-cased. setMessageContact compares against
                        // this same title-cased form.
                        val name = StringHelper.convertToTitleCase(item.fullName)
                        types.add(name)
                    }

                    // Set values to UI
                    _contactList.postValue(contacts)
                    // The names are posted after the contacts. A selection handled before both
                    // posts land can still read the previous contactList value.
                    _contactListNames.postValue(types)

                    // Selects passed contact.
                    setSelectedContactIsPassed(contacts)
                }
            }
        } else {
            // The error path closes the dialog through DataHandlerMessageType.CLOSE_DIALOG.
            handleDataHandlerErrors(DataHandlerMessageType.CLOSE_DIALOG, handleMessage = HandleMessagingContactResponseToast(this), handleUiEvent = HandleMessagingContactResponseUi(this), response = messagingContactsResponse, )
        }
    }

    /**
     * set message contacts
     */
    private fun setMessageContact(_contactList: List<ContactData>?) {
        if (_contactList != null) {
            val types = ArrayList<String>()
            var contactName: String? = null
            // In DRAFT mode the contact is matched against the header's recipient (to). In reply
            // mode it is matched against the sender (from).
            if (messageViewType.value == EmailHelper.CreateType.DRAFT) {
                contactName = header!!.to
            } else {
                // Sent Messages
                contactName = header!!.from
            }

            // Scans in the list's order and stops at the first contact whose contactID equals the
            // header's and whose title-cased name equals contactName, ignoring case.
            _contactList.forEach {
                val name = StringHelper.convertToTitleCase(it.fullName)
                types.add("$name")
                // Both the ID and the name must match. A matching ID with a different name keeps
                // scanning.
                if (it.contactID == header!!.contactID) {
                    if (name.equals(contactName, true)) {
                        selectedContact = it
                        selectedContactName.postValue(StringHelper.convertToTitleCase(it.fullName))
                        selectedContact?.let { contact ->
                            contactSiteId = contact.facility.offenderConnectSiteId!!
                            // Starts the same attachment options, then price, then message types
                            // chain that a manual selection triggers in handleContactSelection.
                            getAttachmentOptions(contactSiteId)
                        }
                        shouldEnableDraftBody.set(selectedContact != null)
                        return
                    }
                }
            }

            // Reached only when no contact matched, so a reply or draft whose contact is gone
            // shows the no-contact dialog.
            handleUiEvent(CreateNewEmailEvents.SHOW_NO_CONTACT_TO_REPLY_DIALOG)
        }
    }

    override fun deleteDraft() {

        // Event 1002 is sent before the delete request starts.
        handleUiEvent(1002)

        viewModelScope.launch {
            val deleteDraftOperation = async { deleteDraftSuspend() }
            deleteDraftOperation.await()
        }
    }

    /**
     * Runs only when selectedContact was already set before the list arrived. It looks up that
     * contact in the new list by offenderID to restore the spinner position.
     */
    private fun setSelectedContactIsPassed(listOfContacts: List<ContactData?>) {
        selectedContact?.let { contact ->
            var position = -1
            // The forEach never stops early, so the last match wins. indexOf then returns the
            // first element equal to that match.
            listOfContacts.forEach {
                if (it!!.offenderID == (contact).offenderID) position = listOfContacts.indexOf(it)
            }
            // A match posts its index, which counts the header row at 0. No match shows the
            // no-contact-to-reply dialog.
            if (position != -1) {
                _selectedContactPosition.postValue(position)
            } else {
                handleUiEvent(CreateNewEmailEvents.SHOW_NO_CONTACT_TO_REPLY_DIALOG)
            }
        }
    }

    /**
     * Maps a spinner position to a contact, then starts the attachment options and pricing chain
     * for it.
     */
    override fun handleContactSelection(
        position: Int
    ) {
        CNLogger.logd("DraftNewEmailFragment::ItemSelectedListener::onItemSelected - FIREBASE_MESSAGING_ADDCONTACT_CONTACT_SELECTED")
        FirebaseHelper.logSelectContentEvent(CNMobileApplication.context, "app_messaging_addcontact_contactselected")

        viewModelScope.launch {
            // The body runs under contactListLock, the lock that handleMessagingContactResponse
            // marks as held before it builds the list.
            contactListLock.withLock {
                // Updated selected contact value
                contactList.value?.let { list ->
                    selectedContact = if (list.size == 1) {
                        // A one-element list has no header row, so the only contact is picked
                        // whatever the position. In a longer list, position 0 is the header and
                        // clears the selection.
                        list[0]
                    } else {
                        // Example: with contacts A, B and C sorted, the list is [header, A, B, C],
                        // so position 2 selects B and position 0 gives null.
                        if (position > 0) list[position] else null
                    }
                }
                // The raw position is posted even when it resolved to null.
                // contactSelectionDataRetrieved later checks this value against 0.
                _selectedContactPosition.postValue(position)

                selectedContact?.let {
                    // Only a non-null contact triggers getAttachmentOptions. Clearing the
                    // selection changes only the body-enable flag and the UI event.
                    contactSiteId = it.facility.offenderConnectSiteId!!
                    getAttachmentOptions(contactSiteId)
                }
                shouldEnableDraftBody.set(selectedContact != null)
                CNLogger.logd("DraftNewEmailFragment::contactSelection - Contact Selected: $selectedContact")
                handleUiEvent(1005)
            }
        }
    }

    /**
     * Send path step one: validate, then price the content for review. The review price response
     * leads to setReviewCredits, then getTerms, and handleTerms moves to step 1.
     */
    override fun handleSendDraftButtonClick() {
        //Preventing Multiple clicking

        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            // mLastClickTime is shared with attemptToSaveDraft, so one 3-second window covers both
            // buttons. Example: a click at 10,000 ms blocks any send or save click until 13,000
            // ms.
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        PreferencesHelper.setCameraGalleryLaunch(CNMobileApplication.context, false)

        CNLogger.logd("DraftNewEmailFragment::ButtonClickListener::onClick - FIREBASE_MESSAGING_WRITEMESSAGE_SEND")
        FirebaseHelper.logSelectContentEvent(CNMobileApplication.context, "app_messaging_writemessage_sendbutton")

        // validateMessageData only sets canContinueToReview and posts errors. The check below is
        // what actually stops the flow.
        validateMessageData()
        if (!canContinueToReview) {
            return
        } //Blocked Contact's message Handler

        // A blocked contact gets a toast and no price request, so the flow stops here.
        if (selectedContact != null && selectedContact!!.isContactBlocked) {
            handleToastMessage(R.string.contact_blocked_message)
        } else {
            // Placeholder image ID for message types with attachments

            val imageID = when (selectedMessageTypePosition.value) {
                1, 2, 3, 4 -> "12345"
                else -> null
            }

            // Types 1 to 4 store this imageID value, and text only stores null.
            this.imageID = imageID

            when (selectedMessageTypePosition.value) {
                // Image-only and video-only messages carry no text, so their body is emptied
                // before pricing.
                2, 4 -> messageBody.postValue("")
                else -> Unit
            }
            handleUiEvent(1005)
            handleUiEvent(1002)
            // Passing 1 selects the review branch in messagePriceAndValidate and
            // handleGetMessagePrice, pricing the real body length instead of the maximum length.
            messagePriceAndValidate(1)
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //Review Information
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun validateMessageData() {
        try {
            canContinueToReview = true

            // Event 1001 is sent before the message and subject errors are cleared.
            handleUiEvent(1001)
            //Clear Error Value
            draftMessageError.postValue(null)
            draftSubjectError.postValue(null)

            val draftMessage = messageBody.value ?: ""
            //Validate selected credits for reply

            if (shouldShowLayoutReplyCredits.get() && selectedCredit <= -1) {
                canContinueToReview = false
                creditsForReplyError.postValue(R.string.error_field_required)
            } // validate email subject

            if (messageSubject.value.isNullOrEmpty()) {
                canContinueToReview = false
                draftSubjectError.postValue(R.string.error_field_required)
            } // validate message Type

            // Positions 2 and 4 skip the body checks because they carry no text.
            if (selectedMessageTypePosition.value != 2 && selectedMessageTypePosition.value != 4) {
                if (draftMessage.isEmpty()) {
                    draftMessageError.postValue(R.string.error_field_required)
                    canContinueToReview = false
                } else if (draftMessage.length > attachmentOptions!!.maxMessageLength) {
                    draftMessageError.postValue(R.string.error_message_length)
                    canContinueToReview = false
                }
            } // validate contact selected
            if (selectedContact == null) {
                canContinueToReview = false
                contactSpinnerError.postValue(R.string.error_field_required)
            }

            // For Photo message Type
            validateMediaType()
        } catch (e: Exception) {
            // Any exception blocks review and shows the generic server-error toast, whatever
            // checks had already passed.
            canContinueToReview = false
            handleToastMessage(R.string.common_server_error)
            CNLogger.loge("DraftNewEmailFragment::messagePriceAndValidate", e)
        }
    }

    /**
     * Adds the per-type media checks. A type that needs an image or video fails until
     * isImageLoaded or isVideoLoaded is true.
     */
    private fun validateMediaType() {
        when (selectedMessageTypePosition.value) {
            1 -> { // Image and Text - validate Message

                // Types 1 and 3 check the body again here. A null body counts as empty in this
                // check.
                val draftMessage = messageBody.value
                if (draftMessage.isNullOrEmpty()) {
                    draftMessageError.postValue(R.string.error_field_required)
                    canContinueToReview = false
                } //Validate Image

                if (isImageLoaded.get() == false) {
                    handleToastMessage(R.string.error_image_required)
                    canContinueToReview = false
                }
            }
            2 -> { // Image Only

                // Image-only needs only the image. A missing image shows a toast rather than a
                // field error.
                if (isImageLoaded.get() == false) {
                    handleToastMessage(R.string.error_image_required)
                    canContinueToReview = false
                }
            }
            3 -> { // Video and Text - //validate Message

                val draftMessage = messageBody.value
                if (draftMessage.isNullOrEmpty()) {
                    draftMessageError.postValue(R.string.error_field_required)
                    canContinueToReview = false
                } //Validate Video

                if (isVideoLoaded.get() == false) {
                    handleToastMessage(R.string.error_video_required)
                    canContinueToReview = false
                }
            }
            4 -> { // Only Video
                // Video-only needs only the loaded video.
                if (isVideoLoaded.get() == false) {
                    handleToastMessage(R.string.error_video_required)
                    canContinueToReview = false
                }
            }

            else -> Unit
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. Keeping savedSelectedMessageTypePos in
     * step keeps a second copy of the choice.
     */
    override fun handleMessageTypeSelection(position: Int) {
        // UI Actions
        selectedMessageTypePosition.value = position
        savedSelectedMessageTypePos = position
        setViewsVisibilityByMessageType(position)
        // Rebuilds the reply-credit list against each balance whose facility matches
        // contactSiteId. If several match, the last call decides the list.
        stampBalances?.forEach { creditData ->
            if (contactSiteId == creditData.facility.offenderConnectSiteId) {
                getCreditList(creditData.balance)
            }
        }
        handleUiEvent(1005)
    }

    private fun setViewsVisibilityByMessageType(position: Int) {
        // Each position sets all three visibility flags. Any value other than 0 to 4 leaves the
        // current flags as they are.
        when (position) { //Text only

            0 -> {
                shouldShowMessageBodyField.set(true)
                shouldShowDraftImage.set(false)
                shouldShowDraftVideo.set(false)
            } //Image and Text

            1 -> {
                shouldShowMessageBodyField.set(true)
                shouldShowDraftImage.set(true)
                shouldShowDraftVideo.set(false)
            } //Image Only

            2 -> {
                shouldShowMessageBodyField.set(false)
                shouldShowDraftImage.set(true)
                shouldShowDraftVideo.set(false)
            } //Video and Text

            3 -> {
                shouldShowMessageBodyField.set(true)
                shouldShowDraftImage.set(false)
                shouldShowDraftVideo.set(true)
            } //Video Only

            4 -> {
                shouldShowMessageBodyField.set(false)
                shouldShowDraftImage.set(false)
                shouldShowDraftVideo.set(true)
            } //Nothing Selected
        }
    }

    /**
     * setValue here also needs the main thread.
     */
    override fun handleCreditSelection(position: Int) {
        // UI Update
        selectedCreditPosition.value = position

        // Finds value and sets
        _creditForReplyList.value?.let { list ->
            list[position]?.let {
                // Parses the chosen entry with toInt, so every entry in _creditForReplyList must
                // be numeric text. A null entry leaves selectedCredit unchanged.
                selectedCredit = it.toInt()
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Attachment Options
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Request the system to return attachment options
     * @param facilityId Facility Id
     */
    override fun getAttachmentOptions(facilityId: Long) {
        startLoading()

        // The launch returns at once. The stopLoading check below therefore runs while the request
        // may still be in flight.
        viewModelScope.launch {
            val attachmentOptionsOperation = async { getAttachmentOptionsSuspend(facilityId) }
            attachmentOptionsOperation.await()
        }
        // In DRAFT mode the counter stays raised after this method returns.
        if (!validateMessageViewType(EmailHelper.CreateType.DRAFT)) {
            stopLoading()
        }
    }

    /**
     * On SUCCESS, stores the options and posts the length limits, then starts pricing in the
     * contact-selection mode.
     */
    internal fun handleGetAttachmentOptions(_attachmentResponse: DataHandler<AttachmentOptionsResponse>) {
        if (_attachmentResponse is SUCCESS) {
            // A SUCCESS with a null response does nothing.
            _attachmentResponse.response?.let { attachmentOption ->
                setAttachmentOptionsData(attachmentOption)
                // Post Max Message length
                maxMessageLength.postValue(attachmentOption.maxMessageLength)
                // Post remaining characters
                remainingCharacters.postValue(
                    (
                        attachmentOption.maxMessageLength -
                            (
                                messageBody.value?.length
                                    ?: 0
                                )
                        )
                        .toString()
                )
                // Calculates price per message and attachment type
                messagePriceAndValidate(0)
            }
        } else {
            // Failures close the dialog and go to this class's attachment-options handlers.
            handleDataHandlerErrors(
                DataHandlerMessageType.CLOSE_DIALOG,
                handleMessage = HandleGetAttachmentOptionsToast(this),
                handleUiEvent = HandleGetAttachmentOptionsUi(this), response = _attachmentResponse,
            )
        }
    }

    /**
     * Get message price per Message type and attachment.
     * [position] is 0 after a contact was selected, otherwise the review step.
     */
    private fun messagePriceAndValidate(position: Int) {
        // Position 0 prices the largest allowed message (maxMessageLength). Any other position
        // prices the current body. Example: limit 500 and body 120 prices 500 for 0 and 120 for 1.
        val contentSize = if (position == 0) {
            // Position 0 requires attachmentOptions to be set already. The !! throws otherwise.
            attachmentOptions!!.maxMessageLength
        } else {
            messageBody.value?.length ?: 0
        }

        // The request runs in a new coroutine, so this method returns before the price arrives.
        viewModelScope.launch {
            val getMessagePriceRequestOperation = async { getMessagePriceSuspend(contentSize, position) }
            getMessagePriceRequestOperation.await()
        }
    }

    /**
     * position carries the same meaning as in messagePriceAndValidate and chooses what happens
     * after the price is posted.
     */
    internal fun handleGetMessagePrice(_messagePriceResponse: DataHandler<GetMessagePriceResponse?>, position: Int) {
        if (_messagePriceResponse is SUCCESS) {
            _messagePriceResponse.response?.let { messagePrice ->
                _messagePrice.postValue(messagePrice)

                // Position 0 first decides the send button and reply-credit visibility, then
                // builds the message types. Any other position fills the review totals and loads
                // the terms.
                if (position == 0) {
                    contactSelectionDataRetrieved()
                    getMessageTypes(messagePrice)
                } else {
                    setReviewCredits(messagePrice)
                }
            }
        } else {
            // Failures close the dialog and go to this class's price handlers.
            handleDataHandlerErrors(
                DataHandlerMessageType.CLOSE_DIALOG,
                handleMessage = HandleGetMessagePriceToast(this), handleUiEvent = HandleGetMessagePriceUi(this), response = _messagePriceResponse,
            )
        }
    }

    /* ********************************************************************************************
     * Sets Credits for the Review Step
     *************************************************************************************** */
    /**
     * Set Values for Credits for Review Message
     */
    private fun setReviewCredits(messageCredits: GetMessagePriceResponse?) {
        messageCredits?.let { credits ->
            selectedContact?.let {
                // Fill passed values
                var baseAttachmentPrice = 0
                // Text-only and any unlisted type keep only the base message price and no
                // attachment price.
                var baseMessagePrice = credits.baseMessagePrice

                when (selectedMessageTypePosition.value) {
                    1 -> {
                        baseAttachmentPrice =
                            credits.basePhotoAttachmentPrice // Image and Text
                    }
                    2 -> {
                        // Image-only and video-only drop the message price. Example: photo price 3
                        // and reply 5 gives a total of 8.
                        baseAttachmentPrice =
                            credits.basePhotoAttachmentPrice; baseMessagePrice = 0 // Image Only
                    }
                    3 -> {
                        baseAttachmentPrice =
                            credits.baseVideoAttachmentPrice // Video and Text
                    }
                    4 -> {
                        baseAttachmentPrice =
                            credits.baseVideoAttachmentPrice; baseMessagePrice = 0 // Video Only
                    }
                } //Free Trail credits set to zero

                // On a free trial the message and attachment credits show the zero string,
                // whatever the prices are.
                if (attachmentOptions?.freeTrail == true) {
                    _creditsMessage.postValue(CNMobileApplication.context.getString(R.string.zero))
                    _creditsAttachment.postValue(CNMobileApplication.context.getString(R.string.zero))
                } else {
                    _creditsMessage.postValue(baseMessagePrice.toString())
                    _creditsAttachment.postValue(baseAttachmentPrice.toString())
                }

                var calCredits = 0
                try {
                    calCredits = selectedCredit
                } catch (nfe: NumberFormatException) {
                    // keep zero credits for reply
                }

                // The reply credits are always posted as the number, even on a free trial.
                _creditsReply.postValue(calCredits.toString())

                if (attachmentOptions?.freeTrail == true) {
                    _creditsTotal.postValue(CNMobileApplication.context.getString(R.string.zero))
                } else {
                    // Example: message 2, photo 3, type 1, selectedCredit 5 gives a total of 10.
                    // attemptToSendMessage later parses this total with toInt and compares it with
                    // the balance.
                    val totalCredits = baseMessagePrice + baseAttachmentPrice + calCredits
                    _creditsTotal.postValue(totalCredits.toString())
                }
                // Uses the contact's ocSiteID, not contactSiteId, as the facility ID for the
                // terms.
                getTerms(selectedContact!!.ocSiteID.toLong())
            }
        }
    }

    /**
     * This gets the message types available for a specific contact if it can attach or not.
     */
    private fun getMessageTypes(messagePriceResponse: GetMessagePriceResponse?) {
        val types = ArrayList<String>()

        messagePriceResponse?.let { messagePrice ->

            // Verify if can send attachments
            if (selectedContact?.isAllowAttachments == true && selectedContact?.isAllowTwoWay == true) {
                shouldShowLayoutMessageType.set(true)

                // The empty types list is handed to EmailHelper.setMessageOptions, and whatever it
                // contains afterwards is posted.
                EmailHelper.setMessageOptions(CNMobileApplication.context, attachmentOptions!!, messagePrice, types)

                _messageTypeList.postValue(types)
            } else {
                shouldShowLayoutMessageType.set(false)
            }

            // Set Data to UI
            handleUiEvent(1005)

            // Like handleMessageTypeSelection, this rebuilds the credit list for each balance
            // matching contactSiteId.
            stampBalances?.forEach { creditData ->
                if (contactSiteId == creditData.facility.offenderConnectSiteId) {
                    getCreditList(creditData.balance)
                }
            }
        }
    } /* ********************************************************************************************
     * Set Credits Data for the Review Step
     *************************************************************************************** */

    /**
     * Set Credits Information on Select Credits for Reply Spinner
     */
    override fun getCreditList(balance: Int) {
        if (selectedContact == null) {
            CNLogger.loge("DraftNewEmailFragment::setCreditsAdapter - Contact Entity is null")
            return
        }
        val attachCredits = ArrayList<String>()
        val selectCreditList = ArrayList<String>()

        // attachCredits comes from the attachment options. Each entry must parse as an Int further
        // down.
        EmailHelper.setAttachCreditOptionsResponse(attachmentOptions, attachCredits)

        selectCreditList.add(
            CNMobileApplication.context.getString(
                R.string.zero
            )
        )

        // Example: balance 10, message price 2, photo price 3 and type 1. Amount 5 gives 5 + 5 =
        // 10, kept. Amount 6 gives 11, dropped.
        for (i in attachCredits.indices) {
            val creditAmount = attachCredits[i].toInt()

            messagePrice.value?.let { creditData ->
                when (selectedMessageTypePosition.value) {
                    //Emails only without a selection of Message Type
                    0 -> {
                        // Text only counts just the base message price, and the sum may equal the
                        // balance.
                        if (creditAmount + creditData.baseMessagePrice <= balance) {
                            selectCreditList.add(attachCredits[i])
                        }
                    }
                    //Image and Text
                    1 -> {
                        if (creditAmount + (creditData.baseMessagePrice + creditData.basePhotoAttachmentPrice) <= balance) {
                            selectCreditList.add(attachCredits[i])
                        }
                    }
                    //Image only
                    2 -> {
                        // Image-only leaves out the message price, matching the pricing in
                        // setReviewCredits.
                        if (creditAmount + creditData.basePhotoAttachmentPrice <= balance) {
                            selectCreditList.add(attachCredits[i])
                        }
                    }
                    //Video and Text
                    3 -> {
                        if (creditAmount + (creditData.baseMessagePrice + creditData.baseVideoAttachmentPrice) <= balance) {
                            selectCreditList.add(attachCredits[i])
                        }
                    }
                    //Video only
                    4 -> {
                        if (creditAmount + creditData.baseVideoAttachmentPrice <= balance) {
                            selectCreditList.add(attachCredits[i])
                        }
                    }
                    //Add all on nothing selected
                    else -> {
                        // An unknown type falls back to a strict less-than against the balance,
                        // with no price added.
                        if (creditAmount < balance) {
                            selectCreditList.add(attachCredits[i])
                        }
                    }
                }
            } ?: run {
                // Before any price has arrived, the same strict less-than check is used.
                if (creditAmount < balance) {
                    selectCreditList.add(attachCredits[i])
                }
            }
        }

        // Set data
        _creditForReplyList.value = selectCreditList
    }

    /**
     * Execute code after the Contact data was updated to selected contact.
     */
    private fun contactSelectionDataRetrieved() {
        try {
            // The balance check needs a site ID and loaded balances. Without them the send button
            // visibility is left unchanged.
            if (contactSiteId > 0 && stampBalances != null) {
                var balance = 0
                stampBalances!!.forEach { creditData ->
                    if (contactSiteId == creditData.facility.offenderConnectSiteId) {
                        // Balances for the same facility are summed, while getCreditList gets each
                        // single balance. With two matches, the list reflects only the last one.
                        balance += creditData.balance
                        getCreditList(creditData.balance)
                    }
                }

                // verifies if can continue to Account credit selection.
                val selectedContactHasAccountCredit = balance != 0

                if (!selectedContactHasAccountCredit) {
                    // Contact position selected is not 0 or free trial displays error for not credits.
                    if (selectedContactPosition.value != 0 && !attachmentOptions!!.freeTrail) {
                        handleUiEvent(CreateNewEmailEvents.SHOW_FACILITY_CREDITS_DIALOG)
                        shouldShowSendEmailButton.set(false)
                        shouldShowLayoutReplyCredits.set(false)
                        return
                    }
                }

                shouldShowSendEmailButton.set(true)
            }

            // Set credits for reply visibility
            selectedContact?.let {
                if (attachmentOptions!!.payForReplies) {
                    if (selectedContact!!.isAllowTwoWay) {
                        if (!attachmentOptions!!.freeTrail) {
                            // Elvis binds tighter than the comparison, so a null list counts as
                            // size 1. The layout shows only when the list has the zero entry plus
                            // at least one amount.
                            shouldShowLayoutReplyCredits.set(creditForReplyList.value?.size ?: 1 > 1)
                        } else {
                            shouldShowLayoutReplyCredits.set(false)
                        }
                    } else {
                        shouldShowLayoutReplyCredits.set(false)
                    }
                } else {
                    shouldShowLayoutReplyCredits.set(false)
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged only, and the views below are still hidden.
            CNLogger.loge("DraftNewEmailFragment::contactSelectionDataRetrieved", e)
        } // Hiding views
        // The image and video views are hidden after every normal pass. A later
        // handleMessageTypeSelection shows them again.
        shouldShowDraftImage.set(false)
        shouldShowDraftVideo.set(false)

        CNLogger.logd("DraftNewEmailFragment::contactSelectionDataRetrieved - Selected Contact: $selectedContact")
    }

    /**
     * Step 1 is the same step handleTerms moves to after the terms load.
     */
    override fun goToReview() {
        setCurrentStep(1)
    }

    /**
     * Save message as draft
     */
    private fun saveMessageAsDraft(
        message: String?,
        contactId: Long,
        messageId: Long?,
        subject: String?,
        attachmentIds: String?
    ) {
        handleUiEvent(1002)

        // In DRAFT mode the header's messageID always replaces the passed messageId, so saving
        // updates the opened draft. Otherwise null creates a new one.
        val messageID = if (validateMessageViewType(EmailHelper.CreateType.DRAFT))
            header!!.messageID
        else
            messageId

        // Event 1002 is sent before the request and event 1003 after it, whatever the result.
        viewModelScope.launch {
            val draftMessageOperation = async { saveMessageAsDraftRequest(message = message, contactId = contactId, messageID = messageID, subject = subject, attachmentIds = attachmentIds) }
            draftMessageOperation.await()
            handleUiEvent(1003)
        }
    }

    internal fun handleSaveDraft(_saveDraftResponse: DataHandler<BaseResponse>) {
        // A SUCCESS with a null response raises no event.
        if (_saveDraftResponse is SUCCESS) {
            _saveDraftResponse.response?.let {
                handleUiEvent(CreateNewEmailEvents.DRAFT_SAVED)
            }
        } else {
            // A null response is logged as a network error. Otherwise the returnMessage is logged
            // as an HTTP error. Drafts use the same event name as failed sends.
            if (_saveDraftResponse.response == null) {
                FirebaseHelper.logCustomEvent(
                    CNMobileApplication.context,
                    "send_message_failed", "app_messaging_send_network_error",
                    "app_messaging_send_network_error"
                )
            } else {
                FirebaseHelper.logCustomEvent(
                    CNMobileApplication.context,
                    "send_message_failed", "app_messaging_send_http_error",
                    _saveDraftResponse.returnMessage
                )
            }

            handleDataHandlerErrors(handleMessage = SaveDraftToastHandler(this), handleUiEvent = SaveDraftUiEventHandler(this), response = _saveDraftResponse)
        }

    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //Messaging Terms
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun getTerms(facilityId: Long) {

        // Event 1003 is sent after the terms request whatever its result. This follows event 1002
        // from handleSendDraftButtonClick.
        viewModelScope.launch {
            val termsOperation = async { getTermsSuspend(facilityId) }
            termsOperation.await()
            handleUiEvent(1003)
        }
    }

    internal fun handleTerms(termsResponse: DataHandler<TermsOfServiceResponse>) {
        if (termsResponse is SUCCESS) {
            // Only non-null terms text posts the Event and moves to step 1. A missing text leaves
            // the screen on its current step.
            termsResponse.response?.let { termsOfService ->
                termsOfService.termsOfService?.let {
                    // Set Value to UI
                    _terms.postValue(Event(it))
                    // Ready to view terms information
                    setCurrentStep(1)
                }
            }
        } else {
            // Failures go to this class's terms handlers, and the step does not change.
            handleDataHandlerErrors(handleMessage = TermsToastHandler(this), handleUiEvent = TermsUiEventHandler(this), response = termsResponse)
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Send message
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    override fun attemptToSendMessage() {
        try {
            var canResolve = false

            // Only an explicit false blocks. A null agreeTermsChecked value passes this check.
            if (agreeTermsChecked.value == false) {
                termsCheckedError.postValue(R.string.error_field_required)
                canResolve = true
            }

            var balance = 0
            // Sums every balance for contactSiteId. stampBalances must be loaded or the !! throws
            // into the catch.
            stampBalances!!.forEach { creditData ->
                if (contactSiteId == creditData.facility.offenderConnectSiteId) {
                    balance += creditData.balance
                }
            }
            // creditsTotal must already be posted as integer text by setReviewCredits. Example:
            // balance 8 and total 10 shows the insufficient-credits toast.
            if (balance < creditsTotal.value!!.toInt()) {
                handleToastMessage(R.string.contact_insufficient_credits_message)
                canResolve = true
            }
            if (!canResolve) {
                // Event 1002 is sent before either an upload or a direct send begins.
                handleUiEvent(1002)

                when (selectedMessageTypePosition.value) {
                    // Photo types upload photoPath with draft false. The upload reports back
                    // through the UploadClient overrides such as setImageId and
                    // attachmentLoadingFinished.
                    1, 2 -> { //Image and Text and Image Only Options

                        // upload as message attachment
                        UploadImageService(
                            CNMobileApplication.context,
                            photoPath,
                            this, contactSiteId, false
                        ).execute()
                    }
                    // Video types upload videoPath the same way, also with draft false.
                    3, 4 -> { //Video and Text and video only Options

                        // upload as message attachment
                        UploadVideoService(
                            CNMobileApplication.context, videoPath,
                            this, contactSiteId, false
                        ).execute()
                    }
                    else -> { //Email with only text and no attachments
                        // Text only skips any upload and sends with null attachment IDs.
                        sendMessageRequest()
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, including a missing balance or total, ends in the generic server-error
            // toast.
            handleToastMessage(R.string.common_server_error)
            CNLogger.loge("ReviewEmailFragment::attemptToSendEmail", e)
        }
    }

    /**
     * attachmentIds defaults to null for text-only messages. sendMessage passes the IDs taken from
     * its request.
     */
    private fun sendMessageRequest(attachmentIds: String? = null) {
        viewModelScope.launch {
            val sendMessageOperation = async { sendMessageBody(attachmentIds) }
            sendMessageOperation.await()
        }
    }

    internal fun handleSendMessage(sendMessage: DataHandler<BaseResponse>) {
        // Success resets the camera-gallery preference and sets the passcode override before
        // logging the event.
        if (sendMessage is SUCCESS) {

            PreferencesHelper.setCameraGalleryLaunch(
                CNMobileApplication.context,
                false
            )

            PreferencesHelper.setOverridePasscode(
                CNMobileApplication.context,
                true
            )
            FirebaseHelper.logSelectContentEvent(CNMobileApplication.context, "app_messaging_sentitems_option")

            // Remove draft
            if (validateMessageViewType(EmailHelper.CreateType.DRAFT)) {
                handleToastMessage(R.string.email_sent)
                deleteDraft()
            } else handleUiEvent(CreateNewEmailEvents.MESSAGE_SENT)
        } else {
            // Failures are logged the same way as in handleSaveDraft: network error when there is
            // no response, otherwise the HTTP returnMessage.
            if (sendMessage.response == null) {
                FirebaseHelper.logCustomEvent(
                    CNMobileApplication.context,
                    "send_message_failed", "app_messaging_send_network_error",
                    "app_messaging_send_network_error"
                )
            } else {
                FirebaseHelper.logCustomEvent(
                    CNMobileApplication.context,
                    "send_message_failed", "app_messaging_send_http_error",
                    sendMessage.returnMessage
                )
            }

            handleDataHandlerErrors(handleMessage = SendMessageToastHandler(this), handleUiEvent = SendMessageUiEventHandler(this), response = sendMessage)
        }

    }

    /**
     * Start the attempt for save as Draft
     */
    override fun attemptToSaveDraft() {

        //Preventing Multiple clicking
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        PreferencesHelper.setCameraGalleryLaunch(CNMobileApplication.context, false)

        try {
            // Uses the same validation as sending, so a draft needs a subject, a body where the
            // type requires one, a contact and any required media.
            validateMessageData()
            if (!canContinueToReview)
                return
            handleUiEvent(1002)
            when (selectedMessageTypePosition.value) {
                1, 2 -> { //Image and Text and Image Only Options

                    // Unlike the send path, the site ID comes from the selected contact's
                    // facility. The last argument true marks the upload as a draft.
                    UploadImageService(
                        CNMobileApplication.context,
                        photoPath,
                        this, selectedContact!!.facility.offenderConnectSiteId!!, true
                    ).execute()
                }
                3, 4 -> { //Video and Text and video only Options
                    UploadVideoService(CNMobileApplication.context, videoPath,
                        this, selectedContact!!.facility.offenderConnectSiteId!!, true
                    ).execute()
                }
                else -> { //Email with only text and no attachments
                    // Clearing imageID keeps a value from an earlier attachment type out of a
                    // text-only draft.
                    imageID = null // no attachments

                    // Passes null as messageId. In DRAFT mode saveMessageAsDraft replaces it with
                    // the header's ID.
                    saveMessageAsDraft(
                        messageBody.value, selectedContact!!.contactID,
                        null, messageSubject.value, null
                    )
                }
            }
        } catch (e: Exception) {
            handleToastMessage(R.string.common_server_error)
            CNLogger.loge("CreateNewEmailViewModelImpl::attemptToSaveAsDraft", e)
        }
    }

    /**
     * Once attachments are done loading, this will proceed to send a message or save as draft.
     */
    override fun attachmentLoadingFinished(draft: Boolean?) {
        // Hands the current form state to MediaHelper. A message type must be selected, because
        // its value is forced with !!. selectedCredit is passed as text, for example "5".
        MediaHelper.attachmentLoadingFinished(
            this,
            draft, messageBody.value,
            messageSubject.value,
            selectedMessageTypePosition.value!!,
            selectedCredit.toString(), imageID, videoID,
            selectedContact
        )
    }

    /**
     * Hides progress dialog
     */
    override fun hideProgressDialog() {
        // Sends event 1003 directly, without touching loadingAsyncCount.
        handleUiEvent(1003)
    }

    /**
     * Receive message from Upload Image/Video AsyncTask.
     */
    override fun showToast(msg: String) {
        handleToastMessage(msg)
    }

    /**
     * Add Video Response Id to Video Attachments Field
     */
    override fun setVideoId(videoId: String) {
        // Stores the uploaded video's ID, which attachmentLoadingFinished passes on as videoID.
        videoID = videoId
    }

    /**
     * Add Image Response Id to Image Attachments Field
     */
    override fun setImageId(imageId: String) {
        // Stores the uploaded image's ID, replacing any value set in handleSendDraftButtonClick or
        // attemptToSaveDraft.
        imageID = imageId
    }

    override fun saveDraft(request: SaveDraftRequest?) {
        // A null request is ignored. Otherwise its fields go to saveMessageAsDraft, which may
        // replace messageId in DRAFT mode.
        request?.let {
            saveMessageAsDraft(
                it.message, it.contactId,
                it.messageId, it.subject, it.attachmentIds
            )
        }
    }

    override fun sendMessage(request: SendMessageRequest?) {
        // A null request sends nothing. Only the attachment IDs are read from it.
        request?.let { sendMessageRequest(attachmentIds = it.attachmentIds) }
    }
}
