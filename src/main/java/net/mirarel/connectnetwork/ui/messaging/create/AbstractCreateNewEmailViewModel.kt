/*
 * Shared base view model for writing a new message, a reply or a draft. It keeps the form state
 * (subject, body, contact, credits, message type, attachment paths) in LiveData and
 * ObservableBoolean fields for data binding, along with per-field error codes, and routes spinner
 * and text-change callbacks to abstract handlers that subclasses implement. setInitialData picks
 * the mode from createMessageType, prefills the subject for drafts and replies, and then calls
 * loadData. saveInstanceStateData and setInstanceStateData round-trip the form through a Bundle
 * using matching keys. UI events, toasts and network errors are forwarded to delegate objects, and
 * currentStep moves the screen between the draft and review steps.
 */
package net.mirarel.connectnetwork.ui.messaging.create

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.sync.Mutex
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.listeners.AfterTextChangedWatcher
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.attachment.AttachmentOptionsResponse
import net.mirarel.connectnetwork.service.remote.messaging.price.GetMessagePriceResponse
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.MultipleEventsLiveData
import net.mirarel.connectnetwork.utils.CNItemSelectedListener
import net.mirarel.connectnetwork.utils.EmailHelper.CreateType
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.mobile_app.R

/**
 * Allows the underscore-prefixed protected mutable backing fields that sit behind each public
 * LiveData.
 */
