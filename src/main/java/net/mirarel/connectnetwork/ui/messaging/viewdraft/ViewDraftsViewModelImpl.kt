/*
 * Backs the screen that views, edits, saves, deletes and sends a draft message. It keeps the form
 * state in LiveData for the view and calls the messages and media repositories from
 * viewModelScope. loadMessage runs a fixed chain: it loads the contacts, then the attachment
 * options for the matched contact's site, then the message itself, then its price. An attached
 * image or video is downloaded in a separate coroutine. loadingAsyncCount counts the loading steps
 * still outstanding, so UI event 1003 fires only when the last one finishes, and any failure pins
 * the counter at -1. selectedMessageType (codes described on the class) drives visibility,
 * validation, credit options and price totals. Saving and sending first validate the form, then
 * either ask the view to upload a changed attachment or pass the existing attachment id to the
 * repository.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.AttachmentData
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.MessagePriceData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.GetMessageResponse
import net.mirarel.connectnetwork.service.remote.messaging.attachment.AttachmentOptionsResponse
import net.mirarel.connectnetwork.service.remote.messaging.contact.ContactsResponse
import net.mirarel.connectnetwork.service.remote.messaging.price.GetMessagePriceResponse
import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel.ViewDraftUiEvents
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R

/**
 * Message types: 0 text only, 1 text with image, 2 image only, 3 text with video, 4 video only.
 */
