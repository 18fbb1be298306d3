/*
 * Abstract view model that holds the state of a screen for viewing and editing a message draft,
 * leaving loading, sending, saving and deleting to subclasses. The UI binds to its LiveData and
 * observable fields for the subject, body, prices, validation errors and section visibility.
 * Spinner selections come in through ViewDraftItemSelectedListener instances that subclasses
 * provide. Reply-credit visibility is recomputed only once both the selected contact and the
 * attachment options are set. Toast messages, UI events and network error handling are forwarded
 * unchanged to two delegate objects.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AdapterView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.MessageData
import net.mirarel.connectnetwork.data.MessagePriceData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.attachment.AttachmentOptionsResponse
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.MultipleEventsLiveData

/**
 * Base view model for viewing and editing message drafts.
 */
abstract class AbstractViewDraftsViewModel : ViewModel(), CNViewModelUiEvents, CNViewModelNetworkHandler {
    /**
     * Owns the toast and UI-event LiveData; this class's CNViewModelUiEvents members forward here,
     * so observers receive this delegate's instances.
     */
    private val uiEventsDelegate: CNViewModelUiEvents = CNViewModelUiEventsImpl()
    /**
     * Receives every handleDataHandlerErrors call made on this view model.
     */
    private val networkHandlerDelegate: CNViewModelNetworkHandler = CNViewModelNetworkHandlerImpl()

    abstract var contactNameList: LiveData<List<String>>
    abstract var creditList: LiveData<List<String>>
    abstract var messageTypeList: LiveData<List<String>>
    abstract var termsOfServiceLink: LiveData<String>
    abstract var actionBarTitle: LiveData<Int>
    abstract val contactSpinnerError: LiveData<Int>
    abstract val editDraftUiEvent: LiveData<Event<Int>>
    abstract var remainingChars: LiveData<String>

    val FREE_TRAIL_MESSAGE_PRICE = "0"
    /**
     * This must stay declared above the price LiveData fields below. Properties initialize in
     * declaration order, so moving it lower would give those fields a null starting value.
     */
    val INITIAL_MESSAGE_PRICE = "0"
    /**
     * Kept as a string, like the other price values, rather than a number.
     */
    var selectedCredit = "0"

    var emailHeader: HeaderData? = null
    var attachmentOptions: AttachmentOptionsResponse? = null
    var messageData: MessageData? = null
    var messagePriceData: MessagePriceData? = null
    var selectedContact: ContactData? = null
    /**
     * Internal flag that subclasses in this module set and read.
     */
    internal var shouldOpenReviewPage = false

    // ID of the first attachment of the loaded message
    val attachmentId: Long
        get() = messageData!!.attachments[0].attachmentID

    /**
     * LiveData and bindable fields
     */
    val subject = MutableLiveData<String>()
    val subjectError = MutableLiveData<Int>()
    val emailBody = MutableLiveData<String>()
    val emailBodyError = MutableLiveData<Int>()
    /**
     * Unlike the other error fields, which start with no value, this one starts with an explicit
     * null value.
     */
    val messageTypeError = MutableLiveData<String>(null)
    val replyCreditError = MutableLiveData<Int>()
    val agreeCheckBoxError = MutableLiveData<Int>()
    val messagePrice = MutableLiveData<String>(INITIAL_MESSAGE_PRICE)
    val attachmentPrice = MutableLiveData<String>(INITIAL_MESSAGE_PRICE)
    val replyCreditsValue = MutableLiveData<String>(INITIAL_MESSAGE_PRICE)
    val totalPrice = MutableLiveData<String>(INITIAL_MESSAGE_PRICE)
    val acceptTerms = MutableLiveData<Boolean>(false)