@Suppress("PropertyName")
abstract class AbstractCreateNewEmailViewModel : ViewModel(), CNViewModelUiEvents,
    CNViewModelNetworkHandler {

    /**
     * CreateNewEmailEvents
     *
     */
    object CreateNewEmailEvents {
        /**
         * Event codes passed to handleUiEvent. All of them start at 20001, which keeps them apart
         * from the 1004 code that handleBackPressed uses to leave the screen.
         */
        const val SHOW_NO_INMATE_DIALOG = 20001
        const val SHOW_NO_CONTACT_TO_REPLY_DIALOG = 20002
        const val SHOW_FACILITY_CREDITS_DIALOG = 20003
        const val MESSAGE_SENT = 20004
        const val DRAFT_SAVED = 20005
        const val SHOW_DATA_UNAVAILABLE_DIALOG = 20006
        const val OPEN_DELETE_DRAFT_DIALOG = 20007
        const val CLOSE_VIEW_DRAFT_SCREEN = 20008
    }

    /**
     * Step values carried inside currentStep; handleBackPressed compares the current step against
     * REVIEW.
     */
    object Steps {
        const val DRAFT = 0
        const val REVIEW = 1
    }

    /**
     * Three-state loading status: positive while loading, zero when finished, negative on a
     * problem.
     */
    object ReadMessageLoading {
        const val INITIAL_LOADING = 1
        const val LOADING_FINISHED = 0
        const val LOADING_ISSUE = -1
    }

    // region Data Objects
    protected val _selectedContactPosition = MutableLiveData<Int>()
    /**
     * Read-only view of the protected field, so subclasses write the value and the UI only
     * observes it.
     */
    val selectedContactPosition: LiveData<Int> = _selectedContactPosition

    protected var _creditForReplyList: MutableLiveData<List<String>> = MutableLiveData()
    var creditForReplyList: LiveData<List<String>> = _creditForReplyList

    protected var _messageTypeList: MutableLiveData<List<String>> = MutableLiveData()
    var messageTypeList: LiveData<List<String>> = _messageTypeList

    protected var _creditsTotal: MutableLiveData<String> = MutableLiveData()
    var creditsTotal: LiveData<String> = _creditsTotal

    protected var _creditsMessage: MutableLiveData<String> = MutableLiveData()
    var creditsMessage: LiveData<String> = _creditsMessage

    protected var _creditsAttachment: MutableLiveData<String> = MutableLiveData()
    var creditsAttachment: LiveData<String> = _creditsAttachment

    protected var _creditsReply: MutableLiveData<String> = MutableLiveData()
    var creditsReply: LiveData<String> = _creditsReply

    /**
     * Starts at 0. saveInstanceStateData stores it only while shouldShowLayoutReplyCredits is
     * true.
     */
    var selectedCreditPosition = MutableLiveData(0)
    var selectedMessageTypePosition = MutableLiveData(0)

    /**
     * Set to true by setInstanceStateData whenever the matching saved position exists, so a
     * restored screen shows these layouts again.
     */
    var shouldShowLayoutReplyCredits = ObservableBoolean(false)
    var shouldShowLayoutMessageType = ObservableBoolean(false)

    var shouldEnableDraftBody: ObservableBoolean = ObservableBoolean(true)
    var shouldShowDraftImage = ObservableBoolean(false)
    var shouldShowDraftVideo = ObservableBoolean(false)
    var isImageLoaded = ObservableBoolean(false)
    var isVideoLoaded = ObservableBoolean(false)
    var shouldShowSendEmailButton: ObservableBoolean = ObservableBoolean(true)
    /**
     * Compared against CreateType names in setInitialData, so it must be set before that call;
     * null, or any other value, falls into the NEW branch.
     */
    var createMessageType: String? = null
    /**
     * Restored from the Bundle by setInstanceStateData and stays 0 when no position was saved.
     */
    var savedSelectedMessageTypePos: Int = 0
    var savedSelectedCreditPos: Int = 0
    var selectedCredit: Int = 0

    /**
     * Defaults to NEW. The selected contact is saved and restored only in this mode.
     */
    val messageViewType = MutableLiveData<CreateType>(CreateType.NEW)

    val shouldShowMessageBodyField = ObservableBoolean(true)

    // endregion

    /**
     * START - Data Attributes
     */

    var attachmentType: String? = null
    var photoPath: String? = null
    var imageID: String? = null

    var videoPath: String? = null
    var videoID: String? = null

    var contactSiteId: Long = 0
    var stampBalances: List<StampBalanceData>? = null

    /**
     * END - Data Attributes
     */

    // region LiveData
    var agreeTermsChecked: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts as the resource text; bodyTextWatcher later replaces it with the number of characters
     * left.
     */
    var remainingCharacters: MutableLiveData<String> =
        MutableLiveData(
            CNMobileApplication.getContext().getString(R.string.num_of_characters)
        )
    var maxMessageLength: MutableLiveData<Int> = MutableLiveData(0)
    var termsOfService: String = ""

    /**
     * Each error field holds a message resource id, or null for no error. The text watchers reset
     * the body and subject errors on every edit.
     */
    var draftMessageError: MutableLiveData<Int?> = MutableLiveData(null)
    var draftSubjectError: MutableLiveData<Int?> = MutableLiveData(null)
    var creditsForReplyError: MutableLiveData<Int?> = MutableLiveData(null)
    var contactSpinnerError: MutableLiveData<Int?> = MutableLiveData(null)
    var termsCheckedError: MutableLiveData<Int?> = MutableLiveData(null)

    var canContinueToReview = true

    abstract var contactList: LiveData<List<ContactData?>>
    abstract var contactListNames: LiveData<List<String>>
    abstract var saveDraft: LiveData<BaseResponse>
    abstract var messagePrice: LiveData<GetMessagePriceResponse>
    abstract var terms: LiveData<Event<String>>
    abstract val downloadAttachment: LiveData<Event<Boolean>>

    // endregion

    // region Data Objects
    var selectedContact: ContactData? = null
    var uriPhotoPath: Uri? = null
    var uriVideoPath: Uri? = null
    var header: HeaderData? = null
    var replyCredits: Int = 0
    /**
     * Each step is wrapped in an Event so an observer handles it once; handleBackPressed uses
     * peekContent so it can read the step without consuming it.
     */
    val currentStep = MutableLiveData<Event<Int>>()
    // endregion

    // region Service Api Objects
    var attachmentOptions: AttachmentOptionsResponse? = null
    // endregion

    // region Create Messages Objects
    var messageSubject = MutableLiveData<String>()
    var messageBody = MutableLiveData<String>()
    var selectedContactName = MutableLiveData<String>()
    var attachmentPrice = 0
    // endregion

    // region Event Listeners
    /**
     * Back Pressed
     *
     */
    fun handleBackPressed() {
        // Clears the camera/gallery launch flag and sets the passcode override before the step
        // check, so both back paths run these two calls.
        val context = CNMobileApplication.getContext()
        PreferencesHelper.setCameraGalleryLaunch(context, false)
        PreferencesHelper.setOverridePasscode(context, true)

        // On the review step, back returns to the draft and unchecks the terms box, so the user
        // has to agree again before sending.
        if (currentStep.value?.peekContent() == Steps.REVIEW) {
            agreeTermsChecked.postValue(false)
            currentStep.postValue(Event(Steps.DRAFT))
            return
        }

        // Leave the screen
        handleUiEvent(1004)
    }

    /**
     * Handle Contact Spinner Item
     *
     */
    abstract fun handleContactSelection(position: Int)

    /**
     * Connects a spinner's selection callback to the subclass handler through a method reference.
     */
    val contactItemListener = CNItemSelectedListener(this::handleContactSelection)

    /**
     * Handle Message type Spinner Item
     *
     */
    abstract fun handleMessageTypeSelection(position: Int)

    val messageTypeItemListener = CNItemSelectedListener(this::handleMessageTypeSelection)

    /**
     * Handle Credit Spinner Item
     *
     */
    abstract fun handleCreditSelection(position: Int)

    val creditItemListener = CNItemSelectedListener(this::handleCreditSelection)

    /**
     * Handle Message Body Text Changes
     *
     */
    val bodyTextWatcher: AfterTextChangedWatcher = object : AfterTextChangedWatcher() {
        // Counts down only after setAttachmentOptionsData has supplied a limit. For example, a
        // maxMessageLength of 500 with 120 typed gives "380", and 510 typed gives "-10". With no
        // options and no contact, it shows the data-unavailable dialog; with no options but a
        // contact selected, it does nothing.
        override fun afterTextChanged(s: Editable?) {
            if (attachmentOptions != null) {
                draftMessageError.postValue(null)
                val maxLength = attachmentOptions!!.maxMessageLength
                val currentLength = s!!.length

                remainingCharacters.postValue((maxLength - currentLength).toString())
            } else if (selectedContact == null) {
                handleUiEvent(CreateNewEmailEvents.SHOW_DATA_UNAVAILABLE_DIALOG)
            }
        }
    }

    /**
     * Handle Subject Text Changes
     *
     */
    val subjectTextWatcher: AfterTextChangedWatcher = object : AfterTextChangedWatcher() {
        // Removes every newline so the subject stays on one line.
        override fun afterTextChanged(s: Editable) {
            var i = s.length

            // Find new line and remove
            while (i > 0) {
                if (s.subSequence(i - 1, i).toString() == "\n")
                    s.replace(i - 1, i, "")

                i--
            }

            // Any edit clears the subject error, whether or not a newline was removed.
            draftSubjectError.postValue(null)
        }
    }
    // endregion

    // region Lock for list initialization
    /**
     * Lock held while the contact list is being initialized
     *
     */
    protected val contactListLock = Mutex()

    /**
     * Mark the contact list as loaded
     *
     */
    fun contactListLoaded() {
        // Mutex.unlock throws IllegalStateException when the mutex is not locked, so this check
        // lets callers mark the list as loaded more than once. This class never takes the lock
        // itself.
        if (contactListLock.isLocked) {
            contactListLock.unlock()
        }
    }
    // endregion

    // region Delegates
    /**
     * Delegate to UiEventsImpl
     *
     */
    private val uiEventsDelegate: CNViewModelUiEventsImpl = CNViewModelUiEventsImpl()
    /**
     * Forwards to the delegate, so observers and handleUiEvent share the same LiveData instance.
     */
    override val cnUiEvents: MultipleEventsLiveData
        get() = uiEventsDelegate.cnUiEvents
    override val cnToastMessage: MutableLiveData<Event<Any>>
        get() = uiEventsDelegate.cnToastMessage

    /**
     * Delegate to networkHandlerImpl
     *
     * @param T DataHandler message type
     * @param messageType DataHandlerMessageType
     * @param shouldTriggerUiEvent whether an UI Event should be triggered
     * @param uiEventToTrigger int UI event to send if needed for UI
     * @param defaultMessageResourceId R message to show with an string format if it's available
     * @param response DataHandler access to poll info of [BaseResponse]
     * @param handleMessage Unit Lambda function for process data from [BaseResponse]
     *
     * @receiver [BaseResponse] data of the request
     */
    private val networkHandlerDelegate: CNViewModelNetworkHandlerImpl =
        CNViewModelNetworkHandlerImpl()

    /**
     * Passes every argument to the delegate unchanged; no handling happens in this class.
     */
    override fun <T> handleDataHandlerErrors(
        messageType: DataHandlerMessageType,
        shouldTriggerUiEvent: Boolean,
        uiEventToTrigger: Int,
        defaultMessageResourceId: Int,
        response: DataHandler<T>,
        handleMessage: (DataHandlerMessage) -> Unit,
        handleUiEvent: (Int) -> Unit
    ) {
        networkHandlerDelegate.handleDataHandlerErrors(
            messageType,
            shouldTriggerUiEvent,
            uiEventToTrigger,
            defaultMessageResourceId,
            response,
            handleMessage,
            handleUiEvent
        )
    }
    // endregion

    /**
     * Set Initial Data
     *
     */
    fun setInitialData(
        contact: ContactData?,
        stampBalances: List<StampBalanceData>?,
        header: HeaderData?
    ) {
        // The contact is assigned before the mode check, so a draft or reply with a null header
        // still keeps the contact it was given.
        selectedContact = contact
        this.stampBalances = stampBalances
        this.header = header

        // Compares against the enum's string form. A reply with a null header leaves
        // messageViewType at its previous value, which defaults to NEW.
        if (createMessageType == CreateType.DRAFT.toString()) {
            // Setting value directly updates the mode at once, which requires the main thread; the
            // subject is posted and arrives asynchronously.
            messageViewType.value = CreateType.DRAFT
            header?.let {
                messageSubject.postValue(header.subject)
                contact?.let { selectedContact = it }
            }
        } else if (createMessageType == CreateType.REPLY.toString()) {
            header?.let {
                messageViewType.value = CreateType.REPLY
                // Builds the reply subject by formatting the original subject into the
                // reply_suffix resource.
                messageSubject.postValue(
                    CNMobileApplication.getContext().getString(R.string.reply_suffix, header.subject)
                )
                contact?.let { selectedContact = it }
            }
        } else {
            messageViewType.value = CreateType.NEW
        }

        // Runs last so the subclass sees the mode, contact, stamp balances and header already in
        // place.
        loadData()
    }

    /**
     * Set initial setup for data management
     *
     */
    @Suppress("DEPRECATION")
    fun setInstanceStateData(savedInstanceState: Bundle) {

        // Each field is restored only when its key is present, so a partial Bundle leaves the
        // other defaults as they are.
        savedInstanceState.let { state ->
            if (state.containsKey("cameraImageUri")) {
                photoPath = state.getString("cameraImageUri")
            }

            if (state.containsKey("messageHeader")) {
                messageSubject.postValue(state.getString("messageHeader"))
            }

            if (state.containsKey("messageBody")) {
                messageBody.postValue(state.getString("messageBody"))
            }

            if (state.containsKey("messageType")) {
                shouldShowLayoutMessageType.set(true)
                savedSelectedMessageTypePos = state.getInt("messageType")
            }

            if (state.containsKey("messageCreditsToReply")) {
                shouldShowLayoutReplyCredits.set(true)
                savedSelectedCreditPos = state.getInt("messageCreditsToReply")
            }

            // Depends on messageViewType already holding the mode when this runs; drafts and
            // replies keep the contact from setInitialData instead.
            if (messageViewType.value == CreateType.NEW) {
                if (state.containsKey("selectedContact")) {
                    // API 33 and later use the typed getSerializable overload. Older versions use
                    // the deprecated untyped call with a cast, which is why the deprecation
                    // warning is suppressed.
                    selectedContact = if (Build.VERSION.SDK_INT >= 33) {
                        state.getSerializable("selectedContact", ContactData::class.java)
                    } else {
                        state.getSerializable("selectedContact") as ContactData
                    }
                }
            }
        }
    }

    /**
     * Save Instance State Data
     *
     * @param outState Bundle data
     */
    fun saveInstanceStateData(outState: Bundle) {
        // The keys match those read in setInstanceStateData, so the two methods must change
        // together.
        photoPath?.let {
            outState.putString("cameraImageUri", photoPath)
        }
        messageSubject.value?.let {
            outState.putString("messageHeader", messageSubject.value!!)
        }
        messageBody.value?.let {
            outState.putString("messageBody", messageBody.value!!)
        }
        // Positions are saved only while their layout is visible. On restore, the presence of the
        // key then turns that layout back on.
        if (shouldShowLayoutMessageType.get()) {
            selectedMessageTypePosition.value?.let {
                outState.putInt("messageType", it)
            }
        }
        if (shouldShowLayoutReplyCredits.get()) {
            selectedCreditPosition.value?.let {
                outState.putInt(
                    "messageCreditsToReply",
                    it
                )
            }
        }
        if (messageViewType.value == CreateType.NEW) {
            selectedContact?.let {
                outState.putSerializable("selectedContact", selectedContact as ContactData)
            }
        }
    }

    /**
     * Set Attachment Options data
     *
     */
    fun setAttachmentOptionsData(attachmentOptionsData: AttachmentOptionsResponse) {
        // Once this is set, bodyTextWatcher starts counting remaining characters against
        // maxMessageLength.
        attachmentOptions = attachmentOptionsData
    }

    /**
     * Set a LiveData change for send to manager the current step during navigation
     *
     * @param step
     */
    fun setCurrentStep(step: Int) {
        // Uses postValue, so it can be called from any thread and observers see the new step
        // asynchronously.
        currentStep.postValue(Event(step))
    }

    /**
     * Validate Message View Type
     *
     * @param viewType Create type value to send
     * @return boolean
     */
    fun validateMessageViewType(viewType: CreateType) = messageViewType.value == viewType

    // region Abstract functions
    /**
     * Load all minimum data indicated by implementation
     *
     */
    abstract fun loadData()

    /**
     * Get all the data of the CreditObject
     *
     * @param balance Int balance
     */
    abstract fun getCreditList(balance: Int = 0)

    /**
     * Handle Send Draft Button Click
     *
     */
    abstract fun handleSendDraftButtonClick()

    /**
     * Go to Review
     *
     */
    abstract fun goToReview()

    /**
     * Get Attachment Options
     *
     * @param facilityId
     */
    abstract fun getAttachmentOptions(facilityId: Long)

    /**
     * Get Terms
     *
     * @param facilityId
     */
    abstract fun getTerms(facilityId: Long)

    /**
     * Attempt to Send a Message to the server
     *
     */
    abstract fun attemptToSendMessage()

    /**
     * Attempt to Save Draft on server
     *
     */
    abstract fun attemptToSaveDraft()

    /**
     * Delete Draft on server
     *
     */
    abstract fun deleteDraft()
    // endregion

    // region Open, inherit to allow override
    /**
     * Handle Ui Event Impl instance
     *
     */
    override fun handleUiEvent(uiEvent: Int) {
        // Open so subclasses can intercept events; by default it forwards them to the delegate's
        // cnUiEvents.
        uiEventsDelegate.handleUiEvent(uiEvent)
    }

    /**
     * Handle Toast instance
     *
     */
    override fun handleToastMessage(errorMessage: Any?) {
        // Forwards to the delegate, which publishes the message through cnToastMessage.
        uiEventsDelegate.handleToastMessage(errorMessage)
    }
    // endregion
}