class ViewDraftsViewModelImpl @Inject constructor(
        internal val _messagesRepository: AbstractMessagesRepository,
        private val _mediaRepository: AbstractMediaRepository
): AbstractViewDraftsViewModel() {
    /**
     * Remaining body characters, posted as a string; it is maxMessageLength minus the body length
     * and can go negative when the body is too long.
     */
    private val _remainingChars = MutableLiveData<String>()
    override var remainingChars: LiveData<String> = _remainingChars
    private val _actionBarTitle = MutableLiveData<Int>()
    override var actionBarTitle: LiveData<Int> = _actionBarTitle

    /**
     * Edit-screen events are wrapped in Event and posted on their own channel, separate from
     * handleUiEvent.
     */
    private val _editDraftUiEvent = MutableLiveData<Event<Int>>()
    override val editDraftUiEvent: LiveData<Event<Int>> = _editDraftUiEvent

    internal val _termsOfServiceLink = MutableLiveData<String>()
    override var termsOfServiceLink: LiveData<String> = _termsOfServiceLink

    private val _contactSpinnerError = MutableLiveData<Int>()
    override val contactSpinnerError: LiveData<Int> = _contactSpinnerError

    /**
     * Each listener forwards a spinner position to its handler, so message type, contact and
     * reply-credit selections all reach the methods below.
     */
    override val messageTypeListener: ViewDraftItemSelectedListener = ViewDraftItemSelectedListener(::handleMessageTypeSelection)
    override val contactTypeListener: ViewDraftItemSelectedListener = ViewDraftItemSelectedListener(::handleContactSelection)
    override val replyCreditsListener: ViewDraftItemSelectedListener = ViewDraftItemSelectedListener(::handleCreditsSelection)

    private val _contactNameList = MutableLiveData<List<String>>()
    override var contactNameList: LiveData<List<String>> = _contactNameList

    private val _messageTypeList = MutableLiveData<List<String>>()
    override var messageTypeList: LiveData<List<String>> = _messageTypeList

    /**
     * Reply-credit options as strings; index 0 is always the zero entry added in updateCreditList,
     * and selectedCreditsForReply indexes into this list.
     */
    private val _creditList: MutableLiveData<List<String>> = MutableLiveData<List<String>>()
    override var creditList: LiveData<List<String>> = _creditList

    /**
     * Number of loading steps still running in loadMessage; it is set to -1 on any failure so that
     * later decrements never reach zero.
     */
    private var loadingAsyncCount : AtomicInteger = AtomicInteger(0)

    init {
        subject.observeForever {
            // The subject error is cleared only once the subject is non-empty, so an empty subject
            // keeps any error already shown.
            if (it != null && it.isNotEmpty())
                subjectError.postValue(null)
        }
        emailBody.observeForever {
            emailBodyError.postValue(null)

            // The count is recomputed only after a contact and attachment options are known; for
            // example, maxMessageLength 500 and a 120-character body post "380".
            if (selectedContact != null && attachmentOptions != null) {
                _remainingChars.postValue((attachmentOptions!!.maxMessageLength - it.length).toString())
            }
        }

    }

    override fun handleEditUiEvent(event: Int) {
        _editDraftUiEvent.postValue(Event(event))
    }

    override fun setAttachmentId(attachmentId: String?) {

        // A null id is ignored, and type 0 stores nothing, so both ids keep their previous values.
        attachmentId ?: return

        when(selectedMessageType){
            1 , 2 -> imageID = attachmentId
            3 , 4 -> videoID = attachmentId
        }

    }

    override fun onEditScreenButtonClick(eventId:Int) {
        handleEditUiEvent(eventId)
    }

    /**
     * Only validated data is saved; an attachment changed by the user has to be uploaded before
     * saveAsDraft can receive its id.
     */
    override fun onSaveAsDraftClick() {
        if (!isEmailDataValid()) return
        handleUiEvent(1007)
        subjectError.postValue(null)
        emailBodyError.postValue(null)

        // A text-only draft drops any image or video id left over from a previous type.
        if (selectedMessageType == 0) {
            imageID = null
            videoID = null
        }

        var Id = ""
        var idLoaded = true

        when (selectedMessageType) {
            // For a changed image this method does not save; idLoaded stays false and the view is
            // asked to upload the image instead.
            1, 2 -> if (imageChanged) {
                idLoaded = false
                handleUiEvent(ViewDraftUiEvents.UPLOAD_DRAFT_IMAGE)
            }
            else {
                // When the image is unchanged, imageID must already hold the loaded attachment id;
                // if it is null, the non-null assertion throws.
                Id = imageID!!
            }
            3, 4 -> if (videoChanged) {
                idLoaded = false
                handleUiEvent(ViewDraftUiEvents.UPLOAD_DRAFT_VIDEO)
            }
            else {
                Id = videoID!!
            }
        }

        if (idLoaded) {
            saveAsDraft(Id)
        }
    }

    /**
     * Needs selectedContact and emailHeader to be set, which loadMessage does for a matched
     * contact. Success closes the screen; failures go to the save-as-draft handlers without
     * triggering a UI event.
     */
    override fun saveAsDraft(attachmentIds : String?) {
        viewModelScope.launch {
            val saveDraftResponse = _messagesRepository.saveMessageAsDraft(emailBody.value, selectedContact!!.contactID
                    , emailHeader!!.messageID, subject.value, attachmentIds)


            if(saveDraftResponse is DataHandler.SUCCESS)
                handleUiEvent(ViewDraftUiEvents.CLOSE_VIEW_DRAFT_SCREEN)
            else
                handleDataHandlerErrors(shouldTriggerUiEvent = false,
                        response = saveDraftResponse,
                        handleMessage = SaveAsDraftToastHandler(this@ViewDraftsViewModelImpl) as (DataHandlerMessage) -> Unit,
                        handleUiEvent = SaveAsDraftUiEventHandler(this@ViewDraftsViewModelImpl) as (Int) -> Unit)

        }
    }


    /**
     * Raises 1002 and then deletes by the header's messageID; the screen closes on success, and
     * errors go to the delete handlers.
     */
    override fun deleteDraft() {
        handleUiEvent(1002)
        viewModelScope.launch {
            async {
                val deleteResponse = _messagesRepository.deleteDraftMessage(emailHeader!!.messageID)
                if (deleteResponse is DataHandler.SUCCESS)
                    handleUiEvent(ViewDraftUiEvents.CLOSE_VIEW_DRAFT_SCREEN)
                else
                    handleDataHandlerErrors(response = deleteResponse,
                            handleMessage = DeleteDraftToastListener(this@ViewDraftsViewModelImpl),
                            handleUiEvent = DeleteDraftUiEventListener(this@ViewDraftsViewModelImpl))
            }.await()
        }
    }


    /**
     * Each async is awaited at once, so the four requests run strictly in order, and each one
     * depends on the state the previous one set.
     */
    override fun loadMessage() {
        shouldOpenReviewPage = false
        handleUiEvent(1002)
        // The count starts at 1 for this chain; each media download started by setMessageData adds
        // one.
        loadingAsyncCount.set(1)
        viewModelScope.launch(Dispatchers.IO) {
            async { handleContactResponse(_messagesRepository.getMessagingContacts()) }.await()
            // If no contact matched the draft, the chain stops here without decrementing, so 1003
            // is never raised from this path.
            if (selectedContact == null) return@launch
            // Attachment options are fetched for the matched contact's site; that site id must be
            // non-null.
            async { handleAttachmentOptions(_messagesRepository.getAttachmentOptions(selectedContact!!.facility.offenderConnectSiteId!!)) }.await()
            async { handleMessageResponse(_messagesRepository.getMessage(emailHeader!!.type, emailHeader!!.messageID, emailHeader!!.uniqueID, emailHeader!!.coreMessageType)) }.await()
            // The price request uses maxMessageLength from the options stored by the step before.
            async { handleMessagePriceHandler(_messagesRepository.getMessagePrice(attachmentOptions!!.maxMessageLength, selectedContact!!.facility.offenderConnectSiteId!!)) }.await()

            // With an image attached, the count goes from 1 to 2 when the download starts, then 2
            // to 1 here, then 1 to 0 when the download ends, which raises 1003. With no attachment
            // it goes from 1 to 0 here.
            if (loadingAsyncCount.decrementAndGet() == 0)
                handleUiEvent(1003)

        }
    }


    /**
     * On success, a message that is present becomes messageData and fills the form; a success with
     * no message changes nothing.
     */
    internal fun handleMessageResponse(_messageResponse: DataHandler<GetMessageResponse>){
        if (_messageResponse is DataHandler.SUCCESS){
            val message = _messageResponse.response?.message
            message?.let {
                messageData = it
                setMessageData()
            }
        } else {
            handleDataHandlerErrors(messageType = DataHandlerMessageType.CLOSE_DIALOG,
                    response = _messageResponse,
                    handleMessage = MessageResponseToastListener(this),
                    handleUiEvent = MessageResponseUiEventListener(this))
            // Pinning the count at -1 makes the chain's final decrement give -2, so 1003 is not
            // raised after a failure.
            loadingAsyncCount.set(-1)
        }
    }

    private fun setMessageData() {
        // Posting the body also triggers the emailBody observer in init, which refreshes the
        // remaining-character count.
        emailBody.postValue(messageData!!.body)

        val hasAttachment = EmailHelper.hasAttachment(messageData!!)

        when {
            // With no contact selected, the type selector is hidden and selectedMessageType is
            // left as it was.
            selectedContact == null -> setMessageTypeVisibility(false)

            hasAttachment -> {
                // Only the first attachment is used to decide the message type and what to
                // download.
                val attachment = messageData!!.attachments[0] as AttachmentData
                attachmentType = attachment.type

                when {
                    "VIDEO" == attachment.type -> {
                        // A body made only of characters at or below space counts as empty, so a
                        // video with such a body becomes type 4 and not type 3.
                        selectedMessageType = if (messageData!!.body != null && messageData!!.body!!.isNotEmpty() && messageData!!.body!!.trim { it <= ' ' }.isNotEmpty()) {
                            3
                        }
                        else {
                            4
                        }

                        // The count goes up before the download is launched, so the chain's own
                        // decrement cannot reach zero while the download is still pending.
                        loadingAsyncCount.incrementAndGet()
                        viewModelScope.launch(Dispatchers.IO) {
                            async { downloadFileFromServer(AbstractMediaRepository.MediaType.video, attachment.attachmentID.toString()) }.await()
                        }

                    }
                    "IMAGE" == attachment.type -> {
                        selectedMessageType = if (messageData!!.body != null && messageData!!.body!!.isNotEmpty() && messageData!!.body!!.trim { it <= ' ' }.isNotEmpty()) {
                            1
                        }
                        else {
                            2
                        }

                        loadingAsyncCount.incrementAndGet()
                        viewModelScope.launch(Dispatchers.IO) {
                            async { downloadFileFromServer(AbstractMediaRepository.MediaType.image, attachment.attachmentID.toString()) }.await()
                        }
                    }
                    else -> selectedMessageType = 0
                }
            }
            else -> selectedMessageType = 0
        }

        // Visibility is refreshed from the type just chosen, including the fallback to 0 for
        // unknown or missing attachments.
        updateVisibility()
    }

    /**
     * Suspends for the repository call and then updates the paths and the counter through
     * handleDownloadFileFromServer.
     */
    internal suspend fun downloadFileFromServer(mediaType: AbstractMediaRepository.MediaType, identifierID: String) {
        val fileResponse = _mediaRepository.getMediaFile(mediaType, identifierID)
        handleDownloadFileFromServer(mediaType, fileResponse)
    }
    private fun handleDownloadFileFromServer(mediaType: AbstractMediaRepository.MediaType, fileResponse: DataHandler<String>) {
        if (fileResponse is DataHandler.SUCCESS) {
            if (mediaType == AbstractMediaRepository.MediaType.video) {
                // The local path gets a "file:" prefix for display; photoPathToOpen below keeps
                // the plain path.
                videoPath = "file:" + fileResponse.response!!
            }
            else {
                photoPath = "file:" + fileResponse.response!!
                photoPathToOpen = fileResponse.response
            }
            // Tells the view to load the attachment preview; then this download's step is counted
            // off.
            shouldLoadAttachments.postValue(Event(true))
            if (loadingAsyncCount.decrementAndGet() == 0)
                handleUiEvent(1003)

        }
        else {
            handleDataHandlerErrors(response = fileResponse,
                    handleMessage = DownloadFileToastListener(this),
                    handleUiEvent = DownloadFileUiEventListener(this))
            // A failed download pins the count at -1, so no later step can raise 1003.
            loadingAsyncCount.set(-1)
        }
    }


    /**
     * On failure, handleDataHandlerErrors receives SHOW_NO_CONTACT_FOUND as the UI event to
     * trigger, and the loading count is pinned at -1.
     */
    internal fun handleContactResponse(contactResponse: DataHandler<ContactsResponse>){
        if (contactResponse is DataHandler.SUCCESS){
            val contacts = contactResponse.response?.contacts
            contacts?.let { setContacts(it) }
        } else {
            handleDataHandlerErrors(uiEventToTrigger = ViewDraftUiEvents.SHOW_NO_CONTACT_FOUND, response = contactResponse, handleMessage = ContactResponseToastListener(this), handleUiEvent = ContactResponseUiEventListener(this))
            loadingAsyncCount.set(-1)
        }
    }

    /**
     * A contact matches only if its id equals the header's contactID and its title-cased name
     * equals the header's recipient, ignoring case.
     */
    private fun setContacts(_contactList: List<ContactData>?) {
        if (_contactList != null) {
            val nameList: MutableList<String> = ArrayList()
            var contactFound = false
            for (contactData in _contactList) {
                val contactName = StringHelper.convertToTitleCase(contactData.fullName)
                // Because the loop breaks at the match, names after the matched contact are never
                // added to nameList.
                nameList.add("" + contactName)
                if (contactData.contactID == emailHeader!!.contactID) {
                    if (contactName.equals(emailHeader!!.to, ignoreCase = true)) {
                        setContact(contactData)
                        contactFound = true
                        break
                    }
                }
            }

            // No contact matches the draft's recipient
            if (!contactFound) {
                // The missing-recipient case is reported on the edit-event channel and also stops
                // the loading count from reaching zero.
                handleEditUiEvent(ViewDraftUiEvents.SHOW_NO_CONTACT_FOUND)
                loadingAsyncCount.set(-1)
            }

            // The raw list is kept so that handleContactSelection can map spinner positions back
            // to contacts.
            contactList = _contactList
            _contactNameList.postValue(nameList)
        }
    }

    internal fun handleAttachmentOptions(attachmentResponse: DataHandler<AttachmentOptionsResponse>) {
        if (attachmentResponse is DataHandler.SUCCESS){
            val atRes = attachmentResponse.response
            // A success with no body keeps any options stored earlier; if there are none, the next
            // line throws.
            if (atRes != null) {
                attachmentOptions = atRes
            }
            bodyCounterMaxLenght.set(attachmentOptions!!.maxMessageLength)
            // A null or empty body counts as length 0, so the remaining count starts at the full
            // maximum.
            val messageLength = if (emailBody.value != null && emailBody.value!!.isNotEmpty()) emailBody.value!!.length else 0
            _remainingChars.postValue((attachmentOptions!!.maxMessageLength - messageLength).toString())
        } else {
            handleDataHandlerErrors(messageType = DataHandlerMessageType.CLOSE_DIALOG,
                    response = attachmentResponse, handleMessage = AttachmentOptionsToastListener(this), handleUiEvent = AttachmentOptionsUiEventListener(this))
            loadingAsyncCount.set(-1)
        }
    }

    /**
     * Returns the sum of the stamp balances that belong to the selected contact's facility.
     */
    private val creditBalance: Int
        get() {
            // Sums only the balances whose site matches the contact's site; balances of 3 and 4 at
            // the contact's site and 5 elsewhere give 7. With no contact or no balances the result
            // is 0.
            var availbleCredit = 0
            if (stampBalanceList != null && stampBalanceList!!.isNotEmpty() && selectedContact != null) {
                for (stampBalanceData in stampBalanceList!!) {
                    if (selectedContact!!.facility.offenderConnectSiteId == stampBalanceData.facility.offenderConnectSiteId) {
                        availbleCredit += stampBalanceData.balance
                    }
                }
            }
            return availbleCredit
        }

    /**
     * Does nothing without a selected contact; the terms are looked up by the contact's ocSiteID.
     */
    override fun loadTermsOfService() {
        if (selectedContact == null) return
        handleUiEvent(1002)
        viewModelScope.launch {
            async {
                val termsResponse = _messagesRepository.getTermsOfService(selectedContact!!.ocSiteID.toLong())
                // 1003 is raised before the result is checked, so it also fires on failure, and in
                // that case no link is posted.
                handleUiEvent(1003)
                if (termsResponse is DataHandler.SUCCESS)
                    _termsOfServiceLink.postValue(termsResponse.response?.termsOfService)
            }.await()
        }
    }


    /**
     * The flag makes the next price response open the review screen; the price is fetched again,
     * so totals use the current selections.
     */
    override fun onOpenReviewClick(){
        if (!isEmailDataValid()) return

        handleUiEvent(1002)
        _actionBarTitle.postValue(R.string.message_confirm)
        shouldOpenReviewPage = true
        viewModelScope.launch {
            async { handleMessagePriceHandler(_messagesRepository.getMessagePrice(attachmentOptions!!.maxMessageLength, selectedContact!!.facility.offenderConnectSiteId!!)) }.await()
        }
    }

    /**
     * Every check runs, so all field errors are shown at once and not just the first.
     */
    private fun isEmailDataValid(): Boolean {
        val message: String?
        subjectError.postValue(null)
        emailBodyError.postValue(null)
        // Leading and trailing characters at or below space are trimmed, so a body of only
        // whitespace counts as empty.
        message = if (emailBody.value != null) emailBody.value!!.trim { it <= ' ' } else null
        val subject = if (subject.value != null) subject.value!!.trim { it <= ' ' } else null
        var valid = true
        if (TextUtils.isEmpty(subject)) {
            subjectError.postValue(R.string.error_field_required)
            valid = false
        }

        // Needs remainingChars to hold a value; a negative count means the body is over
        // maxMessageLength.
        if (remainingChars.value!!.toInt() < 0) {
            emailBodyError.postValue(R.string.error_message_length)
            handleToastMessage(R.string.error_message_length)
            valid = false
        }

        // Image-only (2) and video-only (4) messages may have an empty body; every other type
        // needs text.
        if (TextUtils.isEmpty(message) && selectedMessageType != 2 && selectedMessageType != 4) {
            emailBodyError.postValue(R.string.error_field_required)
            valid = false
        }

        if (selectedContact == null) {
            _contactSpinnerError.postValue(R.string.select_contact_error)
            valid = false
        }

        if (!isAttachmentsValid()){
            valid = false
        }

        // When the reply label is shown, a reply-credit position must have been selected; a
        // negative index means none was.
        if(shouldShowReplyLabel.get() && selectedCreditsForReply < 0){
            replyCreditError.postValue(R.string.select_credit_messages_error)
            valid = false
        }

        return valid
    }

    /**
     * For types that also carry text (1 and 3), a missing file is flagged on the body field, and
     * for attachment-only types on the type selector. For example, type 2 with no photo posts
     * messageTypeError and shows the image-required toast.
     */
    private fun isAttachmentsValid(): Boolean {

        val canHaveOnlyText = selectedMessageType == 0 || selectedMessageType == 1 ||
                selectedMessageType == 3

        val canHaveImage = selectedMessageType == 2 || selectedMessageType == 1
        val canHaveVideo = selectedMessageType == 4 || selectedMessageType == 3

        var valid = true

        if(canHaveImage && photoPath == null) {
            if (canHaveOnlyText)
                emailBodyError.postValue(R.string.error_field_required)
            else
                messageTypeError.postValue("")

            handleToastMessage(R.string.error_image_required)
            valid = false
        }
        if(canHaveVideo && videoPath == null) {
            if (canHaveOnlyText)
                emailBodyError.postValue(R.string.error_field_required)
            else
                messageTypeError.postValue("")

            handleToastMessage(R.string.error_video_required)
            valid = false
        }

        return valid
    }

    private fun validateConditionsToSendEmail(): Boolean {
        var valid = true
        // acceptTerms must hold a value, or the non-null assertion throws, which onSendClick
        // catches.
        if (!acceptTerms.value!!) {
            agreeCheckBoxError.postValue(R.string.error_field_required)
            valid = false
        }

        var balance = 0

        when {
            // With no balance list, the balance stays 0 and the price check below still runs.
            stampBalanceList == null -> {
                handleToastMessage(R.string.common_server_error)
                CNLogger.loge("ViewDraftsActivity.validateConditionsToSendEmail - stampBalanceEmpty")
                valid = false
            }
            else -> {
                for (stampBalanceData in stampBalanceList!!) {
                    if (selectedContact!!.facility.offenderConnectSiteId == stampBalanceData.facility.offenderConnectSiteId) {
                        balance += stampBalanceData.balance
                    }
                }
            }
        }


        // Compares the summed balance at the contact's site with totalPrice parsed as an integer;
        // a non-numeric total throws, and onSendClick catches it.
        if (balance < totalPrice.value!!.toInt()) {
            handleToastMessage(R.string.contact_insufficient_credits_message)
            valid = false
        }
        return valid
    }

    /**
     * Any exception from validation or sending, such as a failed non-null assertion or a number
     * parse, ends up as a server-error toast and a log entry.
     */
    override fun onSendClick() {

        try {

            if (validateConditionsToSendEmail()) {

                when (selectedMessageType) {
                    // A changed attachment is handed to the view for upload; otherwise the stored
                    // id of the unchanged attachment is sent as is.
                    2, 1 -> if (imageChanged)
                        handleUiEvent(ViewDraftUiEvents.UPLOAD_IMAGE)
                    else
                        sendEmail(imageID)
                    4, 3 -> if (videoChanged)
                        handleUiEvent(ViewDraftUiEvents.UPLOAD_VIDEO)
                    else
                        sendEmail(videoID)
                    0 -> sendEmail(null)
                }

            }

        } catch (e: Exception) {
            handleToastMessage(R.string.common_server_error)
            CNLogger.loge("ViewDraftsViewModelImpl::onSendClick", e)
        }

    }

    override fun sendEmail(attachmentIds: String?) {

        // Both fields must be non-null here; isEmailDataValid has already checked the subject, and
        // a type-2 or type-4 message must still have a non-null body.
        val message: String = emailBody.value!!
        val subject: String = subject.value!!
        handleUiEvent(1002)

        var creditsInt = 0

        try{
            // A null or non-numeric selectedCredit leaves creditsInt at 0; a null gives a
            // NullPointerException, which this catch does not cover.
            creditsInt = selectedCredit!!.toInt()
        } catch (e: NumberFormatException) {
            //if no credit selected or credit list is empty sending 0 as no credits selected
        }
        // Afterward imageID and videoID hold the same value whenever either was non-empty; the id
        // actually sent is the attachmentIds parameter.
        if(imageID != null && imageID != ""){
            videoID = imageID
        } else if (videoID != null && videoID != ""){
            imageID = videoID
        }



        viewModelScope.launch {
            async {
                val sendResponse = _messagesRepository.sendMessage(message, selectedContact!!.contactID,
                        selectedContact!!.facility.offenderConnectSiteId!!, subject, attachmentIds, creditsInt)
                if (sendResponse is DataHandler.SUCCESS)
                    handleUiEvent(ViewDraftUiEvents.CLOSE_VIEW_DRAFT_SCREEN)
                else
                    handleDataHandlerErrors(response = sendResponse,
                            handleMessage = SendEmailToastHandler(this@ViewDraftsViewModelImpl) as (DataHandlerMessage) -> Unit,
                            handleUiEvent = SendEmailUiEventHandler(this@ViewDraftsViewModelImpl) as (Int) -> Unit)
            }.await()
        }

    }

    /**
     * A successful response is copied into MessagePriceData and applied; a failure shows the
     * close-dialog message and pins the loading count at -1.
     */
    internal fun handleMessagePriceHandler(messagePrice: DataHandler<GetMessagePriceResponse>){
        if (messagePrice is DataHandler.SUCCESS){
            val messagePriceResponse = messagePrice.response
            messagePriceResponse?.let {
                val messagePriceData = MessagePriceData(it.messagePrice, it.baseAttachmentPrice, it.baseMessagePrice,
                        it.basePhotoAttachmentPrice, it.baseVideoAttachmentPrice)
                handleMessagePriceResponse(messagePriceData)
            }
        } else {
            handleDataHandlerErrors(messageType = DataHandlerMessageType.CLOSE_DIALOG,
                    response = messagePrice, handleMessage = MessagePriceToastListener(this), handleUiEvent = MessagePriceUiEventListener(this))
            loadingAsyncCount.set(-1)
        }
    }

    /**
     * The order matters: the price is stored first, because both list updates and the review
     * totals read messagePriceData.
     */
    private fun handleMessagePriceResponse(_messagePrice: MessagePriceData?) {
        if (_messagePrice == null || selectedContact == null) return
        messagePriceData = _messagePrice

        updateMessageTypeList()


        val creditBalance = creditBalance
        updateCreditList(creditBalance)

        if (shouldOpenReviewPage){
            updateReviewPrices()
            handleUiEvent(ViewDraftUiEvents.OPEN_REVIEW_SCREEN)
            // The flag is reset so that a later price load, such as the one in loadMessage, does
            // not open the review screen again.
            shouldOpenReviewPage = false
        }
    }

    private fun updateReviewPrices(){
        if (messagePriceData == null || selectedContact == null) return
        var messageCreditsPrice = 0
        var attachmentPrice = 0

        // The base price applies to every type with text, and the photo or video attachment price
        // to every type with an attachment; unknown types are charged as text.
        when (selectedMessageType) {
            0 -> {
                messageCreditsPrice = messagePriceData!!.baseMessagePrice
            }
            2 -> {
                attachmentPrice = messagePriceData!!.basePhotoAttachmentPrice
            }
            4 -> {
                attachmentPrice = messagePriceData!!.baseVideoAttachmentPrice
            }
            1 -> {
                messageCreditsPrice = messagePriceData!!.baseMessagePrice
                attachmentPrice = messagePriceData!!.basePhotoAttachmentPrice
            }
            3 -> {
                messageCreditsPrice = messagePriceData!!.baseMessagePrice
                attachmentPrice = messagePriceData!!.baseVideoAttachmentPrice
            }
            else -> {
                messageCreditsPrice = messagePriceData!!.baseMessagePrice
            }
        }

        // During a free trial both prices show FREE_TRAIL_MESSAGE_PRICE in place of the computed
        // amounts.
        if (attachmentOptions!!.freeTrail) {
            messagePrice.postValue(FREE_TRAIL_MESSAGE_PRICE)
            this.attachmentPrice.postValue(FREE_TRAIL_MESSAGE_PRICE)
        } else {
            messagePrice.postValue(messageCreditsPrice.toString())
            this.attachmentPrice.postValue(attachmentPrice.toString())
        }

        var linkedMessageCreditPrice = 0

        if(selectedCreditsForReply >= 0){
            try{
                // Reads the credit option at the selected position; position 0 is the zero entry,
                // so choosing it adds nothing.
                linkedMessageCreditPrice = creditList.value!![selectedCreditsForReply].toInt()
            } catch (e: NumberFormatException) {
                //if no credit selected or credit list is empty sending 0 as no credits selected
            }
        }
        replyCreditsValue.postValue(linkedMessageCreditPrice.toString())

        if (attachmentOptions!!.freeTrail) {
            totalPrice.postValue(FREE_TRAIL_MESSAGE_PRICE)
        } else {
            // For type 3 with base price 2, video price 4 and a reply option of 5, the total
            // posted is "11".
            totalPrice.postValue((messageCreditsPrice + attachmentPrice + linkedMessageCreditPrice).toString())
        }
    }

    /**
     * This method handles the selection of a message type from the list.
     * @param messageType the selected message type.
     */
    public override fun handleMessageTypeSelection(messageType: Int) {
        // The type error is cleared and visibility updated right away; the credit list is not
        // rebuilt here.
        selectedMessageType = messageType
        messageTypeError.postValue(null)
        updateVisibility()
        handleUiEvent(1005)
    }


    override fun handleContactSelection(contactPosition: Int) {
        // An empty or missing contact list leaves the current selection unchanged.
        if (contactList == null || contactList!!.isEmpty()) return
        // A position out of range selects no contact; a negative one also shows the select-contact
        // error.
        selectedContact = contactList!!.getOrNull(contactPosition)
        if(contactPosition < 0 ){
            _contactSpinnerError.postValue(R.string.select_contact_error)
        }

    }
    public override fun handleCreditsSelection(creditsPosition: Int) {
        // Stores the spinner index, not the credit amount; updateReviewPrices looks the amount up
        // in creditList.
        selectedCreditsForReply = creditsPosition
        replyCreditError.postValue(null)
    }

    /**
     * This method controls the available options for message type list.
     */
    override fun updateMessageTypeList() {
        // Needs a contact, attachment options and prices, so it has no effect until loadMessage
        // has filled all three.
        if (selectedContact == null || attachmentOptions == null || messagePriceData == null) return
        val messageTypeList: MutableList<String> = ArrayList()

        // Attachment types are offered only if the contact allows both attachments and two-way
        // messaging; otherwise the message is forced to text only.
        if (selectedContact!!.isAllowAttachments && selectedContact!!.isAllowTwoWay) {
            setMessageTypeVisibility(true)
            EmailHelper.setMessageOptions(CNMobileApplication.getContext(), attachmentOptions, messagePriceData, messageTypeList)
            _messageTypeList.postValue(messageTypeList)
        } else {
            setMessageTypeVisibility(false)
            selectedMessageType = 0
        }
        handleUiEvent(1005)
    }

    /**
     * This method controls the available options for linked message credit price list. An option
     * is offered when its amount plus the price of the selected message type fits the user's balance.
     * @param creditBalance total credit balance.
     */
    override fun updateCreditList(creditBalance: Int) {
        if (selectedContact == null || attachmentOptions == null || messagePriceData == null ) return

        val creditNumbers: MutableList<String> = ArrayList()
        EmailHelper.setAttachCreditOptions(attachmentOptions, creditNumbers)
        val creditStrings: MutableList<String> = ArrayList()
        // The zero option always comes first, so index 0 of the credit list always means no reply
        // credits.
        creditStrings.add(CNMobileApplication.getContext().getResources().getString(R.string.zero))
        for (i in creditNumbers.indices) {
            val creditAmount = creditNumbers[i].toInt()
            when(selectedMessageType) {
                0 -> {
                    // An option is offered only if it fits alongside the message price. For type 1
                    // with base price 2, photo price 3 and balance 10, an option of 5 is offered
                    // because 5+2+3=10, but an option of 6 is not.
                    if (creditAmount + messagePriceData!!.baseMessagePrice <= creditBalance) {
                        creditStrings.add(creditNumbers[i])
                    }
                }
                2 -> {
                    if (creditAmount + messagePriceData!!.basePhotoAttachmentPrice <= creditBalance) {
                        creditStrings.add(creditNumbers[i])
                    }
                }
                4 -> {
                    if (creditAmount + messagePriceData!!.baseVideoAttachmentPrice <= creditBalance) {
                        creditStrings.add(creditNumbers[i])
                    }
                }
                1 -> {
                    if (creditAmount + messagePriceData!!.baseMessagePrice + messagePriceData!!.basePhotoAttachmentPrice <= creditBalance) {
                        creditStrings.add(creditNumbers[i])
                    }
                }
                3 -> {
                    if (creditAmount + messagePriceData!!.baseMessagePrice + messagePriceData!!.baseVideoAttachmentPrice <= creditBalance) {
                        creditStrings.add(creditNumbers[i])
                    }
                }
                else -> {
                    // For unknown types only the option's own amount is compared, and the
                    // comparison is strict, so an amount equal to the balance is left out.
                    if (creditAmount < creditBalance) {
                        creditStrings.add(creditNumbers[i])
                    }
                }
            }
        }
        _creditList.postValue(creditStrings)
    }

    /**
     * The image preview shows only when a bitmap was given.
     */
    override fun setImageBitmap(bitmap: Bitmap?) {
        photoBitmap = bitmap
        shouldShowImage.postValue(bitmap != null)
    }
    /**
     * Whether the video preview shows follows whether a bitmap was given.
     */
    override fun setVideoBitmap(bitmap: Bitmap?) {
        photoBitmap = bitmap
        shouldShowVideo.postValue(bitmap != null)
    }

    /**
     * Types 1 and 2 never change shouldShowImage, and types 3 and 4 never change shouldShowVideo;
     * those flags follow whether a bitmap has been set.
     */
    private fun updateVisibility() {
        when(selectedMessageType) {
            1 -> {
                shouldShowMessageBody.set(true)
                shouldShowVideo.postValue(false)
            }
            2 -> {
                shouldShowMessageBody.set(false)
                shouldShowVideo.postValue(false)
            }
            3 -> {
                shouldShowMessageBody.set(true)
                shouldShowImage.postValue(false)
            }
            4 -> {
                shouldShowMessageBody.set(false)
                shouldShowImage.postValue(false)
            }
            else -> {
                // Text-only and unknown types show the body and hide both previews.
                shouldShowMessageBody.set(true)
                shouldShowImage.postValue(false)
                shouldShowVideo.postValue(false)
            }
        }
    }
}
