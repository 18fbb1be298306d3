/*
 * Holds the shared state and screen navigation for a multi-screen deposit payment flow. Subclasses
 * supply the data loading, fee and velocity lookups, submissions and per-field handlers through
 * the abstract methods. A screen is shown by posting a ComoDisplayedScreen value into
 * viewFlipperDisplayedChild, and each change made through handleViewFlipperUiChange also
 * recomputes the step count and position of every step wizard from the current mode flags. Those
 * flags are isWirPayment, shouldShowRoundUpScreen, shouldShowBreakageAlerts,
 * shouldShowComoDigitalSignatureScreen and facilityServiceTemplate.isAml. They decide both the
 * step layout and where handleBackPressed returns, so they must be set before navigating. Form
 * values are exposed as LiveData and ObservableBoolean fields for data binding, and screen-level
 * actions are raised as integer codes through handleUiEvent.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.math.BigDecimal

import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.AMLThresholdData
import net.mirarel.connectnetwork.data.AutopayMemberData
import net.mirarel.connectnetwork.data.AvailableServiceData
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.data.FacilityServiceDisclaimers
import net.mirarel.connectnetwork.data.FacilityServiceTemplate
import net.mirarel.connectnetwork.data.MemberData
import net.mirarel.connectnetwork.data.RoundUpData
import net.mirarel.connectnetwork.model.AccountData
import net.mirarel.connectnetwork.model.ui.StepWizardData
import net.mirarel.connectnetwork.service.remote.breakage.notification.GetBreakageNotificationStatusResponse
import net.mirarel.connectnetwork.service.remote.como.minmax.CMMinMaxResponse
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.utils.CNItemSelectedListener
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R

/**
 * The `by` clauses create a fresh CNViewModelUiEventsImpl and CNViewModelNetworkHandlerImpl for
 * each instance, so UI-event and network-handler state is not shared between view model instances.
 */
