/*
 * Abstract base view model for the auto-reload sign-up and edit screens. It holds the shared state
 * (phone, reload parameters, terms flag, current step, button flags, spinner positions), while
 * subclasses supply card and amount lists, validation and click handling. initialData must run
 * first: it stores the edit mode and inputs, posts SIGN_UP and an unaccepted terms flag, then sets
 * buttons, screen text and reload amount. UI events, toasts and data-handler error handling are
 * forwarded to private helper instances. Back navigation returns from REVIEW to SIGN_UP and
 * otherwise raises UI event 1004.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload

import android.telephony.PhoneNumberUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Locale
import net.mirarel.connectnetwork.data.AutoReloadParameterData
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.MultipleEventsLiveData
import net.mirarel.connectnetwork.utils.CNItemSelectedListener
import net.mirarel.mobile_app.R

abstract class AbstractAutoReloadViewModel : ViewModel(), CNViewModelUiEvents,
    CNViewModelNetworkHandler {

    /**
     * The two pages of the flow; handleBackPressed is the only place here that moves from REVIEW
     * back to SIGN_UP.
     */
    enum class Steps {
        SIGN_UP, REVIEW
    }

    private val uiEvents: CNViewModelUiEvents = CNViewModelUiEventsImpl()
    private val networkHandler: CNViewModelNetworkHandler = CNViewModelNetworkHandlerImpl()

    protected var _phoneData: PhoneData? = null
    protected var _autoReloadParams: AutoReloadParameterData? = null

    var isEditAutoReload: Boolean = false

    var autopayTerms: String? = null
        protected set

    var shouldShowStopButton: ObservableBoolean = ObservableBoolean(false)

    var shouldShowNextButton: ObservableBoolean = ObservableBoolean(false)

    /**
     * Holds a string resource id, not text; setButtonsVisibility switches it between next_button
     * and save_button.
     */
    var nextButtonText: ObservableInt = ObservableInt(R.string.next_button)

    /**
     * Spinner positions start at 0, the first entry, until a selection changes them.
     */
    var selectedAmountPosition: ObservableInt = ObservableInt(0)

    var selectedCreditCardPosition: ObservableInt = ObservableInt(0)

    protected var _selectedAmountText: MutableLiveData<String> = MutableLiveData("")
    val selectedAmountText: LiveData<String>
        get() = _selectedAmountText

    private val _closeDialogMessage: MutableLiveData<Event<Any>> = MutableLiveData<Event<Any>>()
    val closeDialogMessage: LiveData<Event<Any>> = _closeDialogMessage

    private val _phoneNumber = MutableLiveData<String>()
    val phoneNumber: LiveData<String>
        get() = _phoneNumber

    private val _facilityName = MutableLiveData<String>()
    val facilityName: LiveData<String>
        get() = _facilityName

    /**
     * Each listener forwards the selected position to an abstract handler, so the subclass decides
     * what a selection means.
     */
    val amountListener: CNItemSelectedListener = CNItemSelectedListener(::handleAmountSelection)
    val creditCardListener: CNItemSelectedListener = CNItemSelectedListener(::handleCCSelection)

    protected var _termsAccepted: MutableLiveData<Boolean> = MutableLiveData()
    val termsAccepted: LiveData<Boolean>
        get() = _termsAccepted

    /**
     * Steps are wrapped in Event for observers, while handleBackPressed reads the plain
     * currentStep_2 value that the subclass keeps.
     */
    protected val _currentStep: MutableLiveData<Event<Steps>> = MutableLiveData<Event<Steps>>()
    val currentStep: LiveData<Event<Steps>> = _currentStep

    abstract val fullAvailableCardsList: LiveData<List<CreditCardData?>>
    abstract val availableCardsList: LiveData<List<String>>
    abstract val autoReloadAmountList: LiveData<List<String>>
    abstract val creditCardSpinnerError: LiveData<Int?>
    abstract val amountSpinnerError: LiveData<Int?>
    abstract val paymentFee: LiveData<String?>
    abstract val currentStep_2: Steps
    abstract val formattedDepositAmount: String
    abstract val selectedCardHolder: String
    abstract val selectedCreditCard: String
    abstract val selectedCardZipCode: String
    abstract val selectedCardExpiryDate: String

    abstract fun loadCreditCardsAndTerms()

    abstract fun changeCheckedTerms(checked: Boolean)

    abstract fun validateData(): Boolean

    abstract fun setCurrentStep(step: Steps)

    abstract fun setAvailableCards(creditCardList: List<CreditCardData>)

    abstract fun setReloadAmount()

    abstract fun onClickSubmit()

    abstract fun onClickNext()

    abstract fun onClickCancel()

    abstract fun setAutoReloadData()

    abstract fun reviewTermsClick()

    abstract fun handleCCSelection(position: Int)

    abstract fun handleAmountSelection(position: Int)


    /**
     * Example: if currentStep_2 is REVIEW, setCurrentStep(SIGN_UP) is called; if it is SIGN_UP, UI
     * event 1004 goes to the UI-events helper instead.
     */
    fun handleBackPressed() {
        if (currentStep_2 == Steps.REVIEW) {
            setCurrentStep(Steps.SIGN_UP)
        } else {
            handleUiEvent(1004)
        }
    }

    fun initialData(
        isEditingAutoReload: Boolean,
        phoneData: PhoneData? = null,
        autoReloadParams: AutoReloadParameterData? = null
    ) {
        // These fields are stored before the calls below because setButtonsVisibility reads
        // isEditAutoReload and setScreenVariables reads _phoneData.
        this.isEditAutoReload = isEditingAutoReload
        _phoneData = phoneData
        _autoReloadParams = autoReloadParams
        // postValue hands the value over to be set on the main thread later, so observers see it
        // after this call returns, not at once.
        _termsAccepted.postValue(false)
        _currentStep.postValue(Event(Steps.SIGN_UP))
        setButtonsVisibility()
        setScreenVariables()
        // Abstract step called last, so a subclass can rely on the edit flag, phone data and
        // reload parameters already being set.
        setReloadAmount()
    }



    private fun setScreenVariables() {
        // With no phone data, the phone number and facility name stay unset; with phone data, a
        // missing facility throws at the non-null assertion.
        _phoneData?.let { phoneInfo ->
            _phoneNumber.postValue(
                PhoneNumberUtils.formatNumber(
                    phoneInfo.phoneNumberDisplay,
                    Locale.getDefault().country
                )
            )
            _facilityName.postValue(phoneInfo.facility!!.facilityName)
        }
    }

    private fun setButtonsVisibility() {
        // Both branches hide the next button; only edit mode shows the stop button and labels the
        // action button with save_button.
        if (isEditAutoReload) {
            shouldShowStopButton.set(true)
            shouldShowNextButton.set(false)
            nextButtonText.set(R.string.save_button)
        } else {
            shouldShowStopButton.set(false)
            shouldShowNextButton.set(false)
            nextButtonText.set(R.string.next_button)
        }
    }

    protected fun handleCloseDialogError(message: String?) {
        // Example: "Card declined" posts that string; null or "" posts the resource id
        // R.string.no_data, which is why the event carries Any.
        if (message?.isEmpty() == false) {
            _closeDialogMessage.postValue(Event(message))
        } else {
            _closeDialogMessage.postValue(Event(R.string.no_data))
        }
    }

    /**
     * Event ids meant for handleUiEvent, kept in the 10001–10004 range, apart from the 1004 raised
     * on back press.
     */
    object AutoReloadUiEvents {
        const val OPEN_HTML_MESSAGE_DIALOG = 10001
        const val SEND_ACTIVITY_RESULT = 10002
        const val SEND_ACTIVITY_CANCEL_RESULT = 10003
        const val OPEN_CANCEL_DIALOG = 10004
    }

    /**
     * These members forward to uiEvents, so observers of cnUiEvents and cnToastMessage see what
     * the helper posts.
     */
    override val cnUiEvents: MultipleEventsLiveData get() = uiEvents.cnUiEvents
    override val cnToastMessage: MutableLiveData<Event<Any>> get() = uiEvents.cnToastMessage
    override fun handleUiEvent(uiEvent: Int) = uiEvents.handleUiEvent(uiEvent)
    override fun handleToastMessage(errorMessage: Any?) = uiEvents.handleToastMessage(errorMessage)
    /**
     * Passes every argument unchanged to the network helper; the message and UI-event callbacks
     * come from the caller.
     */
    override fun <T> handleDataHandlerErrors(
        messageType: DataHandlerMessageType,
        shouldTriggerUiEvent: Boolean,
        uiEventToTrigger: Int,
        defaultMessageResourceId: Int,
        response: DataHandler<T>,
        handleMessage: (DataHandlerMessage) -> Unit,
        handleUiEvent: (Int) -> Unit,
    ) = networkHandler.handleDataHandlerErrors(
        messageType,
        shouldTriggerUiEvent,
        uiEventToTrigger,
        defaultMessageResourceId,
        response,
        handleMessage,
        handleUiEvent
    )

}