    /**
     * Stays 0 until a subclass sets a real limit for the body counter.
     */
    var bodyCounterMaxLenght: ObservableInt = ObservableInt(0)
    var shouldShowMessageBody: ObservableBoolean = ObservableBoolean(true)
    var shouldShowMessageTypeLayout: ObservableBoolean = ObservableBoolean(true)
    var shouldShowMessageTypeLabel: ObservableBoolean = ObservableBoolean(true)
    var shouldShowMessageTypeSpinner: ObservableBoolean = ObservableBoolean(true)
    /**
     * The reply section starts hidden and is shown only through setCreditsToReplyVisibility.
     */
    var shouldShowReplyLayout: ObservableBoolean = ObservableBoolean(false)
    var shouldShowReplyLabel: ObservableBoolean = ObservableBoolean(false)
    var shouldShowReplySpinner: ObservableBoolean = ObservableBoolean(false)
    var shouldShowAttachmentLabel: ObservableBoolean = ObservableBoolean(false)
    var shouldShowAttachmentPrice: ObservableBoolean = ObservableBoolean(false)
    /**
     * The image and video flags are LiveData rather than ObservableBoolean, so they need a
     * lifecycle owner to be observed.
     */
    var shouldShowImage: MutableLiveData<Boolean> = MutableLiveData(false)
    var shouldShowVideo: MutableLiveData<Boolean> = MutableLiveData(false)
    var shouldLoadAttachments: MutableLiveData<Event<Boolean>> = MutableLiveData(Event(false))

    var imageID: String? = null
    /**
     * Changed flags are left for subclasses to set and check; nothing in this base class reads
     * them.
     */
    var imageChanged = false
    var videoID: String? = null
    var videoChanged = false
    var photoPathToOpen: String? = null
    var photoPath: String? = null
    var videoPath: String? = null
    var uriPhotoPath: Uri? = null
    var uriVideoPath: Uri? = null
    var attachmentType: String? = null
    var photoBitmap: Bitmap? = null
    /**
     * Typed Any? so it can hold any payload later handed to the toast handler, which also takes
     * Any?.
     */
    var closeMessageError: Any? = null

    // selected positions default to -1
    var selectedMessageType: Int = -1
    /**
     * -1 means no reply-credit position has been chosen yet; only subclasses can change it.
     */
    protected var selectedCreditsForReply: Int = -1

    var contactList: List<ContactData>? = null
    var stampBalanceList: List<StampBalanceData>? = null

    /**
     * Recycling frees the bitmap's pixel memory when the view model is discarded. After this no
     * view may draw photoBitmap, and the field is not cleared to null.
     */
    override fun onCleared() {
        super.onCleared()
        if (photoBitmap != null) {
            photoBitmap!!.recycle()
        }
    }

    abstract fun loadMessage()
    abstract fun loadTermsOfService()
    protected abstract fun handleEditUiEvent(event: Int)
    abstract fun onOpenReviewClick()
    abstract fun onSendClick()
    abstract fun onSaveAsDraftClick()
    abstract fun sendEmail(attachmentIds: String? = null)
    abstract fun deleteDraft()
    abstract fun setImageBitmap(photo: Bitmap?)
    abstract fun setVideoBitmap(video: Bitmap?)
    abstract fun onEditScreenButtonClick(eventUiEvent: Int)
    abstract fun setAttachmentId(attachmentId: String? = null)

