/*
 * Abstract base ViewModel shared by the legacy payment screens: the deposit entry and review
 * steps, and the WIR steps. UI events, toast messages and network error handling are forwarded to
 * helper delegates, so subclasses and views share one event stream. Subclasses must supply the
 * abstract LiveData and observable fields and the flow steps. The concrete methods here fill some
 * of those fields from the current serviceType: the entry titles, the review amounts, the
 * analytics data and the notification amount. setInitialData should run first, since it sets
 * serviceType and the inmate that the later methods read.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import java.util.UUID
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.firebase.EcommerceEventData
import net.mirarel.connectnetwork.model.AccountData
import net.mirarel.connectnetwork.model.deposits.AutopayAccountData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.model.remote.RequestConstants
import net.mirarel.connectnetwork.model.ui.StepWizardData
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax.MinMaxResponse
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.MultipleEventsLiveData
import net.mirarel.connectnetwork.utils.CNItemSelectedListener
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R

abstract class AbstractLegacyViewModel : ViewModel(), CNViewModelUiEvents, CNViewModelNetworkHandler {

    /**
     * Integer ids passed to handleUiEvent and delivered through cnUiEvents. Each value is
     * distinct, so an observer can switch on the id it receives.
     */
    object LegacyUiEvents {

        const val FIND_STORE_LINK = 60001
        const val SHOW_PAYMENT_HELP = 60002
        const val SHOW_WIR_NO_CC_DIALOG = 60003
        const val SHOW_NO_CC_DIALOG = 60004
        const val SHOW_CONTACT_SUPPORT_DIALOG = 60005
        const val SHOW_CONTACT_SUPPORT_DIALOG_WIR = 60006
        const val RETURN_HOME = 60007
        const val OPEN_STORE_LOCATOR = 60008
        const val DISABLE_ACTION_BAR_AND_PROGRESS = 60009
        const val ABANDON_PAYMENT = 60010
        const val SHOW_RETRY_DIALOG = 60011
        const val SHOW_SUCCESS_DIALOG = 60012
        const val SHOW_SIGNUP_DIALOG = 60013
        const val SHOW_DOB_DIALOG = 60014
        const val SHOW_WIR_EXPIRED_CC_DIALOG = 60015
        const val SHOW_EXPIRED_CC_DIALOG = 60016
        const val DISMISS_DOB_DIALOG = 60017
    }

    /**
     * The event LiveData and its posting logic live in this delegate. The overrides below only
     * forward to it, so every subclass exposes the same streams without reimplementing them.
     */
    private val uiEventsDelegate = CNViewModelUiEventsImpl()
    override val cnUiEvents: MultipleEventsLiveData
        get() = uiEventsDelegate.cnUiEvents
    override val cnToastMessage: MutableLiveData<Event<Any>>
        get() = uiEventsDelegate.cnToastMessage

    override fun handleUiEvent(uiEvent: Int) {
        uiEventsDelegate.handleUiEvent(uiEvent)
    }

    override fun handleToastMessage(errorMessage: Any?) {
        uiEventsDelegate.handleToastMessage(errorMessage)
    }

    private val networkHandlerDelegate = CNViewModelNetworkHandlerImpl()
    /**
     * Passes every argument through unchanged. The caller's handleMessage and handleUiEvent
     * callbacks decide how an error from the response reaches the screen.
     */
    override fun <T> handleDataHandlerErrors(
        messageType: DataHandlerMessageType,
        shouldTriggerUiEvent: Boolean, uiEventToTrigger: Int,
        defaultMessageResourceId: Int, response: DataHandler<T>,
        handleMessage: (DataHandlerMessage) -> Unit,
        handleUiEvent: (Int) -> Unit
    ) {
        networkHandlerDelegate.handleDataHandlerErrors(
            messageType, shouldTriggerUiEvent, uiEventToTrigger,
            defaultMessageResourceId, response, handleMessage, handleUiEvent
        )
    }

    /**
     * Index values given to handleViewFlipperUiChange and legacyViewFlipperEvents to choose which
     * step of the flow is shown.
     */
    object LegacyFlipperChild {
        const val PAYMENT_SET_UP = 0
        const val WIR = 1
        const val PAYMENT_REVIEW = 2
        const val WIR_REVIEW = 3
        const val WIR_CONFIRM = 4
    }

    /**
     * Numeric codes grouped as generic, unknown, contact-support and retry errors. Nothing in this
     * class compares against them.
     */
    object LegacyPaymentErrorCode {
        const val ERROR_CODE_1 = -20
        const val ERROR_CODE_2 = -30
        const val UNKNOWN_ERROR_CODE_1 = -999
        const val UNKNOWN_ERROR_CODE_2 = -2
        const val CONTACT_SUPPORT_ERROR = 40
        const val RETRY_ERROR_CODE_1 = -120
        const val RETRY_ERROR_CODE_2 = -130
    }

    protected val FacilityIdToAddDoB = 176L

    /**
     * Read with !! in getEcommerceEventData, and in getNotificationDepositAmount for PIN_DEBIT. A
     * value must therefore have been posted and dispatched before those calls, because postValue
     * updates value later, on the main thread.
     */
    val feeFloatVal = MutableLiveData<Float>()
    var isCCPaymentEnabled: Boolean = false
    var isWirPaymentEnabled: Boolean = false
    var ccMinMaxData: MinMaxResponse? = null
    var wirMinMaxData: MinMaxResponse? = null
    var currentMinMaxData: MinMaxResponse? = null
    var inmate: InmateData? = null
    var isAutoPayEnabled = false
    var autoPayAccounts: List<AutopayAccountData>? = null
    var storeLocatorLink: String? = null
    var currentUUID: UUID? = null
    /**
     * Volatile, so a write from one thread is seen by the next read on any other thread.
     */
    @Volatile var timerUUID: UUID? = null

    /**
     * Each step-wizard LiveData is fed only through its matching setter further down.
     */
    var paymentEntryStepWizardState = MutableLiveData<StepWizardData>()
    var wirStepWizardState = MutableLiveData<StepWizardData>()
    var paymentReviewStepWizardState = MutableLiveData<StepWizardData>()
    var wirReviewStepWizardState = MutableLiveData<StepWizardData>()
    var wirConfirmationStepWizardState = MutableLiveData<StepWizardData>()

    var currentlySelectedCard = MutableLiveData<CreditCardData>()
    /**
     * Starts at -1, before any form of payment has been chosen.
     */
    var selectedFormOfPaymentPosition = MutableLiveData(-1)
    var selectedFormOfPaymentText = MutableLiveData<String>()

    /**
     * These defaults match the else branch of setInitialData, which replaces them for TRUST_FUND
     * and DEBIT_LINK.
     */
    var paymentEntryTotalTitle = MutableLiveData(R.string.deposit_in_dollars)
    var paymentEntryUserTotalTitle = MutableLiveData(R.string.total_amount)

    var shouldShowReviewInmateData = ObservableBoolean(false)
    var reviewInmateName = MutableLiveData<String>()
    var reviewInmateId = MutableLiveData<String>()
    var reviewInmateDoB = MutableLiveData<String>()

    var inmateDoB = MutableLiveData<String>()
    var isWirValid = MutableLiveData(true)

    /**
     * Bound function references route the selected positions to the abstract handlers, so a
     * subclass's override receives them.
     */
    val formOfPaymentListener = CNItemSelectedListener(::handleFormOfPaymentSelection)
    val creditCardListener = CNItemSelectedListener(::handleCreditCardSelection)

    // Inserts a '/' after the 2nd and 5th typed character and removes it again on backspace
    private val onDoBNChange: TextWatcher = object : TextWatcher {
        // Guards against re-entry. afterTextChanged clears the text and inserts it again, which
        // fires this watcher once more. While the flag is true, both callbacks skip their rewrite.
        private var isEditing = false
        // The last text after formatting. Callbacks compare the current text against it to tell a
        // user edit from the watcher's own rewrite.
        private var entry: String = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Works from the length of the new text and the number of replaced characters. Typing "0"
        // then "1" gives "01" with before 0, so entry becomes "01/". Later, "01/15" becomes
        // "01/15/". Backspacing over the slash of "01/15/" leaves "01/15" with before 1, which
        // becomes "01/1", so the digit before the slash is removed too. Any other length keeps the
        // raw text.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString() != entry && !isEditing) {
                entry = s.toString()
                if (entry.length == 2  && before == 0 ) {
                    entry += "/"
                } else if (entry.length == 2 && before == 1) {
                    entry = entry.substring(0, entry.length - 1);
                } else if (entry.length == 5 && before == 0) {
                    entry += "/"
                } else if (entry.length == 5 && before == 1) {
                    entry = entry.substring(0, entry.length - 1);
                }
            }
        }

        // When the formatted entry differs from the field, the Editable is replaced with it under
        // the isEditing guard, and the result is posted to inmateDoB. Otherwise the entry is
        // posted only if it differs from the current value, which avoids repeated identical posts.
        override fun afterTextChanged(s: Editable?) {
            if (s.toString() != entry && !isEditing) {
                isEditing = true
                s?.clear()
                s?.insert(0, entry)
                inmateDoB.postValue(entry)
                isEditing = false
            } else if (entry != inmateDoB.value) {
                inmateDoB.postValue(entry)
            }
        }
    }

    /**
     * Lets a view attach the date-of-birth formatter to its input field.
     */
    fun getOnDoBNChange(): TextWatcher = this.onDoBNChange
    var isPaymentSubmitted = false

    /**
     * State each subclass must provide. The concrete methods below write to serviceType,
     * shouldShowHelpButton, shouldShowPaymentRange, setUpFormReady, wirInmateName, the review
     * fields and closeDialogMessage.
     */
    abstract var setUpButtonBackground: MutableLiveData<Int>
    abstract var setUpFormReady: MutableLiveData<Boolean>
    abstract var shouldShowSubmitButton: ObservableBoolean
    abstract var shouldShowPaymentRange: ObservableBoolean
    abstract var shouldShowHelpButton: ObservableBoolean
    abstract var shouldShowTrustWarning: ObservableBoolean

    abstract var creditCardError: MutableLiveData<Int?>
    abstract var securityCodeError: MutableLiveData<Int?>
    abstract var depositAmountError: MutableLiveData<Int?>
    abstract var feeError: MutableLiveData<Int?>

    abstract var depositAmountRequestFocus: ObservableBoolean
    abstract var securityCodeRequestFocus: ObservableBoolean

    abstract val creditCardList: MutableLiveData<List<CreditCardData>>
    abstract var formattedCreditCardList: MutableLiveData<List<String>>
    abstract var paymentMethods: MutableLiveData<List<String>>
    abstract var feeAmount: MutableLiveData<String?>
    abstract var depositAmount: MutableLiveData<String?>
    abstract var linkUnits: MutableLiveData<String>
    abstract var paymentRate: MutableLiveData<String>
    abstract var securityCode: MutableLiveData<String?>
    abstract var reviewDepositAmount: MutableLiveData<String?>
    abstract var reviewFee: MutableLiveData<String?>
    abstract var totalAmount: MutableLiveData<String?>
    abstract var reviewTotal: MutableLiveData<String?>
    abstract var reviewCardNumber: MutableLiveData<String?>
    abstract var reviewCardExpDate: MutableLiveData<String?>
    abstract var reviewCardHolderName: MutableLiveData<String?>
    abstract var paymentDescriptionTitle: MutableLiveData<Int>
    abstract var legacyViewFlipperEvents: MutableLiveData<Event<Int>>
    abstract var serviceType: RequestConstants.LegacyServiceType
    abstract var accountData: MutableLiveData<AccountData?>
    abstract val closeDialogMessage: MutableLiveData<Event<Any>>

    abstract var wirPhoneNumber: MutableLiveData<String>
    abstract var wirEmail: MutableLiveData<String>
    abstract var wirInmateName: MutableLiveData<String>
    abstract var wirReviewTitle: MutableLiveData<String>
    abstract var wirConfirmationTitle: MutableLiveData<String>
    abstract var wirButtonBackground: MutableLiveData<Int>
    abstract var wirPhoneNumberCheckBox: MutableLiveData<Boolean>
    abstract var wirEmailCheckBox: MutableLiveData<Boolean>
    abstract var wirSubmitButtonEnable: ObservableBoolean

    /**
     * Flow steps left to subclasses. Within this class, getDepositFloatValue and getTotalAmount
     * are called by the reporting methods at the end, and the two selection handlers are reached
     * through the listeners above.
     */
    abstract fun checkEntryDetails()
    abstract fun checkDoB()
    abstract fun verifyDoBData()
    abstract fun attemptAddDetails()
    abstract fun continueToReview()

    abstract fun handleFormOfPaymentSelection(position: Int)
    abstract fun handleCreditCardSelection(position: Int)
    abstract fun handleViewFlipperUiChange(childToDisplay: Int)
    abstract fun loadInitialData()
    abstract fun setPaymentDescriptionTitle()
    abstract fun setPaymentMethods()
    abstract fun onSubmitClick()
    abstract fun onDepositAmountChange(s: CharSequence?, start: Int, before: Int, count: Int)
    abstract fun getDepositFloatValue(): Float

    abstract fun handleBackButtonPressed()
    abstract fun onWirPhoneSelected(checked: Boolean)
    abstract fun onWirEmailSelected(checked: Boolean)
    abstract fun getWirFee()
    abstract fun onWirReviewSubmitClick()
    abstract fun setWirReviewTextsByService()
    abstract fun updateFees()
    abstract fun getFee(depositAmount: String)
    abstract fun getTotalAmount(amount: Double, fee: Double): String
    abstract fun setSteppersBasedOnWir(isWirEnabled: Boolean)
    abstract fun getCCMinMaxData()
    abstract fun setReviewData()

    /**
     * The float is widened to a double before BigDecimal.valueOf. For example, 12.1f becomes
     * 12.100000381469727, so Utility.roundTwoDecimals is what trims the stray digits.
     */
    protected fun Float.toAmountString(): String =
        Utility.roundTwoDecimals(BigDecimal.valueOf(this.toDouble())).toString()

    /**
     * Both values default to -1. postValue lets these setters run on any thread, and the observer
     * receives the StepWizardData on the main thread. Rapid successive posts may collapse to the
     * last one.
     */
    fun setPaymentEntryStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        paymentEntryStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    fun setWirStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        wirStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    fun setPaymentReviewStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        paymentReviewStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    fun setWirReviewStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        wirReviewStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    fun setWirConfirmationStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        wirConfirmationStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    /**
     * Wraps the message in an Event before posting it to the subclass's closeDialogMessage.
     */
    protected fun handleCloseNetworkError(errorMessage: Any) {
        closeDialogMessage.postValue(Event(errorMessage))
    }

    /**
     * For PIN_DEBIT, depositVerify is shown as the deposit and amountVerify as the total. Every
     * other type swaps those two, and the fee is the same in both cases. With "20.00", "3.00",
     * "23.00", PIN_DEBIT shows deposit 20.00 and total 23.00. TRUST_FUND with the same arguments
     * shows deposit 23.00 and total 20.00.
     */
    fun setFlowSpecificVerificationData(depositVerify: String?, feeVerify: String?, amountVerify: String?) {
        when (serviceType) {
            RequestConstants.LegacyServiceType.PIN_DEBIT -> {
                reviewDepositAmount.postValue(CNMobileApplication.getContext().getString(R.string.money_value, depositVerify))
                reviewFee.postValue(CNMobileApplication.getContext().getString(R.string.money_value, feeVerify))
                reviewTotal.postValue(CNMobileApplication.getContext().getString(R.string.money_value, amountVerify))
            }
            else -> {
                reviewDepositAmount.postValue(CNMobileApplication.getContext().getString(R.string.money_value, amountVerify))
                reviewFee.postValue(CNMobileApplication.getContext().getString(R.string.money_value, feeVerify))
                reviewTotal.postValue(CNMobileApplication.getContext().getString(R.string.money_value, depositVerify))
            }
        }
    }

    fun setInitialData(
        _serviceType: RequestConstants.LegacyServiceType?,
        isWirEnabled: Boolean,
        isCCEnabled: Boolean,
        inmateData: InmateData?,
        autopayAccountData: List<AutopayAccountData>?
    ) {
        // A null type is only logged. serviceType keeps the subclass's current value, and the
        // branch below runs on that value.
        if (_serviceType == null) {
            CNLogger.loge("AbstractLegacyViewModel::setInitialData - ServiceType not found")
        } else {
            serviceType = _serviceType
        }
        when (serviceType) {
            RequestConstants.LegacyServiceType.TRUST_FUND,
            RequestConstants.LegacyServiceType.DEBIT_LINK -> {
                paymentEntryTotalTitle.postValue(R.string.total_in_dollars)
                paymentEntryUserTotalTitle.postValue(R.string.deposit_amount)
            }
            else -> {
                paymentEntryTotalTitle.postValue(R.string.deposit_in_dollars)
                paymentEntryUserTotalTitle.postValue(R.string.total_amount)
            }
        }
        isWirPaymentEnabled = isWirEnabled
        isCCPaymentEnabled = isCCEnabled
        // A null inmateData leaves both inmate and wirInmateName as they were.
        inmateData?.let {
            inmate = it
            wirInmateName.postValue("${it.firstName} ${it.lastName}")
        }
        autoPayAccounts = autopayAccountData
        // ObservableBoolean.set updates at once, while the LiveData posts arrive later. Observers
        // can therefore see the help button change before the titles do.
        shouldShowHelpButton.set(isWirPaymentEnabled)
        shouldShowPaymentRange.set(false)
        setUpFormReady.postValue(false)
    }

    /**
     * Needs feeFloatVal.value and inmate to be non-null, or the !! throws a NullPointerException.
     * itemName stays unset for service types other than the three listed, and user is null when
     * accountData has no value. title is the simple name of the runtime subclass.
     */
    fun getEcommerceEventData(): EcommerceEventData {
        val data = EcommerceEventData()
        data.shipping = feeFloatVal.value!!.toDouble()
        when (serviceType) {
            RequestConstants.LegacyServiceType.TRUST_FUND -> data.itemName = "TRUST_FUND"
            RequestConstants.LegacyServiceType.DEBIT_LINK -> data.itemName = "DEBIT_LINK"
            RequestConstants.LegacyServiceType.PIN_DEBIT -> data.itemName = "PIN_DEBIT"
            else -> {}
        }
        data.title = this.javaClass.simpleName
        data.affiliation = inmate!!.facility.facilityName
        data.price = getDepositFloatValue().toDouble()
        data.user = accountData.value?.userId

        return data
    }

    /**
     * Only PIN_DEBIT adds the fee, through the subclass's getTotalAmount(deposit, fee). For
     * example, a deposit of 20 with a fee of 3 becomes getTotalAmount(20.0, 3.0). The other types
     * report the deposit alone, formatted with toAmountString.
     */
    fun getNotificationDepositAmount(): String {
        return when (serviceType) {
            RequestConstants.LegacyServiceType.PIN_DEBIT -> {
                getTotalAmount(getDepositFloatValue().toDouble(), feeFloatVal.value!!.toDouble())
            }
            else -> {
                getDepositFloatValue().toAmountString()
            }
        }
    }
}
