/*
 * Holds the shared state behind a multi-screen add-funds flow and decides which screen a single
 * view flipper shows next. Navigation and step-wizard state leave as LiveData: flipper events
 * carry a child index, and one StepWizardData per screen carries the total step count and current
 * step. Flags set from server data decide both the forward path and the back path: card payment,
 * WIR validity, round-up availability and whether breakage alerts are shown. Subclasses supply
 * data loading, fees, submission and the abstract LiveData, while UI events, toasts and network
 * error handling pass to two helper objects.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.AutoReloadParameterData
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.data.MinMaxData
import net.mirarel.connectnetwork.data.RoundUpData
import net.mirarel.connectnetwork.model.AccountData
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.model.ui.StepWizardData
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.roundup.RoundUpResponse
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.MultipleEventsLiveData
import net.mirarel.connectnetwork.utils.CNItemSelectedListener
import net.mirarel.mobile_app.R

abstract class AbstractAdvancePayAddFundsViewModel : ViewModel(), CNViewModelUiEvents,
    CNViewModelNetworkHandler {

    /**
     * The interface members overridden near the end of the class forward to these two objects, so
     * they, not this class, own cnUiEvents and cnToastMessage.
     */
    private val cnViewModelUiEventsDelegate = CNViewModelUiEventsImpl()
    private val cnViewModelNetworkHandlerDelegate = CNViewModelNetworkHandlerImpl()

    /**
     * Picks the larger step counts in getStepCount, and makes handleViewFlipperUiChange and
     * handleBackPressed route through the breakage child when asked.
     */
    var shouldShowBreakageAlerts = true
    protected var updateTextAlertsSelected = false
    protected var updateEmailAlertsSelected = false
    /**
     * True when either alert box was chosen in setUpdateBreakageAlerts; the two flags above keep
     * which ones.
     */
    protected var shouldUpdateBreakageAlerts = false

    //// UI changes for Add funds screen
    val shouldShowReviewSubmitButton: ObservableBoolean = ObservableBoolean(true)
    /**
     * Screen to show once the breakage child is done; -1 means none is waiting, and the
     * non-breakage branch of handleViewFlipperUiChange resets it to that.
     */
    private var nextViewFlipperChildToShow = -1
    private val _addFundsViewFlipperEvents = MutableLiveData<Event<Int>>()
    val addFundsViewFlipperEvents: LiveData<Event<Int>> = _addFundsViewFlipperEvents
    /**
     * Starts true so observers get a value before any subclass posts to it.
     */
    protected val _setUpFormReady: MutableLiveData<Boolean> = MutableLiveData(true)
    val setUpFormReady: LiveData<Boolean> = _setUpFormReady

    /**
     * Child indices in the view flipper; handleBackPressed compares the last posted flipper event
     * against these values.
     */
    object AddFundsFlipperChild {
        const val PAYMENT_SET_UP = 0
        const val WIR = 1
        const val PAYMENT_REVIEW = 2
        const val WIR_REVIEW = 3
        const val WIR_CONFIRM = 4
        const val ROUND_UP = 5
        const val BREAKAGE = 6
    }

    //// Class constants
    object AddFundsUiEvents {
        const val SHOW_WIR_NO_CC_DIALOG = 50001
        const val SHOW_WIR_EXPIRED_CC_DIALOG = 50002
        const val SHOW_NO_CC_DIALOG = 50003
        const val SHOW_EXPIRED_CC_DIALOG = 50004
        const val SHOW_CONTACT_SUPPORT_DIALOG = 50005
        const val SHOW_WIR_ERROR_DIALOG = 50006
        const val DISABLE_ACTION_BAR_AND_PROGRESS = 50007
        const val SHOW_SUBMIT_ERROR = 50008
        const val SHOW_AUTO_RELOAD_ACTIVITY = 50009
        const val SHOW_PAYMENT_HELP = 50010
        const val FIND_STORE_LINK = 500011
        const val SHOW_AUTO_RELOAD_DIALOG = 50012
        const val SHOW_SUCESSFUL_NOTIFICATION = 50013
        const val SHOW_MENU_ACTIVITY = 50014
        const val SHOW_STORE_LOCATION = 50015
    }

    /**
     * Total steps shown by the step wizards for each path, each with and without the extra
     * breakage step, plus the position of the breakage step within a path.
     */
    object AddFundsStepValues {

        const val MIN_STEP_COUNT = 2
        const val MIN_STEP_COUNT_WITH_ALERTS = 3
        const val BREAKAGE_MIN_STEP_POSITION = 2

        const val CC_ROUNDUP_STEP_COUNT = 3
        const val CC_ROUNDUP_STEP_COUNT_WITH_ALERTS = 4
        const val BREAKAGE_STEP_POSITION = 3


        const val WIR_STEP_COUNT = 4
        const val WIR_STEP_COUNT_WITH_ALERTS = 5

    }

    //// Objects from server
    var isCCPaymentEnabled = false
    var isWirPaymentEnabled = false
    var isRoundUpEnabled = false
    var phoneData: PhoneData? = null

    var wirMinMaxData: MinMaxData? = null
    var ccMinMaxData: MinMaxData? = null
    var storeLocatorLink: String? = null

    val shouldShowPaymentRange: MutableLiveData<Boolean> = MutableLiveData(true)
    val shouldUpdateMinMax: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val feeFloatVal: MutableLiveData<Event<Float>> = MutableLiveData()

    val formOfPaymentError = MutableLiveData<Int?>()
    val creditCardError = MutableLiveData<Int?>()
    val securityCodeError: MutableLiveData<Int?> = MutableLiveData()
    val paymentAmountError: MutableLiveData<Int?> = MutableLiveData()
    val feeError: MutableLiveData<Int?> = MutableLiveData()

    var autoReloadParameterData: AutoReloadParameterData? = null

    /**
     * Set together with isRoundUpEnabled and isCCPaymentEnabled before step counts are computed;
     * the round-up screen only enters the step count and back routing when this is true as well.
     */
    var roundUpContainsValues: Boolean = false

    var selectedRoundUp: RoundUpData? = null

    // UI params for payment ready activity
    var securityCode: MutableLiveData<String> = MutableLiveData("")
    var depositAmount: MutableLiveData<String> = MutableLiveData("")

    /**
     * The listeners call the abstract selection handlers, so subclasses get the selected position
     * without wiring listeners themselves.
     */
    val formOfPaymentListener = CNItemSelectedListener(::handleFormOfPaymentSelection)
    val creditCardListener = CNItemSelectedListener(::handleCreditCardSelection)

    /**
     * Once true, back presses raise UI event 3001 and no longer move between flipper children.
     */
    protected var isPaymentSubmitted = false

    // UI params for wir ready activity
    var currentlySelectedCard: MutableLiveData<CreditCardData> = MutableLiveData()
    val paymentDataList: MutableList<RoundUpData> = ArrayList()
    var wirEmailCheckBox = MutableLiveData(false)
    var wirPhoneNumberCheckBox = MutableLiveData(false)
    var canContinue = MutableLiveData(false)
    /**
     * Starts true, so until a subclass sets it to false the WIR step counts and WIR back routing
     * apply.
     */
    var isWirValid: MutableLiveData<Boolean?> = MutableLiveData(true)
    var wirEmail: MutableLiveData<String?> = MutableLiveData("")
    var wirPhoneNumber: MutableLiveData<String?> = MutableLiveData("")

    abstract var paymentTypes: LiveData<List<String>>
    abstract var formattedCreditCardList: LiveData<List<String>>
    abstract var creditCardList: LiveData<List<CreditCardData>>
    abstract var paymentRate: LiveData<String>
    abstract var feeAmount: LiveData<String>
    abstract var totalAmount: LiveData<String>
    abstract var roundUpResponse: LiveData<RoundUpResponse>
    abstract var accountData: LiveData<AccountData>

    override val cnUiEvents: MultipleEventsLiveData
        get() = cnViewModelUiEventsDelegate.cnUiEvents

    override val cnToastMessage: MutableLiveData<Event<Any>>
        get() = cnViewModelUiEventsDelegate.cnToastMessage

    abstract val cardHolderReview: LiveData<String>

    abstract val cardNumberReview: LiveData<String>

    abstract val cardExpirationDateReview: LiveData<String>

    abstract val depositAmountReview: LiveData<String>

    abstract val feeAmountReview: LiveData<String>

    abstract val depositAmountRoundUp: MutableLiveData<String>

    abstract val totalFundsRoundUp: LiveData<String>

    abstract var selectedFormOfPaymentText: LiveData<String>

    abstract val selectedFeeRoundUp: LiveData<String>

    abstract var selectedFormOfPaymentPosition: LiveData<Int>

    abstract val totalAmountReview: LiveData<String>

    //// Input field
    abstract fun clearErrors()

    /**
     * Formats the deposit field as cents typed from the right. Every "$", "," and "." is stripped,
     * the remaining digits are read as a whole number of cents, and the result is posted back in
     * US currency format. Empty or null text posts the ex_amount placeholder string instead.
     */
    fun onDepositAmountChange(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (sequence == null || sequence.isEmpty()) {
            depositAmount.postValue(CNMobileApplication.getContext().getString(R.string.ex_amount))
            return
        }
        // After stripping, the text must parse as a number. Anything else, including an empty
        // result, posts the placeholder string.
        val digits = sequence.toString().replace("[$,.]".toRegex(), "")
        if (depositAmount.value == digits) {
            return
        }
        val number = digits.toBigDecimalOrNull() ?: run {
            depositAmount.postValue(CNMobileApplication.getContext().getString(R.string.ex_amount))
            return
        }
        // The value gets two decimals before the division, and divide keeps that scale, so
        // "$12.345" gives 12345, then 12345.00 / 100 = 123.45 with FLOOR rounding.
        val parsed = number.setScale(2, RoundingMode.FLOOR)
            .divide(
                BigDecimal(100),
                RoundingMode.FLOOR
            )

        // Locale.US fixes the dollar sign and comma grouping whatever the device locale is, e.g.
        // 1234.50 becomes "$1,234.50".
        val formatted: String = NumberFormat.getCurrencyInstance(Locale.US).format(parsed)
        depositAmount.postValue(formatted)
    }

    val wirDepositAmountReview: MutableLiveData<String?> = MutableLiveData()
    val wirTotalAmountReview: MutableLiveData<String?> = MutableLiveData()

    var shouldEnableSubmitButtonRoundUp = ObservableBoolean(false)
    var submitButtonColorRoundUp = ObservableInt(R.color.unknown_disabled)

    /**
     * With shouldHandleBreakage and breakage alerts on, shows the breakage child (6) and keeps
     * childToDisplay for showViewFlipperChildAfterBreakage. Otherwise it shows childToDisplay at
     * once and clears any waiting child.
     */
    fun handleViewFlipperUiChange(childToDisplay: Int, shouldHandleBreakage: Boolean = false) {
        if (shouldHandleBreakage && shouldShowBreakageAlerts) {
            nextViewFlipperChildToShow = childToDisplay
            _addFundsViewFlipperEvents.postValue(Event(6))
        } else {
            nextViewFlipperChildToShow = -1
            _addFundsViewFlipperEvents.postValue(Event(childToDisplay))
        }
    }

    /**
     * Meant to be called when the breakage screen is left; it posts the child saved by
     * handleViewFlipperUiChange only if the saved index is above zero.
     */
    fun showViewFlipperChildAfterBreakage() {
        if (nextViewFlipperChildToShow > 0) {
            _addFundsViewFlipperEvents.postValue(Event(nextViewFlipperChildToShow))
        }
    }

    protected var _setUpStepWizardState: MutableLiveData<StepWizardData> = MutableLiveData()
    val setUpStepWizardState: LiveData<StepWizardData> = _setUpStepWizardState

    protected var _wirStepWizardState: MutableLiveData<StepWizardData> = MutableLiveData()
    val wirStepWizardState: LiveData<StepWizardData> = _wirStepWizardState

    protected var _paymentReviewStepWizardState: MutableLiveData<StepWizardData> = MutableLiveData()
    val paymentReviewStepWizardState: LiveData<StepWizardData> = _paymentReviewStepWizardState

    protected var _wirReviewStepWizardState: MutableLiveData<StepWizardData> = MutableLiveData()
    val wirReviewStepWizardState: LiveData<StepWizardData> = _wirReviewStepWizardState

    protected var _wirConfirmationStepWizardState: MutableLiveData<StepWizardData> = MutableLiveData()
    val wirConfirmationStepWizardState: LiveData<StepWizardData> = _wirConfirmationStepWizardState

    protected var _roundUpStepWizardState: MutableLiveData<StepWizardData> = MutableLiveData()
    val roundUpStepWizardState: LiveData<StepWizardData> = _roundUpStepWizardState

    protected var _breakageStepWizardState: MutableLiveData<StepWizardData> = MutableLiveData()
    val breakageStepWizardState: LiveData<StepWizardData> = _breakageStepWizardState


    /**
     * Each setter below posts one screen's wizard state; the default -1 is passed when a caller
     * gives no current step.
     */
    private fun setSetUpStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _setUpStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    private fun setWirStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _wirStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }
    private fun setPaymentReviewStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _paymentReviewStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    private fun setWirReviewStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _wirReviewStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    private fun setWirConfirmationStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _wirConfirmationStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    private fun setRoundUpStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _roundUpStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    private fun setBreakageStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _breakageStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    /**
     * Returns the alert variant whenever breakage alerts are shown, e.g. WIR gives 5 instead of 4.
     */
    private fun getStepCount(stepsWithout:Int, stepsWithAlert: Int): Int {
        return if (shouldShowBreakageAlerts) stepsWithAlert else stepsWithout
    }

    /**
     * Recomputes the step count from the current flags and posts it to every step wizard; call it
     * again after isWirValid, round-up or alert flags change.
     */
    fun setSteppersBaseOnWir() {
        val stepCount: Int = calculateStepCount()
        updateWizardStates(stepCount)
    }

    /**
     * A valid WIR always uses the WIR counts. Otherwise card payment with round-up values gives 3
     * or 4, and any other case gives 2 or 3.
     */
    private fun calculateStepCount(): Int {
        return if (isWirValid.value == true) {
            getStepCount(AddFundsStepValues.WIR_STEP_COUNT, AddFundsStepValues.WIR_STEP_COUNT_WITH_ALERTS)
        } else {
            getStepCountBasedOnPaymentAndRoundUp()
        }
    }

    private fun getStepCountBasedOnPaymentAndRoundUp(): Int {
        return if (isCCPaymentEnabled && isRoundUpEnabled && roundUpContainsValues) {
            getStepCount(AddFundsStepValues.CC_ROUNDUP_STEP_COUNT, AddFundsStepValues.CC_ROUNDUP_STEP_COUNT_WITH_ALERTS)
        } else {
            getStepCount(AddFundsStepValues.MIN_STEP_COUNT, AddFundsStepValues.MIN_STEP_COUNT_WITH_ALERTS)
        }
    }

    /**
     * Uses the same isWirValid test as calculateStepCount, so the count and the states it fills
     * come from one branch.
     */
    private fun updateWizardStates(stepCount: Int) {
        if (isWirValid.value == true) {
            setWirStateForValidWir(stepCount)
        } else {
            setWizardStateForOtherCases(stepCount)
        }
    }

    /**
     * Review sits one step before the end and confirmation at the last step, e.g. with alerts 5
     * steps: review 4, confirmation 5; breakage keeps the default position 3.
     */
    private fun setWirStateForValidWir(stepCount: Int) {
        setWirReviewStepWizardState(stepCount, stepCount - 1)
        setWirConfirmationStepWizardState(stepCount, stepCount)
        setCommonWizardStates(stepCount)
    }

    /**
     * Payment review is always the last step; breakage moves to 3 when round-up is part of the
     * path and to 2 otherwise. E.g. card with round-up values and alerts on gives 4 steps,
     * breakage at 3 and review at 4.
     */
    private fun setWizardStateForOtherCases(stepCount: Int) {
        val breakageStep: Int = if (isCCPaymentEnabled && isRoundUpEnabled && roundUpContainsValues) {
            AddFundsStepValues.BREAKAGE_STEP_POSITION
        } else {
            AddFundsStepValues.BREAKAGE_MIN_STEP_POSITION
        }
        setPaymentReviewStepWizardState(stepCount, stepCount)
        setCommonWizardStates(stepCount, breakageStep)
    }

    /**
     * Set-up, WIR and round-up states get only the total, with the current step left at -1; the
     * round-up state is skipped entirely when round-up is off.
     */
    private fun setCommonWizardStates(stepCount: Int, breakageStep: Int = AddFundsStepValues.BREAKAGE_STEP_POSITION) {
        setSetUpStepWizardState(stepCount)
        setWirStepWizardState(stepCount)
        if (isRoundUpEnabled) {
            setRoundUpStepWizardState(stepCount)
        }
        setBreakageStepWizardState(stepCount, breakageStep)
    }

    /**
     * Either box being checked is enough to mark the alerts for update.
     */
    fun setUpdateBreakageAlerts(updateText: Boolean, updateEmail: Boolean) {
        shouldUpdateBreakageAlerts = updateText || updateEmail
        updateTextAlertsSelected = updateText
        updateEmailAlertsSelected = updateEmail
    }

    //// Pre Ui calculation and change

    abstract fun getPhoneNumbers()

    abstract fun loadCreditCards()

    abstract fun getWirFee()

    abstract fun loadInitialData()

    abstract fun updateFees()

    abstract fun findStoreLink()

    abstract fun setUpRoundUpValues()

    abstract fun setVerificationData()

    /// PhoneNumbers flow
    abstract fun getPhoneFee(amount: String)

    abstract fun handleFormOfPaymentSelection(position: Int)

    abstract fun handleCreditCardSelection(position: Int)

    //// Payment flow UI events
    abstract fun onPaymentReviewSubmitClick()

    abstract fun openPaymentHelp()

    abstract fun openStoreLocator()

    //// Payment flow sideEffects
    abstract fun addFundDetails()

    abstract fun getRoundUpData(amount: Float)

    abstract fun onRoundUpOptionSelected(depositAmount: Float, feeAmount: Float)

    abstract fun clearDepositAmount()

    abstract fun handleRoundUpSubmitClick()

    //// Wir and payment flow ui events
    abstract fun continueToReviewWir()

    abstract fun onWirReviewSubmitClick()

    /// Wir flow ui events
    abstract fun onWirEmailSelected(checked: Boolean)

    abstract fun onWirPhoneSelected(checked: Boolean)

    abstract fun submitPhonePayment(
        amount: String,
        creditCardGuid: Long,
        cvv: String,
        roundupData: RoundUpData
    )

    /**
     * Chooses the previous screen from the last posted flipper child. When the current screen's
     * event is not one of the listed children, UI event 1004 is raised.
     */
    fun handleBackPressed() {
        if (isPaymentSubmitted) {
            handleUiEvent(3001)
            return
        }
        // A null value, before any flipper event was posted, falls into the else branch.
        when (_addFundsViewFlipperEvents.value?.peekContent()) {

            // With alerts on, back shows the breakage screen and keeps WIR_REVIEW waiting;
            // breakage's own back then goes to WIR while isWirValid is true.
            AddFundsFlipperChild.WIR_REVIEW -> {
                if (shouldShowBreakageAlerts) {
                    handleViewFlipperUiChange(AddFundsFlipperChild.WIR_REVIEW, true)
                } else {
                    handleViewFlipperUiChange(AddFundsFlipperChild.WIR)
                }
            }
            // A hidden submit button raises event 1004. Otherwise back passes through breakage if
            // alerts are on, then round-up if it has values, then set-up.
            AddFundsFlipperChild.PAYMENT_REVIEW -> {
                if (!shouldShowReviewSubmitButton.get()) {
                    handleUiEvent(1004)
                } else if (shouldShowBreakageAlerts) {
                    handleViewFlipperUiChange(AddFundsFlipperChild.PAYMENT_REVIEW, true)
                } else if (isRoundUpEnabled && roundUpContainsValues) {
                    handleViewFlipperUiChange(AddFundsFlipperChild.ROUND_UP)
                } else {
                    handleViewFlipperUiChange(AddFundsFlipperChild.PAYMENT_SET_UP)
                }
            }
            AddFundsFlipperChild.WIR, AddFundsFlipperChild.ROUND_UP -> {
                handleViewFlipperUiChange(AddFundsFlipperChild.PAYMENT_SET_UP)
            }
            // The screen before breakage: WIR for a valid WIR, round-up when it has values,
            // otherwise the payment set-up screen.
            AddFundsFlipperChild.BREAKAGE -> {
                if (isWirValid.value == true) {
                    handleViewFlipperUiChange(AddFundsFlipperChild.WIR)
                } else if (isRoundUpEnabled && roundUpContainsValues) {
                    handleViewFlipperUiChange(AddFundsFlipperChild.ROUND_UP)
                } else {
                    handleViewFlipperUiChange(AddFundsFlipperChild.PAYMENT_SET_UP)
                }
            }
            // Back does nothing on the WIR confirmation screen.
            AddFundsFlipperChild.WIR_CONFIRM -> {
                return
            }
            else -> {
                handleUiEvent(1004)
            }
        }
    }

    /**
     * Passes every argument unchanged to the network handler delegate.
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
        cnViewModelNetworkHandlerDelegate.handleDataHandlerErrors(
            messageType,
            shouldTriggerUiEvent,
            uiEventToTrigger,
            defaultMessageResourceId,
            response,
            handleMessage,
            handleUiEvent
        )
    }

    override fun handleToastMessage(errorMessage: Any?) {
        cnViewModelUiEventsDelegate.handleToastMessage(errorMessage)
    }

    /**
     * Forwards to the UI events delegate, which owns cnUiEvents; the numeric events raised in
     * handleBackPressed go through here.
     */
    override fun handleUiEvent(uiEvent: Int) {
        cnViewModelUiEventsDelegate.handleUiEvent(uiEvent)
    }


}