    /**
     * Reports only the selected position to handleSelection and ignores the parent, view and id.
     * "Nothing selected" does nothing, so the last selection stays in effect.
     */
    inner class ViewDraftItemSelectedListener(val handleSelection: (Int) -> Unit) : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            handleSelection(position)
        }
    }

    abstract fun handleContactSelection(contactPosition: Int)
    protected abstract fun updateMessageTypeList()
    protected abstract fun updateCreditList(creditCount: Int)
    protected abstract fun handleMessageTypeSelection(messageTypePosition: Int)
    protected abstract fun handleCreditsSelection(creditsPosition: Int)

    /**
     * Each subclass supplies the listener for its own spinner, choosing what runs on selection.
     */
    abstract val contactTypeListener: ViewDraftItemSelectedListener
    abstract val messageTypeListener: ViewDraftItemSelectedListener
    abstract val replyCreditsListener: ViewDraftItemSelectedListener

    abstract fun saveAsDraft(attachmentIds: String? = null)

    /**
     * The contact must be stored first because setCreditsToReplyVisibility reads selectedContact;
     * the message type list is rebuilt afterwards for the new contact.
     */
    fun setContact(contact: ContactData) {
        selectedContact = contact
        setCreditsToReplyVisibility()
        updateMessageTypeList()
    }

    /**
     * Loading states: negative means failure, 0 means done, 1 means the first load is in progress.
     */
    object ViewDraftLoading {
        const val LOADING_ISSUE = -1
        const val LOADING_FINISHED = 0
        const val INITIAL_LOADING = 1
    }

    /**
     * Screen-specific event codes, numbered from 10001 upward, passed to handleEditUiEvent and
     * onEditScreenButtonClick.
     */
    object ViewDraftUiEvents {
        const val OPEN_DELETE_DRAFT_DIALOG = 10001
        const val CLOSE_VIEW_DRAFT_SCREEN = 10002
        const val CLOSE_VIEW_DRAFT_WITH_ERROR = 10003
        const val SHOW_NO_CONTACT_FOUND = 10004
        const val SHOW_CLOSE_MESSAGE = 10005
        const val OPEN_REVIEW_SCREEN = 10006
        const val DELETE_IMAGE = 10007
        const val DELETE_VIDEO = 10008
        const val PLAY_VIDEO = 10009
        const val UPLOAD_DRAFT_IMAGE = 10010
        const val UPLOAD_IMAGE = 10011
        const val UPLOAD_DRAFT_VIDEO = 10012
        const val UPLOAD_VIDEO = 10013
        const val OPEN_IMAGE = 10014
    }

    /**
     * A null header is ignored and any earlier header is kept. postValue lets this run off the
     * main thread. A contactID of 0 is treated as no contact, and the subclass is told through
     * SHOW_NO_CONTACT_FOUND.
     */
    fun setEmailHeaderData(headerData: HeaderData?) {
        if (headerData == null) return
        emailHeader = headerData
        subject.postValue(emailHeader!!.subject)
        if (emailHeader!!.contactID == 0L) {
            handleEditUiEvent(ViewDraftUiEvents.SHOW_NO_CONTACT_FOUND)
        }
    }

    /**
     * Layout, label and spinner always switch together, so the reply section is never partly
     * shown.
     */
    private fun setReplyVisibility(visibility: Boolean) {
        shouldShowReplyLayout.set(visibility)
        shouldShowReplyLabel.set(visibility)
        shouldShowReplySpinner.set(visibility)
    }

    /**
     * Subclasses call this to show or hide the whole message-type section at once.
     */
    protected fun setMessageTypeVisibility(visibility: Boolean) {
        shouldShowMessageTypeSpinner.set(visibility)
        shouldShowMessageTypeLabel.set(visibility)
        shouldShowMessageTypeLayout.set(visibility)
    }

    /**
     * The attachment label and price always share one visibility.
     */
    protected fun setAttachmentPriceVisibility(visibility: Boolean) {
        shouldShowAttachmentLabel.set(visibility)
        shouldShowAttachmentPrice.set(visibility)
    }

    /**
     * Example: payForReplies true, isAllowTwoWay false and freeTrail false shows the reply
     * section; any other combination hides it. If either the contact or the options are still
     * null, nothing changes and the previous visibility stays, which is hidden by default.
     */
    fun setCreditsToReplyVisibility() {
        if (selectedContact != null && attachmentOptions != null) {
            setReplyVisibility(attachmentOptions!!.payForReplies && !selectedContact!!.isAllowTwoWay && !attachmentOptions!!.freeTrail)
        }
    }

    /**
     * Delegation to handle UI events and network operations.
     */
    override fun handleToastMessage(message: Any?) {
        uiEventsDelegate.handleToastMessage(message)
    }

    override val cnToastMessage: MutableLiveData<Event<Any>>
        get() = uiEventsDelegate.cnToastMessage

    override fun handleUiEvent(event: Int) {
        uiEventsDelegate.handleUiEvent(event)
    }

    override val cnUiEvents: MultipleEventsLiveData
        get() = uiEventsDelegate.cnUiEvents

    /**
     * All arguments pass to the delegate unchanged, including the two callbacks it may invoke.
     */
    override fun <T> handleDataHandlerErrors(messageType: DataHandlerMessageType, shouldTriggerUiEvent: Boolean,
                                             uiEventToTrigger: Int, defaultMessageResourceId: Int,
                                             response: DataHandler<T>, handleMessage: (typeToHandle: DataHandlerMessage) -> Unit,
                                             handleUiEvent: (cnUiEventToHandle: Int) -> Unit) {

        networkHandlerDelegate.handleDataHandlerErrors(messageType, shouldTriggerUiEvent, uiEventToTrigger,
                defaultMessageResourceId, response, handleMessage, handleUiEvent)
    }
}