abstract class AbstractCorrectionsModulePaymentViewModel : ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(),
    CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    //When set, the velocity limit is not applied to the deposit amount
    var noVelocityRule = false

    //To track if the totalAmount is out of range
    var outOfRange = false

    //To track if FNF wants to deposit the max amount
    var fnfWantsToDepositMaxAmount = false

    /**
     * When true, getStepCount adds one step to every wizard, handleViewFlipperUiChange can detour
     * to BREAKAGE, and handleBackPressed goes back to BREAKAGE from the review screens.
     */
    var shouldShowBreakageAlerts = false
    /**
     * Set by setUpdateBreakageAlerts to true when at least one of the text or email options is
     * chosen.
     */
    protected var shouldUpdateBreakageAlerts = false
    /**
     * Chooses one of the ROUND_UP stepper cases, and makes back navigation from AML, review and
     * breakage land on ROUNDUP_REVIEW_SCREEN instead of the entry screen.
     */
    var shouldShowRoundUpScreen = false
    /**
     * Only takes effect together with facilityServiceTemplate.isAml. It then picks the signature
     * stepper case and makes back navigation return to DIGITAL_SIGNATURE_SCREEN rather than
     * AML_SCREEN.
     */
    var shouldShowComoDigitalSignatureScreen = false
    internal var updateEmailAlertsSelected = false
    internal var updateTextAlertsSelected = false
    var transactionId: Long = 0
    var totalFloatValue = 0f
    var totalAmountDbl = 0.0
    var feeValue = 0.0
    /**
     * Screen to show once the breakage screen is done, or -1 for none.
     * showViewFlipperChildAfterBreakage only replays values above zero.
     */
    private var nextViewFlipperChildToShow = -1
    var principalId: String? = null
    var serviceId: Long? = null
    var thresholdData: List<AMLThresholdData>? = null
    var accountData: AccountData? = null
    var ccMinMaxData: CMMinMaxResponse? = null
    var wirMinMaxData: CMMinMaxResponse? = null
    lateinit var autoPayServiceData: AvailableServiceData
    lateinit var autopayMemberData: AutopayMemberData
    var hasSubtractiveFees = false
    /**
     * Upper bound applied after the min/max range check in isValidPaymentAmount, unless
     * noVelocityRule is set.
     */
    var velocityMax = 0.0
    var minValue: String? = null
    var maxValue: String? = null
    var member: MemberData? = null
    var roundUpSelection: RoundUpData? = null
    var showDigitalSignature = false
    var isCCPaymentEnabled = false
    var isWirPaymentEnabled = false
    var isPaymentSubmitted = false

    /**
     * Starts at -1 before any form of payment is chosen.
     */
    var selectedFormOfPaymentPosition = MutableLiveData<Int>(-1)
    var selectedFormOfPaymentText = MutableLiveData<String>()

    /**
     * The underscore property is the writable source and creditCardList is a read-only LiveData
     * view of the same object. Both are public vars, so reassigning one breaks the link to the
     * other.
     */
    var _creditCardList = MutableLiveData<List<CreditCardData>>()
    var creditCardList: LiveData<List<CreditCardData>> = _creditCardList
    var breakageNotificationResponse = MutableLiveData<GetBreakageNotificationStatusResponse>()
    var currentlySelectedCard = MutableLiveData<CreditCardData>()
    var paymentTypes: MutableList<String> = ArrayList()
    var _paymentMethods = MutableLiveData<List<String>>()
    var paymentMethods: LiveData<List<String>> = _paymentMethods
    var facilityServiceTemplate = FacilityServiceTemplate()
    var roundUpPaymentData = MutableLiveData<List<RoundUpData>>()
    /**
     * Round-up option rows. clearRoundUpSelection expects each row to contain a RadioButton with
     * id radio_roundup_selected.
     */
    val rows: MutableList<ConstraintLayout> = ArrayList()
    var closeDialogMessage = MutableLiveData<String>()
    var approvalDisclaimers = MutableLiveData<List<FacilityServiceDisclaimers>>()
    var standardDisclaimers = MutableLiveData<List<FacilityServiceDisclaimers>>()
    /**
     * Each screen change is wrapped in an Event. handleBackPressed reads the current screen with
     * peekContent. Because writes use postValue, the value read there is the last one dispatched,
     * not a change still pending.
     */
    var viewFlipperDisplayedChild = MutableLiveData<Event<Int>>()

    /** Step Wizard handling **/
    protected var _paymentSetUpStepWizardState = MutableLiveData<StepWizardData>()
    /**
     * Each screen observes its own StepWizardData of step count and current position. All ten are
     * recomputed together by setSteppersCountAndPositions after every screen change.
     */
    val paymentSetUpStepWizardState: LiveData<StepWizardData> = _paymentSetUpStepWizardState

    protected var _amlStepWizardState = MutableLiveData<StepWizardData>()
    val amlStepWizardState: LiveData<StepWizardData> = _amlStepWizardState

    protected var _digitalSignatureStepWizardState = MutableLiveData<StepWizardData>()
    val digitalSignatureStepWizardState: LiveData<StepWizardData> = _digitalSignatureStepWizardState

    protected var _reviewStepWizardState = MutableLiveData<StepWizardData>()
    val reviewStepWizardState: LiveData<StepWizardData> = _reviewStepWizardState

    protected var _confirmStepWizardState = MutableLiveData<StepWizardData>()
    val confirmStepWizardState: LiveData<StepWizardData> = _confirmStepWizardState

    protected var _roundUpStepWizardState = MutableLiveData<StepWizardData>()
    val roundUpStepWizardState: LiveData<StepWizardData> = _roundUpStepWizardState

    protected var _wirInsStepWizardState = MutableLiveData<StepWizardData>()
    val wirInsStepWizardState: LiveData<StepWizardData> = _wirInsStepWizardState

    protected var _wirReviewStepWizardState = MutableLiveData<StepWizardData>()
    val wirReviewStepWizardState: LiveData<StepWizardData> = _wirReviewStepWizardState

    protected var _wirConfirmationStepWizardState = MutableLiveData<StepWizardData>()
    val wirConfirmationStepWizardState: LiveData<StepWizardData> = _wirConfirmationStepWizardState

    protected var _breakageStepWizardState = MutableLiveData<StepWizardData>()
    val breakageStepWizardState: LiveData<StepWizardData> = _breakageStepWizardState

    /** Payment Set Up handling **/
    var paymentEntryTotalAmt = MutableLiveData<String>(CNMobileApplication.getContext().getString(R.string.random_money))
    /**
     * The defaults are read from string resources through the application context when the view
     * model is constructed.
     */
    var paymentEntryAmtDue = MutableLiveData<String>(CNMobileApplication.getContext().getString(R.string.amount_due_money))
    /**
     * Holds a string resource id, not text, so observers must resolve it.
     */
    var paymentEntryLblAmtDue = MutableLiveData<Int>(R.string.amount_due)
    var shouldShowPaymentEntryAmtDue = ObservableBoolean(true)
    var shouldShowPaymentEntryLblAmtDue = ObservableBoolean(true)
    var paymentEntryFee = MutableLiveData<String>(CNMobileApplication.getContext().getString(R.string.random_money))
    var paymentEntryRange = MutableLiveData<String>()
    var depositAmount = MutableLiveData<String>()
    var currentDepositAmount = MutableLiveData<String>()
    /**
     * Holds a string resource id for the deposit field's error message.
     */
    val paymentEntryDepositError = MutableLiveData<Int>()
    val paymentEntryDepositRequestFocus = ObservableBoolean(false)
    var paymentEntrySecurityCode = MutableLiveData<String>()
    var shouldShowSecurityCodeField = ObservableBoolean(true)
    val paymentEntrySecurityCodeError = MutableLiveData<Int>()
    val paymentEntrySecurityCodeRequestFocus = ObservableBoolean(false)
    var paymentEntryLinkUnits = MutableLiveData<String>(CNMobileApplication.context.getString(R.string.zero))
    var shouldShowPaymentEntryCCDisclaimer = ObservableBoolean(true)
    var shouldShowPaymentEntryFormOfPaymentDD = ObservableBoolean(false)
    var shouldShowPaymentEntryCC = ObservableBoolean(true)
    /**
     * Forwards spinner selections to the abstract handleCreditCardSelection, so the subclass
     * decides what a position means.
     */
    val creditCardListener = CNItemSelectedListener { position -> handleCreditCardSelection(position) }
    var paymentDescription = MutableLiveData<String>()
    var shouldShowLinkUnitViews = ObservableBoolean(false)
    var isWirPayment = ObservableBoolean(false)
    /**
     * Forwards form-of-payment spinner selections to the abstract handleFormOfPaymentSelection.
     */
    val formOfPaymentListener = CNItemSelectedListener { position -> handleFormOfPaymentSelection(position) }

    // Shows the breakage screen first when requested and enabled, remembering the screen to show after it
    protected fun handleViewFlipperUiChange(childToDisplay: Int, shouldHandleBreakage: Boolean = false) {
        var child = childToDisplay
        // Example: with breakage alerts on, a call with WIR_REVIEW_SCREEN (6) and true stores 6
        // and shows BREAKAGE (9). A later showViewFlipperChildAfterBreakage then posts 6.
        if (shouldHandleBreakage && shouldShowBreakageAlerts) {
            nextViewFlipperChildToShow = childToDisplay
            child = ComoDisplayedScreen.BREAKAGE
        } else if (!shouldShowBreakageAlerts) {
            nextViewFlipperChildToShow = -1
        }
        viewFlipperDisplayedChild.postValue(Event(child))
        // Recomputing here keeps the wizard counts in step with flags that may have changed since
        // the last screen change.
        setSteppersCountAndPositions()
    }

    /**
     * Posts the screen remembered by handleViewFlipperUiChange. It does not reset the stored
     * value, so a second call posts the same screen again.
     */
    fun showViewFlipperChildAfterBreakage() {
        if (nextViewFlipperChildToShow > 0) {
            viewFlipperDisplayedChild.postValue(Event(nextViewFlipperChildToShow))
        }
    }

    /**
     * Adds one step for the breakage screen when it is shown. Example: MIN_STEP_COUNT 3 becomes 4.
     */
    private fun getStepCount(stepsWithout: Int): Int {
        return if (shouldShowBreakageAlerts) stepsWithout + 1 else stepsWithout
    }

    /** Review/Confirm handling **/
    protected var _cardImage = MutableLiveData<Drawable>()
    val cardImage: LiveData<Drawable> = _cardImage
    var maskedCCNumber = MutableLiveData<String>()
    var cardExpDate = MutableLiveData<String>()
    var recipient = MutableLiveData<String>()
    var reviewDepositAmt = MutableLiveData<String>()
    var reviewFee = MutableLiveData<String>()
    var reviewTotalAmt = MutableLiveData<String>()
    /**
     * The review labels default to the deposit and total wording from string resources.
     */
    var lblTotalAmount = MutableLiveData<String>(CNMobileApplication.getContext().getString(R.string.total_amount))
    var lblDepositAmount = MutableLiveData<String>(CNMobileApplication.getContext().getString(R.string.deposit_amount))
    var reviewInmateName = MutableLiveData<String>()
    var reviewInmateId = MutableLiveData<String>()
    var reviewInmateDob = MutableLiveData<String>()

    /** RoundUp handling **/
    var roundUpTotalFunds = MutableLiveData<String>()
    var roundUpFeeFunds = MutableLiveData<String>()
    var roundUpDepositAmount = MutableLiveData<String>()
    var isRoundUpSubmitButtonEnable = ObservableBoolean(false)
    /**
     * Holds a color resource id. It starts disabled and switches to gtl_purple once a round-up
     * option is picked.
     */
    var roundUpSubmitButtonBackgroundColor = MutableLiveData<Int>(R.color.unknown_disabled)

    /** Confirm handling **/
    var transactionNum = MutableLiveData<String>()
    var shouldShowReturnToHomeLayout = ObservableBoolean(true)
    var shouldShowSignUpAutopayLayout = ObservableBoolean(false)
    var isDigitalSignatureChecked = MutableLiveData<Boolean>(false)
    var digitalSignature = MutableLiveData<String>()

    /** wir Inmate Insert Contact Info handling **/
    var isEmailWirInsRadioChecked = MutableLiveData<Boolean>(false)
    /**
     * The email and phone radio flags are kept mutually exclusive by onWirEmailSelected and
     * onWirPhoneSelected. Both start false rather than null, which handleWirInstructionSubmitClick
     * relies on when it asserts them non-null.
     */
    var isPhoneWirInsRadioChecked = MutableLiveData<Boolean>(false)
    var isWirInsContinueButtonEnable = ObservableBoolean(false)
    var wirPhoneNumber = MutableLiveData<String>()
    var wirEmail = MutableLiveData<String>()
    /**
     * Color resource id for the continue button, set to gtl_purple once a receipt option is
     * checked.
     */
    var submitButtonBackgroundWirIns = MutableLiveData<Int>(R.color.unknown_disabled)

    /** wir Review handling **/
    var inmateNameWirReview = MutableLiveData<String>()
    var inmateIDWirReview = MutableLiveData<String>()
    var facilityWirReview = MutableLiveData<String>()
    var accountPhoneWirReview = MutableLiveData<String>()
    var totalWirReview = MutableLiveData<String>()
    var depositAmountWirReview = MutableLiveData<String>()
    var feeWirReview = MutableLiveData<String>()
    var storeLocationLink = MutableLiveData<String>()

    /** wir confirmation handling  **/
    var titleWirConfirmation = MutableLiveData<String>()

    /**
     * The payment setup step is always at the first position; only its step count changes.
     */
    private fun setPaymentSetUpStepWizardState(stepsNumber: Int = -1) {
        _paymentSetUpStepWizardState.postValue(StepWizardData(stepsNumber, ComoScreenStepsPosition.FIRST_POSITION))
    }

    /**
     * This and the following setters each post a StepWizardData of step count and position. The
     * defaults of -1 apply only when a caller omits them, while setSteppersCountAndPositions
     * always passes both values.
     */
    private fun setAmlStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _amlStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    private fun setDigitalSignatureStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _digitalSignatureStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    private fun setReviewStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _reviewStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    private fun setConfirmStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _confirmStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    private fun setRoundUpStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _roundUpStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    private fun setWirInsStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _wirInsStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    private fun setWirReviewStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _wirReviewStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    private fun setWirConfirmationStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _wirConfirmationStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    private fun setBreakageStepWizardState(stepsNumber: Int = -1, currentStep: Int = -1) {
        _breakageStepWizardState.postValue(StepWizardData(stepsNumber, currentStep))
    }

    /** AML handling  **/
    var amlDisclaimerText = MutableLiveData<String>()
    var amlFirstNameText = MutableLiveData<String>()
    var amlLastNameText = MutableLiveData<String>()
    var amlAddressText = MutableLiveData<String>()
    var amlDayOfBirthText = MutableLiveData<String>()
    var amlDayOfBirthError = MutableLiveData<Int>()
    var amlZipText = MutableLiveData<String>()
    var amlCityText = MutableLiveData<String>()
    var amlPhoneText = MutableLiveData<String>()
    var amlEmailText = MutableLiveData<String>()
    var amlSsnText = MutableLiveData<String>()
    var amlOccupationText = MutableLiveData<String>()
    var amlDriverLicenseText = MutableLiveData<String>()
    var selectedIdType = MutableLiveData<String>()
    var amlStateText = MutableLiveData<String>()
    var selectedAmlLicenseState = MutableLiveData<String>()
    var states = MutableLiveData<ArrayList<String>>()

    /**
     * Builds the list only when none is held yet, so repeat calls are cheap. It starts with the
     * "select" entry, adds each state from FacilityHelper converted to its full name, and sorts
     * the whole list alphabetically before posting.
     */
    fun getStatesList() {
        if (states.value.isNullOrEmpty()) {
            val list = ArrayList<String>()
            val allStates = FacilityHelper.getAllStates()
            list.add(CNMobileApplication.getContext().resources.getString(R.string.select))
            for (state in allStates) {
                list.add(StringHelper.convertStateAbbrToFull(state))
            }
            list.sort()
            states.postValue(list)
        }
    }

    /**
     * Once a payment is submitted, back always returns home, whatever screen is showing.
     */
    fun handleBackPressed() {
        if (isPaymentSubmitted) {
            handleUiEvent(ComoUIEvents.RETURN_HOME)
            return
        }
        // Cleared on every back press that navigates, so the signature view is turned off whenever
        // the user steps back.
        showDigitalSignature = false
        // Back targets call handleViewFlipperUiChange without breakage handling, so going back
        // never detours through BREAKAGE. Any value not listed, including COMO_ENTRY_SCREEN or a
        // null value before any screen was posted, is sent to handleUiEvent as event 1004.
        when (viewFlipperDisplayedChild.value?.peekContent()) {
            // From AML, back goes to round-up review when that screen is part of the flow,
            // otherwise to the entry screen.
            ComoDisplayedScreen.AML_SCREEN -> {
                if (shouldShowRoundUpScreen) {
                    handleViewFlipperUiChange(ComoDisplayedScreen.ROUNDUP_REVIEW_SCREEN)
                } else {
                    handleViewFlipperUiChange(ComoDisplayedScreen.COMO_ENTRY_SCREEN)
                }
            }
            ComoDisplayedScreen.DIGITAL_SIGNATURE_SCREEN -> {
                handleViewFlipperUiChange(ComoDisplayedScreen.AML_SCREEN)
            }
            // Back from card review walks the forward order in reverse. Breakage comes first if
            // shown, then signature or AML for AML facilities, then round-up, and finally entry.
            ComoDisplayedScreen.COMO_REVIEW_SCREEN -> {
                if (shouldShowBreakageAlerts) {
                    handleViewFlipperUiChange(ComoDisplayedScreen.BREAKAGE)
                } else if (facilityServiceTemplate.isAml) {
                    if (shouldShowComoDigitalSignatureScreen) {
                        handleViewFlipperUiChange(ComoDisplayedScreen.DIGITAL_SIGNATURE_SCREEN)
                    } else {
                        handleViewFlipperUiChange(ComoDisplayedScreen.AML_SCREEN)
                    }
                } else if (shouldShowRoundUpScreen) {
                    handleViewFlipperUiChange(ComoDisplayedScreen.ROUNDUP_REVIEW_SCREEN)
                } else {
                    handleViewFlipperUiChange(ComoDisplayedScreen.COMO_ENTRY_SCREEN)
                }
            }
            ComoDisplayedScreen.WIR_INSTRUCTIONS_SCREEN, ComoDisplayedScreen.ROUNDUP_REVIEW_SCREEN -> {
                handleViewFlipperUiChange(ComoDisplayedScreen.COMO_ENTRY_SCREEN)
            }
            // Back from breakage goes to the WIR instructions for WIR payments. Otherwise it
            // follows the same fallback as card review without the breakage case.
            ComoDisplayedScreen.BREAKAGE -> {
                if (isWirPayment.get()) {
                    handleViewFlipperUiChange(ComoDisplayedScreen.WIR_INSTRUCTIONS_SCREEN)
                } else if (facilityServiceTemplate.isAml) {
                    if (shouldShowComoDigitalSignatureScreen) {
                        handleViewFlipperUiChange(ComoDisplayedScreen.DIGITAL_SIGNATURE_SCREEN)
                    } else {
                        handleViewFlipperUiChange(ComoDisplayedScreen.AML_SCREEN)
                    }
                } else if (shouldShowRoundUpScreen) {
                    handleViewFlipperUiChange(ComoDisplayedScreen.ROUNDUP_REVIEW_SCREEN)
                } else {
                    handleViewFlipperUiChange(ComoDisplayedScreen.COMO_ENTRY_SCREEN)
                }
            }
            // Back from WIR review goes to breakage when alerts are shown, since breakage sits
            // between the instructions and the review.
            ComoDisplayedScreen.WIR_REVIEW_SCREEN -> {
                if (shouldShowBreakageAlerts) {
                    handleViewFlipperUiChange(ComoDisplayedScreen.BREAKAGE)
                } else {
                    handleViewFlipperUiChange(ComoDisplayedScreen.WIR_INSTRUCTIONS_SCREEN)
                }
            }
            // Both confirmation screens end the flow, so back leaves it instead of returning to
            // review.
            ComoDisplayedScreen.COMO_CONFIRM_SCREEN, ComoDisplayedScreen.WIR_CONFIRMATION_SCREEN -> {
                handleUiEvent(ComoUIEvents.RETURN_HOME)
            }
            else -> handleUiEvent(1004)
        }
    }

    /**
     * Stores both choices and whether either one was made. Example: false and true give
     * shouldUpdateBreakageAlerts true with only the email option selected.
     */
    fun setUpdateBreakageAlerts(updateText: Boolean, updateEmail: Boolean) {
        shouldUpdateBreakageAlerts = updateText || updateEmail
        updateTextAlertsSelected = updateText
        updateEmailAlertsSelected = updateEmail
    }

    // Strips "$" and "," and rounds the remaining number to two decimals
    fun textAsNumericString(text: String): String {
        var numericText = text.replace("$", "").replace(",", "")
        if (numericText.isNotEmpty()) {
            numericText = Utility.roundTwoDecimals(BigDecimal.valueOf(numericText.toDouble())).toString()
        }
        return numericText
    }

    /**
     * Starts from default positions, lets the stepper case override them, then posts all ten
     * wizard states, including those for screens not used in the current flow.
     */
    protected fun setSteppersCountAndPositions() {
        val stepCount: Int
        val reviewPosition: Int
        val confirmPosition: Int
        var amlPosition = ComoScreenStepsPosition.SECOND_POSITION
        var digitalSignaturePosition = ComoScreenStepsPosition.THIRD_POSITION
        var wirReviewPosition = ComoScreenStepsPosition.THIRD_POSITION
        var wirConfirmationPosition = ComoScreenStepsPosition.FOURTH_POSITION
        var breakagePosition = ComoScreenStepsPosition.THIRD_POSITION
        // Example: ROUND_UP_AML with breakage alerts gives 6 steps, AML at 3, breakage at 4,
        // review at 5 and confirm at 6. Without alerts it gives 5 steps with review at 4 and
        // confirm at 5.
        when (getStepperCase()) {
            // In the WIR flow only the WIR review and confirmation positions shift when breakage
            // is shown. Example: with alerts, 5 steps, WIR review at 4 and WIR confirmation at 5.
            // The card review and confirm positions stay at 2 and 3.
            ComoStepperCases.WIR_PAYMENT -> {
                stepCount = getStepCount(ComoScreenStepCount.WIR_STEP_COUNT)
                reviewPosition = ComoScreenStepsPosition.SECOND_POSITION
                confirmPosition = ComoScreenStepsPosition.THIRD_POSITION
                if (shouldShowBreakageAlerts) {
                    wirReviewPosition = ComoScreenStepsPosition.FOURTH_POSITION
                    wirConfirmationPosition = ComoScreenStepsPosition.FIFTH_POSITION
                }
            }
            ComoStepperCases.ROUND_UP -> {
                stepCount = getStepCount(ComoScreenStepCount.ROUNDUP_STEP_COUNT)
                reviewPosition = getStepCount(ComoScreenStepsPosition.THIRD_POSITION)
                confirmPosition = getStepCount(ComoScreenStepsPosition.FOURTH_POSITION)
            }
            ComoStepperCases.ROUND_UP_AML -> {
                stepCount = getStepCount(ComoScreenStepCount.ROUNDUP_AML_STEP_COUNT)
                reviewPosition = getStepCount(ComoScreenStepsPosition.FOURTH_POSITION)
                confirmPosition = getStepCount(ComoScreenStepsPosition.FIFTH_POSITION)
                amlPosition = ComoScreenStepsPosition.THIRD_POSITION
                breakagePosition = ComoScreenStepsPosition.FOURTH_POSITION
            }
            ComoStepperCases.ROUND_UP_AML_SIGNATURE -> {
                stepCount = getStepCount(ComoScreenStepCount.ROUNDUP_SIGNATURE_STEP_COUNT)
                reviewPosition = getStepCount(ComoScreenStepsPosition.FIFTH_POSITION)
                confirmPosition = getStepCount(ComoScreenStepsPosition.SIXTH_POSITION)
                amlPosition = ComoScreenStepsPosition.THIRD_POSITION
                digitalSignaturePosition = ComoScreenStepsPosition.FOURTH_POSITION
                breakagePosition = ComoScreenStepsPosition.FIFTH_POSITION
            }
            ComoStepperCases.AML -> {
                stepCount = getStepCount(ComoScreenStepCount.AML_STEP_COUNT)
                reviewPosition = getStepCount(ComoScreenStepsPosition.THIRD_POSITION)
                confirmPosition = getStepCount(ComoScreenStepsPosition.FOURTH_POSITION)
            }
            ComoStepperCases.AML_SIGNATURE -> {
                stepCount = getStepCount(ComoScreenStepCount.AML_SIGNATURE_STEP_COUNT)
                reviewPosition = getStepCount(ComoScreenStepsPosition.FOURTH_POSITION)
                confirmPosition = getStepCount(ComoScreenStepsPosition.FIFTH_POSITION)
                breakagePosition = ComoScreenStepsPosition.FOURTH_POSITION
            }
            else -> {
                stepCount = getStepCount(ComoScreenStepCount.MIN_STEP_COUNT)
                reviewPosition = getStepCount(ComoScreenStepsPosition.SECOND_POSITION)
                confirmPosition = getStepCount(ComoScreenStepsPosition.THIRD_POSITION)
                breakagePosition = ComoScreenStepsPosition.SECOND_POSITION
            }
        }
        // Round-up review and WIR instructions always sit at position 2, directly after payment
        // setup.
        setPaymentSetUpStepWizardState(stepCount)
        setAmlStepWizardState(stepCount, amlPosition)
        setDigitalSignatureStepWizardState(stepCount, digitalSignaturePosition)
        setReviewStepWizardState(stepCount, reviewPosition)
        setConfirmStepWizardState(stepCount, confirmPosition)
        setRoundUpStepWizardState(stepCount, ComoScreenStepsPosition.SECOND_POSITION)
        setWirInsStepWizardState(stepCount, ComoScreenStepsPosition.SECOND_POSITION)
        setWirReviewStepWizardState(stepCount, wirReviewPosition)
        setWirConfirmationStepWizardState(stepCount, wirConfirmationPosition)
        setBreakageStepWizardState(stepCount, breakagePosition)
    }

    /**
     * Precedence is WIR first, then round-up, then AML. Example: isWirPayment true gives
     * WIR_PAYMENT even when round-up and AML flags are also set. Round-up off with AML on and
     * signature on gives AML_SIGNATURE.
     */
    private fun getStepperCase(): Int {
        if (isWirPayment.get()) {
            return ComoStepperCases.WIR_PAYMENT
        }
        if (shouldShowRoundUpScreen) {
            return if (facilityServiceTemplate.isAml) {
                if (shouldShowComoDigitalSignatureScreen) ComoStepperCases.ROUND_UP_AML_SIGNATURE else ComoStepperCases.ROUND_UP_AML
            } else {
                ComoStepperCases.ROUND_UP
            }
        }
        return if (facilityServiceTemplate.isAml) {
            if (shouldShowComoDigitalSignatureScreen) ComoStepperCases.AML_SIGNATURE else ComoStepperCases.AML
        } else {
            ComoStepperCases.MIN_STEPS
        }
    }

    /**
     * Acts only when the value differs from the last dispatched one. Checking email enables
     * continue, colors the button and unchecks phone. Unchecking email leaves the continue button
     * enabled.
     */
    fun onWirEmailSelected(checked: Boolean) {
        if (checked != isEmailWirInsRadioChecked.value) {
            isEmailWirInsRadioChecked.postValue(checked)
            if (checked) {
                isWirInsContinueButtonEnable.set(true)
                submitButtonBackgroundWirIns.postValue(R.color.gtl_purple)
                isPhoneWirInsRadioChecked.postValue(false)
            }
        }
    }

    /**
     * Mirror of onWirEmailSelected: checking phone enables continue and unchecks email.
     */
    fun onWirPhoneSelected(checked: Boolean) {
        if (checked != isPhoneWirInsRadioChecked.value) {
            isPhoneWirInsRadioChecked.postValue(checked)
            if (checked) {
                isWirInsContinueButtonEnable.set(true)
                submitButtonBackgroundWirIns.postValue(R.color.gtl_purple)
                isEmailWirInsRadioChecked.postValue(false)
            }
        }
    }

    /** AML view handling **/
    val shouldShowAmlFirstNameField = ObservableBoolean(false)
    /**
     * Each AML input starts hidden until a subclass shows the fields the facility asks for.
     */
    val shouldShowAmlLastNameField = ObservableBoolean(false)
    val shouldShowAmlAddressField = ObservableBoolean(false)
    val shouldShowAmlDayOfBirthField = ObservableBoolean(false)
    val shouldShowAmlZipCodeField = ObservableBoolean(false)
    val shouldShowAmlCityField = ObservableBoolean(false)
    val shouldShowAmlStateField = ObservableBoolean(false)
    val shouldShowAmlPhoneField = ObservableBoolean(false)
    val shouldShowAmlEmailField = ObservableBoolean(false)
    val shouldShowAmlSsnField = ObservableBoolean(false)
    val shouldShowAmlOccupationField = ObservableBoolean(false)
    val shouldShowAmlIdsField = ObservableBoolean(false)

    /**
     * Options for the identification type spinner, which reports selections through
     * amlIdTypeListener.
     */
    val identificationDocumentTypes = MutableLiveData<ArrayList<String>>()

    /**
     * Date of birth, SSN and license fields start masked with the open-eye icon. hideTextField
     * flips each transformation and icon pair together.
     */
    val amlDoBTransformationMethod = MutableLiveData<TransformationMethod>(PasswordTransformationMethod.getInstance())
    val amlDoBHideButtonImage = MutableLiveData(R.drawable.ic_eye_open)

    val amlSSNTransformationMethod = MutableLiveData<TransformationMethod>(PasswordTransformationMethod.getInstance())
    val amlSSNHideButtonImage = MutableLiveData(R.drawable.ic_eye_open)

    val amlDriverLicenseTransformationMethod = MutableLiveData<TransformationMethod>(PasswordTransformationMethod.getInstance())
    val amlDriverLicenseHideButtonImage = MutableLiveData(R.drawable.ic_eye_open)

    // Toggles a field between masked and plain text and swaps the eye icon
    fun hideTextField(status: MutableLiveData<TransformationMethod>, buttonImage: MutableLiveData<Int>) {
        // The next state is chosen from the type of the current transformation. A masked field
        // becomes plain text with the hidden-eye icon, and any other value goes back to masked.
        if (status.value is PasswordTransformationMethod) {
            buttonImage.postValue(R.drawable.ic_hidden_eye)
            status.postValue(HideReturnsTransformationMethod.getInstance())
        } else {
            status.postValue(PasswordTransformationMethod.getInstance())
            buttonImage.postValue(R.drawable.ic_eye_open)
        }
    }

    /** Payment Review handling  **/
    val shouldShowReviewInmateName = ObservableBoolean(false)
    /**
     * Card review rows for the inmate details start hidden.
     */
    val shouldShowReviewInmateId = ObservableBoolean(false)
    val shouldShowReviewInmateDob = ObservableBoolean(false)

    /**
     * WIR review visibility flags, set by populateWirReviewScreen according to serviceId.
     */
    val shouldShowWirReviewInmateName = ObservableBoolean(false)
    val shouldShowWirReviewTitle = ObservableBoolean(false)
    val shouldShowWirReviewInmateId = ObservableBoolean(false)
    val shouldShowWirReviewAccountPhone = ObservableBoolean(false)

    /** State Selection listeners **/
    val amlLicenseStateListener = CNItemSelectedListener { position -> handleLicenseStateSelection(position) }

    /**
     * Forwards ID type spinner selections to the abstract handleIdTypeSelection.
     */
    val amlIdTypeListener = CNItemSelectedListener { position -> handleIdTypeSelection(position) }

    // Inserts "/" after the first two parts of the date of birth while typing
    val onDoBNChange = object : TextWatcher {
        // Set while afterTextChanged rewrites the field. The clear and insert it performs fire
        // onTextChanged again, and the flag keeps those calls from overwriting entry.
        private var isEditing = false
        private var entry = ""
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Example: typing the second character gives "12" with before 0, so entry becomes "12/".
        // Deleting the slash from "12/" gives "12" with before 1, so entry becomes "1" and the
        // digit before the slash is removed too. A paste adds a slash only if the new length is
        // exactly 2 or 5.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString() != entry) {
                if (!isEditing) {
                    entry = s.toString()
                    if (entry.length == 2 && before == 0) {
                        entry += "/"
                    } else if (entry.length == 2 && before == 1) {
                        entry = entry.substring(0, entry.length - 1)
                    } else if (entry.length == 5 && before == 0) {
                        entry += "/"
                    } else if (entry.length == 5 && before == 1) {
                        entry = entry.substring(0, entry.length - 1)
                    }
                }
            }
        }

        // Replaces the whole text only when onTextChanged changed entry. amlDayOfBirthText is
        // posted only on this rewrite path, not for keystrokes that needed no separator change.
        override fun afterTextChanged(s: Editable?) {
            if (s.toString() != entry) {
                if (!isEditing) {
                    isEditing = true
                    s?.clear()
                    s?.insert(0, entry)?.let { amlDayOfBirthText.postValue(entry) }
                    isEditing = false
                }
            }
        }
    }

    // Inserts "-" separators into the SSN while typing
    val onSSNChange = object : TextWatcher {
        private var isEditing = false
        private var entry = ""
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Same scheme as the date of birth watcher, with separators after 3 and 6 characters.
        // Example: "123" becomes "123-" and "123-45" becomes "123-45-". Deleting the dash from
        // "123-" drops the third digit too.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString() != entry) {
                if (!isEditing) {
                    entry = s.toString()
                    if (entry.length == 3 && before == 0) {
                        entry += "-"
                    } else if (entry.length == 3 && before == 1) {
                        entry = entry.substring(0, entry.length - 1)
                    } else if (entry.length == 6 && before == 0) {
                        entry += "-"
                    } else if (entry.length == 6 && before == 1) {
                        entry = entry.substring(0, entry.length - 1)
                    }
                }
            }
        }

        // Rewrites the field and posts to amlSsnText only when entry differs from the current
        // text.
        override fun afterTextChanged(s: Editable?) {
            if (s.toString() != entry) {
                if (!isEditing) {
                    isEditing = true
                    s?.clear()
                    s?.insert(0, entry)?.let { amlSsnText.postValue(entry) }
                    isEditing = false
                }
            }
        }
    }

    /**
     * Clears every row, then enables the submit button and stores the chosen option. Nothing here
     * re-checks the chosen row. Its actualChargeAmount and actualFee are passed to the subclass's
     * onRoundUpOptionSelected.
     */
    fun handleRoundUpPaymentSelected(payment: RoundUpData) {
        clearRoundUpSelection()
        isRoundUpSubmitButtonEnable.set(true)
        roundUpSubmitButtonBackgroundColor.postValue(R.color.gtl_purple)
        roundUpSelection = payment
        onRoundUpOptionSelected(roundUpSelection!!.actualChargeAmount, roundUpSelection!!.actualFee)
    }

    /**
     * Touches views held in rows, so it must run on the main thread. A row without
     * radio_roundup_selected makes findViewById return null and the property access throw.
     */
    private fun clearRoundUpSelection() {
        roundUpSelection = null
        for (layout in rows) {
            val button = layout.findViewById<RadioButton>(R.id.radio_roundup_selected)
            button.isChecked = false
            button.isSelected = false
            layout.setBackgroundColor(ContextCompat.getColor(CNMobileApplication.getContext(), R.color.white))
        }
    }

    /**
     * Member details are filled first when a member is set. When serviceId is 11, the review
     * instead shows the formatted principalId as the account phone, hides the name and ID rows,
     * and replaces the facility with the template's facility name. Any other serviceId, including
     * null, shows the name and ID rows.
     */
    private fun populateWirReviewScreen() {
        if (member != null) {
            inmateNameWirReview.postValue(member!!.firstName + " " + member!!.lastName)
            inmateIDWirReview.postValue(member!!.principalId.toString())
            facilityWirReview.postValue(member!!.facilityName)
        }
        if (serviceId?.toInt() == 11) {
            shouldShowWirReviewAccountPhone.set(true)
            shouldShowWirReviewInmateId.set(false)
            shouldShowWirReviewInmateName.set(false)
            facilityWirReview.postValue(facilityServiceTemplate.facilityName)
            accountPhoneWirReview.postValue(StringHelper.getFormattedPhoneNumber(principalId))
        } else {
            shouldShowWirReviewAccountPhone.set(false)
            shouldShowWirReviewInmateId.set(true)
            shouldShowWirReviewInmateName.set(true)
        }
    }

    /**
     * Plain string checks. Null, empty, exactly "0.00" and "." are rejected. Variants such as "0"
     * or "0.0" pass.
     */
    internal fun isValidDepositAmount(): Boolean {
        return currentDepositAmount.value != null &&
                !currentDepositAmount.value.isNullOrEmpty() &&
                currentDepositAmount.value != "0.00" &&
                currentDepositAmount.value != "."
    }

    /**
     * WIR payments skip the amount range. For cards the range is inclusive at both ends and is
     * followed by the velocity check. Example: min 10, max 500, velocityMax 300 and a deposit of
     * 350 is in range but returns false unless noVelocityRule is set.
     */
    protected fun isValidPaymentAmount(depositAmount: String?): Boolean {
        if (!isWirPayment.get()) {
            val deposit = depositAmount?.toDouble()
            val max = maxValue?.toDouble()
            val min = minValue?.toDouble()
            if (min != null && deposit!! in min..max!!) {
                return deposit <= velocityMax || noVelocityRule
            }
            return false
        }
        return true
    }

    /**
     * Card payments need a selected card and a non-empty security code before the amount check.
     * WIR payments need only a valid amount. Neither path checks the min/max range here.
     */
    protected fun verifyPaymentDataEntered(): Boolean {
        if (!isWirPayment.get()) {
            if (currentlySelectedCard.value != null &&
                !paymentEntrySecurityCode.value.isNullOrEmpty()
            ) {
                return isValidDepositAmount()
            }
            return false
        }
        return isValidDepositAmount()
    }

    /**
     * Hides the keyboard first so it does not cover a toast or the next screen. A receipt option
     * must be chosen. The review is filled before navigating, and breakage handling is requested
     * so the breakage screen, when enabled, comes before the WIR review.
     */
    fun handleWirInstructionSubmitClick() {
        handleUiEvent(ComoUIEvents.HIDE_SOFT_KEYBOARD)
        if (!isEmailWirInsRadioChecked.value!! && !isPhoneWirInsRadioChecked.value!!) {
            handleToastMessage(R.string.receipt_instructions_options)
            return
        }
        populateWirReviewScreen()
        handleViewFlipperUiChange(ComoDisplayedScreen.WIR_REVIEW_SCREEN, true)
    }

    fun handleWirConfirmationReturnHomeClick() {
        handleUiEvent(ComoUIEvents.RETURN_HOME)
    }

    /**
     * Only raises the event; the link itself is opened by whoever handles
     * OPEN_STORE_LOCATION_LINK.
     */
    fun handleWirConfirmationStoreLocationClick() {
        handleUiEvent(ComoUIEvents.OPEN_STORE_LOCATION_LINK)
    }

    abstract fun checkVelocityAndAML()

    abstract fun getCreditCardsData()

    /**
     * The method argument defaults to "MOBILE" when a caller gives only the tender.
     */
    abstract fun getFeeData(tender: String, method: String = "MOBILE")

    abstract fun getTransactionId(retryPayment: Boolean)

    abstract fun getVelocityData(tender: String)

    abstract fun handleAddFFundsButtonClick()

    abstract fun handleAmlSubmitDataClick()

    abstract fun handleConfirmSubmitClick()

    /**
     * Called by creditCardListener with the spinner position.
     */
    abstract fun handleCreditCardSelection(position: Int)

    /**
     * Called by formOfPaymentListener with the spinner position.
     */
    abstract fun handleFormOfPaymentSelection(position: Int)

    /**
     * Called by amlIdTypeListener with the spinner position.
     */
    abstract fun handleIdTypeSelection(position: Int)

    /**
     * Called by amlLicenseStateListener with the spinner position.
     */
    abstract fun handleLicenseStateSelection(position: Int)

    abstract fun handleReviewSubmitClick()

    abstract fun handlerWirReviewSubmitClick()

    abstract fun loadInitialData()

    abstract fun loadRoundUpOptions()

    abstract fun onAmlDigitalSignatureSubmitClick()

    abstract fun onDepositAmountChange(s: CharSequence?, start: Int, before: Int, count: Int)

    /**
     * Called by handleRoundUpPaymentSelected with the chosen option's charge amount and fee.
     */
    abstract fun onRoundUpOptionSelected(depositAmount: Float, feeAmount: Float)

    abstract fun populateConfirmScreen()

    abstract fun populateReviewScreen()

    abstract fun populateWirConfirmationScreen()

    abstract fun prepopulateAmlData()

    abstract fun setAllAMLFieldsToGone()

    abstract fun setAmlFieldVisibility(dataField: String)

    abstract fun setInitialData(facilityServiceTemplate: FacilityServiceTemplate, memberData: MemberData?, principalId: String)

    abstract fun setPaymentEntryOptions()

    abstract fun setPaymentMethods()

    abstract fun setupRoundUpOptions(roundUpData: List<RoundUpData>)

    abstract fun updateFee()

    abstract fun validateAmlDataEntered(): Boolean

    /**
     * Values posted into viewFlipperDisplayedChild. COMO_ENTRY_SCREEN is 0, so
     * showViewFlipperChildAfterBreakage's above-zero check never replays it.
     */
    object ComoDisplayedScreen {
        const val AML_SCREEN = 1
        const val BREAKAGE = 9
        const val COMO_CONFIRM_SCREEN = 4
        const val COMO_ENTRY_SCREEN = 0
        const val COMO_REVIEW_SCREEN = 3
        const val DIGITAL_SIGNATURE_SCREEN = 2
        const val ROUNDUP_REVIEW_SCREEN = 8
        const val WIR_CONFIRMATION_SCREEN = 7
        const val WIR_INSTRUCTIONS_SCREEN = 5
        const val WIR_REVIEW_SCREEN = 6
    }

    /**
     * Counts before the breakage step. getStepCount adds one when breakage alerts are shown.
     */
    object ComoScreenStepCount {
        const val AML_SIGNATURE_STEP_COUNT = 5
        const val AML_STEP_COUNT = 4
        const val MIN_STEP_COUNT = 3
        const val ROUNDUP_AML_STEP_COUNT = 5
        const val ROUNDUP_SIGNATURE_STEP_COUNT = 6
        const val ROUNDUP_STEP_COUNT = 4
        const val WIR_STEP_COUNT = 4
    }

    /**
     * Step positions start at 1 for payment setup.
     */
    object ComoScreenStepsPosition {
        const val FIFTH_POSITION = 5
        const val FIRST_POSITION = 1
        const val FOURTH_POSITION = 4
        const val SECOND_POSITION = 2
        const val SIXTH_POSITION = 6
        const val THIRD_POSITION = 3
    }

    /**
     * Returned by getStepperCase and matched in setSteppersCountAndPositions. MIN_STEPS falls to
     * that method's else branch.
     */
    object ComoStepperCases {
        const val AML = 4
        const val AML_SIGNATURE = 5
        const val MIN_STEPS = 6
        const val ROUND_UP = 1
        const val ROUND_UP_AML = 2
        const val ROUND_UP_AML_SIGNATURE = 3
        const val WIR_PAYMENT = 0
    }

    /**
     * Codes passed to handleUiEvent for the screen layer to act on.
     */
    object ComoUIEvents {
        const val FIND_STORE_LINK = 10003
        const val HIDE_SOFT_KEYBOARD = 10002
        const val OPEN_ADD_AUTOPAY_ACTIVITY = 10013
        const val OPEN_STORE_LOCATION_LINK = 10006
        const val OPEN_SYSTEM_ERROR_DIALOG = 10001
        const val RETURN_HOME = 10005
        const val SHOW_CC_ERROR_DIALOG = 10008
        const val SHOW_MISSING_DATA_ERROR = 10010
        const val SHOW_NO_CC_DIALOG = 10014
        const val SHOW_NO_CC_DIALOG_EXP_CARD = 10015
        const val SHOW_NO_DATA_DIALOG = 10009
        const val SHOW_NO_PAYMENT_DIALOG = 10007
        const val SHOW_RETRY_DIALOG = 10012
        const val SHOW_SUCCESS_PAYMENT_DIALOG = 10016
        const val SHOW_WAIT_FOR_FEE_DIALOG = 10011
        const val WIR_ORDER_SENT = 10004
    }
}
