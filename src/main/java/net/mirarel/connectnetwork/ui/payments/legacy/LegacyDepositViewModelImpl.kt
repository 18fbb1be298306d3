/*
 * Drives a multi-step deposit screen for the debit-link, PIN-debit and trust-fund services, with a
 * stored-credit-card flow and a WIR flow. loadInitialData runs the stored-card, min/max, account
 * and autopay requests in parallel, and their handlers fill LiveData and ObservableBoolean fields
 * that the UI binds to. As the user picks a form of payment and types an amount, updateFees
 * fetches a fee and fills the fee, total and review values. checkEntryDetails validates the form
 * and moves the view flipper forward, with a date-of-birth check first for one trust-fund
 * facility. onSubmitClick or onWirReviewSubmitClick sends the payment, and handleBackButtonPressed
 * steps back through the flipper children until a payment has been submitted.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

import android.os.SystemClock
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.data.WirDepositorData
import net.mirarel.connectnetwork.data.WirResponseContentData
import net.mirarel.connectnetwork.model.AccountData
import net.mirarel.connectnetwork.model.deposits.AutopayAccountData
import net.mirarel.connectnetwork.model.remote.RequestConstants.LegacyServiceType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.account.accountdata.AccountDataResponse
import net.mirarel.connectnetwork.service.remote.account.dob.DOBResponse
import net.mirarel.connectnetwork.service.remote.fee.FeeResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAccountsResponse
import net.mirarel.connectnetwork.service.remote.payment.creditcard.getstoredcards.GetStoredCardsResponse
import net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax.MinMaxResponse
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R

/**
 * Every network call below goes through one of the three injected repositories and returns a
 * DataHandler, which a matching handle...Response method branches on as SUCCESS, ERROR or anything
 * else.
 */
class LegacyDepositViewModelImpl @Inject constructor(
    internal val _paymentRepository: AbstractPaymentRepository,
    internal val _advancePayRepository: AbstractAdvancePayRepository,
    internal val _accountRepository: AbstractAccountRepository
) : AbstractLegacyViewModel() {

    /**
     * True only when WIR is enabled and the first spinner entry is chosen; setPaymentMinMaxValues
     * uses it to pick between the WIR limits and the card limits.
     */
    private var isWirSelected: Boolean = false

    /**
     * Timestamps used to throttle repeated Submit clicks and fee updates
     */
    @Volatile
    private var mLastClickTime: Long = 0
    @Volatile
    private var mLastTimeUpdatedFee: Long = 0

    /**
     * Starts as NONE; the when blocks that build analytics names and service strings log an error
     * and return early for NONE.
     */
    override var serviceType: LegacyServiceType = LegacyServiceType.NONE
    override var accountData = MutableLiveData<AccountData?>()
    override val closeDialogMessage = MutableLiveData<Event<Any>>()
    override var legacyViewFlipperEvents = MutableLiveData<Event<Int>>()
    override var shouldShowHelpButton = ObservableBoolean(true)
    override var shouldShowSubmitButton = ObservableBoolean(true)
    override var paymentDescriptionTitle = MutableLiveData(R.string.payment_description)
    override var paymentMethods = MutableLiveData<List<String>>()
    override var formattedCreditCardList = MutableLiveData<List<String>>()
    override val creditCardList = MutableLiveData<List<CreditCardData>>()
    override var shouldShowPaymentRange = ObservableBoolean(false)
    override var paymentRate = MutableLiveData<String>()
    override var setUpFormReady = MutableLiveData(false)
    override var setUpButtonBackground =
        MutableLiveData(R.drawable.button_background_unknown)
    override var creditCardError = MutableLiveData<Int?>(null)
    override var securityCodeError = MutableLiveData<Int?>(null)
    override var securityCode = MutableLiveData<String?>()
    /**
     * handleFormOfPaymentSelection sets this to true only for TRUST_FUND when the card option
     * rather than WIR is selected.
     */
    override var shouldShowTrustWarning =
        ObservableBoolean(serviceType == LegacyServiceType.TRUST_FUND)
    override var feeAmount = MutableLiveData<String?>()
    override var feeError = MutableLiveData<Int?>(null)
    override var depositAmount = MutableLiveData<String?>()
    override var depositAmountError = MutableLiveData<Int?>(null)
    override var totalAmount = MutableLiveData<String?>()
    override var depositAmountRequestFocus = ObservableBoolean(false)
    override var securityCodeRequestFocus = ObservableBoolean(false)
    override var linkUnits = MutableLiveData<String>()
    override var wirSubmitButtonEnable = ObservableBoolean(false)
    override var wirButtonBackground = MutableLiveData(R.color.unknown_disabled)
    override var wirEmailCheckBox = MutableLiveData(false)
    override var wirPhoneNumberCheckBox = MutableLiveData(false)
    override var wirEmail = MutableLiveData<String>()
    override var wirPhoneNumber = MutableLiveData<String>()
    override var reviewCardHolderName = MutableLiveData<String?>()
    override var reviewCardNumber = MutableLiveData<String?>()
    override var reviewCardExpDate = MutableLiveData<String?>()
    override var wirReviewTitle = MutableLiveData<String>()
    override var wirConfirmationTitle = MutableLiveData<String>()
    override var wirInmateName = MutableLiveData<String>()
    override var reviewDepositAmount = MutableLiveData<String?>()
    override var reviewFee = MutableLiveData<String?>()
    override var reviewTotal = MutableLiveData<String?>()

    /**
     * observeForever needs no lifecycle owner, so the stepper state follows every change of
     * isWirValid, including the posts made by handleFormOfPaymentSelection.
     */
    init {
        isWirValid.observeForever { isWir -> setSteppersBasedOnWir(isWir) }
    }

    /**
     * Used by updateFees twice: as the throttle window and as the wait before the fee request
     * reads the amount.
     */
    private val updateFeeDelay = 500L

    /**
     * The child index is wrapped in an Event; handleBackButtonPressed later reads it with
     * peekContent to find out which child is showing.
     */
    override fun handleViewFlipperUiChange(childToDisplay: Int) {
        legacyViewFlipperEvents.postValue(Event(childToDisplay))
    }

    /**
     * The WIR flow sets four stepper wizards and the card flow sets two: payment entry and payment
     * review.
     */
    override fun setSteppersBasedOnWir(isWirEnabled: Boolean) {
        if (isWirEnabled) {
            setPaymentEntryStepWizardState(4)
            setWirStepWizardState(4)
            setWirReviewStepWizardState(4)
            setWirConfirmationStepWizardState(4)
        } else {
            setPaymentEntryStepWizardState(2)
            setPaymentReviewStepWizardState(2)
        }
    }


    /**
     * Removes the dollar sign and the grouping commas before parsing, so "$1,234.56" gives
     * 1234.56f; a null amount gives 0.
     */
    override fun getDepositFloatValue(): Float {
        var value = 0.0f
        if (depositAmount.value != null) {
            value = depositAmount.value!!.replace("$", "")
                .replace(",", "").toFloat()
        }
        return value
    }

    /**
     * The initial requests run as children of one coroutine, and awaitAll suspends until each of
     * them has finished.
     */
    override fun loadInitialData() {
        viewModelScope.launch {
            handleUiEvent(1002)
            val asyncTasks: MutableList<Deferred<Any>> = ArrayList()
            asyncTasks.add(
                async { handleCreditCardResponse(_paymentRepository.getStoredCard()) })
            asyncTasks.add(
                async {
                    // The min/max call passes true, so handleMinMaxResponse stores these limits as
                    // WIR limits and then chains getCCMinMaxData for the card limits.
                    handleMinMaxResponse(
                        _paymentRepository.getLegacyMinMaxValues(serviceType, inmate!!, true), true
                    )
                })
            asyncTasks.add(
                async { handleAccountDataResponse(_accountRepository.getAccountData()) })
            // The autopay request starts here in every case, but it joins the awaited list only
            // when no autopay accounts are already held.
            val asyncTaskAutopayAccounts = async {
                handleAutoPayAccountsResponse(_paymentRepository.getAutopayAccounts())
            }

            // When accounts are already known, the autopay flag is recomputed from them right away
            // against the current inmate.
            if (autoPayAccounts?.isNotEmpty() == true) {
                setAutoPayEnable(autoPayAccounts!!)
            } else {
                asyncTasks.add(asyncTaskAutopayAccounts)
            }
            asyncTasks.awaitAll()
        }
        handleUiEvent(1003)
    }

    /**
     * For NONE or any other service type the title keeps its default payment_description resource.
     */
    override fun setPaymentDescriptionTitle() {
        when (serviceType) {
            LegacyServiceType.DEBIT_LINK -> {
                paymentDescriptionTitle.postValue(R.string.debit_link_description)
            }
            LegacyServiceType.PIN_DEBIT -> {
                paymentDescriptionTitle.postValue(R.string.pin_debit_description)
            }
            LegacyServiceType.TRUST_FUND -> {
                paymentDescriptionTitle.postValue(R.string.trust_fund_description)

            }
            else -> {}
        }
    }

    /**
     * Fetches the card min/max limits with the WIR flag false; without an inmate there is nothing
     * to ask for, so the screen closes with the no_data message.
     */
    override fun getCCMinMaxData() {
        if (inmate != null) {
            viewModelScope.launch {
                val minMaxResult =
                    _paymentRepository.getLegacyMinMaxValues(
                        serviceType,
                        inmate!!, false
                    )
                handleMinMaxResponse(minMaxResult, false)
            }
        } else {
            handleUiEvent(1003)
            handleCloseNetworkError(R.string.no_data)
        }
    }


    /**
     * Stores the limits either as WIR limits or as card limits, then refreshes the displayed range
     * from whichever set the current selection uses. The WIR branch chains the card request, so
     * the form is only marked ready and enabled once the card limits arrive. A SUCCESS with a null
     * body changes nothing.
     */
    internal fun handleMinMaxResponse(
        minMaxResponse: DataHandler<MinMaxResponse?>, isWirRequest: Boolean
    ) {
        if (minMaxResponse is DataHandler.SUCCESS) {
            val minMaxData = minMaxResponse.response
            if (minMaxData != null) {
                val minDeposit =
                    StringHelper.formatNumberAsMoney(minMaxData.minDeposit)
                val maxDeposit =
                    StringHelper.formatNumberAsMoney(minMaxData.maxDeposit)
                // Both limits must format to non-empty money strings; otherwise the range is
                // hidden and the contact-support dialog for WIR is raised.
                if (!minDeposit.isNullOrEmpty() && !maxDeposit.isNullOrEmpty()) {
                    if (isWirRequest) {
                        wirMinMaxData = minMaxData
                        getCCMinMaxData()
                    } else {
                        ccMinMaxData = minMaxData
                        shouldShowPaymentRange.set(true)
                        setUpFormReady.postValue(true)
                        setUpButtonBackground.postValue(R.drawable.button_background)
                        handleUiEvent(1003)
                    }
                    setPaymentMinMaxValues()
                } else {
                    shouldShowPaymentRange.set(false)
                    handleUiEvent(LegacyUiEvents.SHOW_CONTACT_SUPPORT_DIALOG_WIR)
                }
            }
        } else {
            handleDataHandlerErrors(
                uiEventToTrigger = LegacyUiEvents.SHOW_CONTACT_SUPPORT_DIALOG,
                response = minMaxResponse,
                handleUiEvent = { handleUiEvent(it) },
                handleMessage = { handleCloseNetworkError(it) }
            )
        }
    }

    /**
     * Re-run whenever the payment selection or either set of limits changes, so the range shown
     * and the limits checkEntryDetails validates against stay the same set.
     */
    private fun setPaymentMinMaxValues() {
        currentMinMaxData = if (isWirSelected) wirMinMaxData else ccMinMaxData
        setPaymentRate(currentMinMaxData)
    }

    /**
     * Posts an empty string for missing limits or empty formatted values, which clears any range
     * shown earlier.
     */
    private fun setPaymentRate(minMaxResponse: MinMaxResponse?) {
        if (minMaxResponse != null) {
            val minDeposit =
                minMaxResponse.minDeposit.toAmountString()
            val maxDeposit =
                minMaxResponse.maxDeposit.toAmountString()
            if (minDeposit.isNotEmpty() && maxDeposit.isNotEmpty()) {
                paymentRate.postValue(
                    CNMobileApplication.context.getString(
                        R.string.payment_range_value, minDeposit, maxDeposit
                    )
                )
            } else {
                paymentRate.postValue("")
            }
        } else {
            paymentRate.postValue("")
        }
    }

    /**
     * A null stored-card list closes the screen with no_data. If at least one card has not
     * expired, the card payment option is enabled and the spinner and card list are filled.
     * Otherwise card payment is disabled, and the dialog shown depends on whether WIR can still be
     * offered.
     */
    internal fun handleCreditCardResponse(
        response: DataHandler<GetStoredCardsResponse?>
    ) {
        if (response is DataHandler.SUCCESS) {
            val data = response.response
            val storedCreditCards = data?.storedCreditCards
            if (storedCreditCards == null) {
                handleCloseNetworkError(R.string.no_data)
                return
            }
            if (storedCreditCards.isNotEmpty()) {
                // The loop returns on the first unexpired card, so the code after it runs only
                // when every stored card has expired.
                for (creditCardData in storedCreditCards) {
                    if (!creditCardData.isExpired) {
                        isCCPaymentEnabled = true
                        setPaymentMethods()
                        setCreditCardList(storedCreditCards)
                        return
                    }
                }
                // With WIR enabled the spinner is rebuilt without the card option, so the user can
                // still continue with WIR.
                isCCPaymentEnabled = false
                if (isWirPaymentEnabled) {
                    setPaymentMethods()
                    handleUiEvent(LegacyUiEvents.SHOW_WIR_EXPIRED_CC_DIALOG)
                } else {
                    handleUiEvent(LegacyUiEvents.SHOW_EXPIRED_CC_DIALOG)
                }
            } else {
                isCCPaymentEnabled = false
                if (isWirPaymentEnabled) {
                    setPaymentMethods()
                    handleUiEvent(LegacyUiEvents.SHOW_WIR_NO_CC_DIALOG)
                } else {
                    handleUiEvent(LegacyUiEvents.SHOW_NO_CC_DIALOG)
                }
            }
        } else {
            handleDataHandlerErrors(response = response,
                shouldTriggerUiEvent = true,
                handleUiEvent = { handleUiEvent(it) },
                handleMessage = { handleCloseNetworkError(it) }
            )
        }
    }

    /**
     * Cards are ordered by expiration year, and expired ones are dropped before they are posted.
     */
    private fun setCreditCardList(cardList: List<CreditCardData>) {
        val sortedList = cardList.sortedBy { it.expirationYear }
        val filteredList = sortedList.filter { !it.isExpired }
        val autoCompleteText = mutableListOf<String>()
        // The placeholder at index 0 offsets every card by one, which is why
        // handleCreditCardSelection reads creditCardList at position − 1.
        autoCompleteText.add(CNMobileApplication.context.resources.getString(R.string.select))
        autoCompleteText.addAll(filteredList.map {
            CNMobileApplication.context.getString(
                R.string.cc_display,
                it.lastFourDigits
            )
        })
        creditCardList.postValue(filteredList)
        formattedCreditCardList.postValue(autoCompleteText)
    }

    /**
     * Starts from the full payment_form_array and removes the WIR entry when WIR is disabled and
     * the card entry when card payment is disabled, then posts what is left.
     */
    override fun setPaymentMethods() {
        val resources = CNMobileApplication.context.resources
        val spinnerItems =
            LinkedList(
                listOf(*resources.getStringArray(R.array.payment_form_array))
            )
        // CHECK if WIR is enabled to show the WIR option in Spinner
        if (!isWirPaymentEnabled) {
            val wirPaymentType =
                resources.getString(R.string.payment_type_wir)
            val index = spinnerItems.indexOf(wirPaymentType)
            if (index != -1) {
                spinnerItems.removeAt(index)
            }
        }

        // CHECK if Credit Card is enabled to show the credit card option in Spinner
        if (!isCCPaymentEnabled) {
            // The card option is located by its fixed index 1 in the resource array;
            // isCreditCardPaymentSelected relies on that same index.
            val onCardPaymentType = resources.getStringArray(R.array.payment_form_array)[1]
            spinnerItems.remove(onCardPaymentType)
        }
        paymentMethods.postValue(spinnerItems)
    }

    /**
     * Updates the limits, the selected position and text, and the WIR flag, which in turn drives
     * the steppers through the init observer.
     */
    override fun handleFormOfPaymentSelection(position: Int) {
        // When WIR is enabled it is the first option
        isWirSelected = isWirPaymentEnabled && position == 0
        setPaymentMinMaxValues()
        selectedFormOfPaymentPosition.postValue(position)
        // The position indexes the list posted by setPaymentMethods, so it must come from the
        // spinner built from that same list.
        selectedFormOfPaymentText.postValue(paymentMethods.value!![position])
        isWirValid.postValue(isWirSelected)
        shouldShowTrustWarning.set(!isWirSelected && serviceType === LegacyServiceType.TRUST_FUND)
    }

    /**
     * Position 0 is the placeholder added in setCreditCardList and clears the selection; position
     * n selects creditCardList[n − 1].
     */
    override fun handleCreditCardSelection(position: Int) {
        if (position >= 1) {
            currentlySelectedCard.postValue(creditCardList.value!![position - 1])
        } else {
            currentlySelectedCard.postValue(null)
        }
    }

    /**
     * Reformats the typed text as a US currency string built from its digits only. An empty field
     * gets the ex_amount resource text, and text of 13 or more characters is ignored.
     */
    override fun onDepositAmountChange(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (sequence.isNullOrEmpty()) {
            depositAmount.postValue(
                CNMobileApplication.context.getString(
                    R.string.ex_amount
                )
            )
            return
        }

        if (sequence.length < 13) {
            try {
                val value = sequence.toString().trim()
                    .replace("[$,.]".toRegex(), "")
                // Returning here when nothing changed avoids posting the same value again and
                // re-triggering the text watcher.
                if (depositAmount.value == value || value.isEmpty()) {
                    return
                }
                // With value "12345", setScale(2) gives 12345.00, and dividing by 100 at that
                // scale with FLOOR gives 123.45, which formats as "$123.45"; typing another digit,
                // say 6, then gives "$1,234.56".
                val numberDecimalFormatted =
                    BigDecimal(value).setScale(2, RoundingMode.FLOOR)
                        .divide(BigDecimal(100), RoundingMode.FLOOR)
                val formattedString =
                    NumberFormat.getCurrencyInstance(Locale.US).format(numberDecimalFormatted)
                depositAmount.postValue(formattedString)
            } catch (exception: NumberFormatException) {
                depositAmount.postValue(
                    CNMobileApplication.context.getString(
                        R.string.ex_amount
                    )
                )
            }
        }
    }

    /**
     * Requests the fee after a delay of 500ms; calls made within 500ms
     * of the last accepted one are ignored.
     */
    override fun updateFees() {
        // Calls that arrive within 500 ms of the last accepted one are dropped here; the accepted
        // call waits 500 ms before it reads depositAmount, so it sees the latest typed value.
        if (SystemClock.elapsedRealtime() - mLastTimeUpdatedFee < updateFeeDelay) {
            return
        }
        mLastTimeUpdatedFee = SystemClock.elapsedRealtime()
        viewModelScope.launch {
            delay(updateFeeDelay)
            // The old fee and total are cleared first, so checkEntryDetails reports the fee as
            // missing until a new fee arrives.
            feeAmount.postValue("")
            totalAmount.postValue("")
            // Every run gets a fresh currentUUID, but timerUUID is updated only when a request is
            // actually sent; handleFeeResponse compares the two by reference and drops responses
            // that no longer match the latest run.
            currentUUID = UUID.randomUUID()
            val amount = depositAmount.value.orEmpty().replace("$", "").replace(",", "")
            val asyncPayTypes = async {
                if (isValidDepositAmount(amount)) {
                    timerUUID = currentUUID
                    // While WIR is selected the fee is requested per service type without the
                    // amount; otherwise getFee sends the amount.
                    if (isWirValid.value == true) getWirFee() else getFee(amount)
                }
            }
            asyncPayTypes.await()
            // For DEBIT_LINK the amount without "$", "," and "." is shown with grouping: "$12.34"
            // becomes "1234", which formats as "1,234".
            if (serviceType == LegacyServiceType.DEBIT_LINK) {
                val amount = depositAmount.value!!.replace("$", "")
                    .replace(",", "")
                    .replace(".", "")
                if (amount.isNotEmpty()) {
                    val numberAmount = amount.toDouble()
                    val formatter = DecimalFormat("#,###")
                    val units = formatter.format(numberAmount)
                    linkUnits.postValue(units)
                }
            }
        }
    }

    /**
     * Rejects null, empty, "0.00" and a bare "."; any other string passes, including amounts that
     * are below the minimum.
     */
    private fun isValidDepositAmount(depositAmount: String?): Boolean {
        return !depositAmount.isNullOrEmpty() && !(depositAmount == "0.00" || depositAmount == ".")
    }

    /**
     * Only a TRUST_FUND deposit at the facility whose site id equals FacilityIdToAddDoB has to
     * pass the date-of-birth check before the entry details are validated.
     */
    override fun attemptAddDetails() {
        handleUiEvent(1001)
        if (serviceType === LegacyServiceType.TRUST_FUND &&
            inmate?.facility?.offenderConnectSiteId == FacilityIdToAddDoB
        ) {
            checkDoB()
        } else {
            checkEntryDetails()
        }
    }

    /**
     * Runs the date-of-birth lookup on Dispatchers.IO; its handler only posts values or emits UI
     * events.
     */
    override fun checkDoB() {
        handleUiEvent(1002)
        viewModelScope.launch(Dispatchers.IO) {
            val deferred = async { handleDoBResponse(_accountRepository.checkAccountDoB()) }
            deferred.await()
        }
    }

    /**
     * An existing date of birth on the account lets the flow continue to checkEntryDetails. A
     * SUCCESS without one, or an ERROR with any other code, asks for the date of birth in a
     * dialog.
     */
    internal fun handleDoBResponse(dobResponse: DataHandler<DOBResponse?>) {
        if (dobResponse is DataHandler.SUCCESS) {
            val dobData = dobResponse.response
            if (dobData != null && dobData.accountDobExists) {
                handleUiEvent(1003)
                checkEntryDetails()
            } else {
                handleUiEvent(LegacyUiEvents.SHOW_DOB_DIALOG)
            }
        } else if (dobResponse is DataHandler.ERROR) {
            val errorResponse = dobResponse.response
            // Only an ERROR that carries a body and return code 40 leads to the contact-support
            // dialog instead of the date-of-birth dialog.
            if (errorResponse != null && dobResponse.returnCode == 40) {
                handleUiEvent(LegacyUiEvents.SHOW_CONTACT_SUPPORT_DIALOG)
            } else {
                handleUiEvent(LegacyUiEvents.SHOW_DOB_DIALOG)
            }
        } else {
            handleDataHandlerErrors(
                response = dobResponse,
                handleUiEvent = { handleUiEvent(it) },
                handleMessage = { handleCloseNetworkError(it) }
            )
        }
    }


    /**
     * Checks the entered date against a valid range: a date later than today moved back 18 years
     * shows the under-18 toast, and a date earlier than today moved back 120 years shows the
     * invalid-date toast. Otherwise the dialog is dismissed and validation continues.
     */
    override fun verifyDoBData() {
        handleUiEvent(1001)
        try {
            val todayCal = Calendar.getInstance()
            val minimumAgeCal = Calendar.getInstance()
            val maximumAgeCal = Calendar.getInstance()
            // With lenient parsing off, impossible dates such as 02/30/2000 throw ParseException
            // instead of rolling over into the next month.
            val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            dateFormat.isLenient = false
            // Text that fails Utility.checkDateFormat is turned into a ParseException, so it takes
            // the same toast path as a failed parse.
            if (!Utility.checkDateFormat(inmateDoB.value ?: "")) throw ParseException(inmateDoB.value, 0)
            dateFormat.parse(inmateDoB.value ?: "")?.let { minimumAgeCal.time = it }
            // Only the year is moved back; month, day and time stay those of today, so a person
            // whose 18th birthday is today still passes.
            maximumAgeCal[Calendar.YEAR] = todayCal[Calendar.YEAR] - 18
            val sevenYearsBefore = Calendar.getInstance()
            sevenYearsBefore[Calendar.YEAR] = todayCal[Calendar.YEAR] - 120
            when {
                maximumAgeCal < minimumAgeCal -> {
                    handleToastMessage(R.string.you_must_be_18_to_continue)
                    return
                }
                sevenYearsBefore > minimumAgeCal -> {
                    handleToastMessage(R.string.you_must_enter_a_valid_date)
                    return
                }
                else -> {
                    handleUiEvent(LegacyUiEvents.DISMISS_DOB_DIALOG)
                    checkEntryDetails()
                }
            }
        } catch (e: ParseException) {
            CNLogger.logd(
                message = "LegacyPaymentEntryFragment::CustomDialogClass - DoB invalid parse",
                exception = e
            )
            handleToastMessage(R.string.you_must_enter_a_valid_date)
        }
    }

    /**
     * Collects every error before returning, so the fee, amount, security-code and card fields are
     * all flagged in one pass. On success it logs an analytics event, fills the review data and
     * moves to child 2 for a card payment or child 1 for the WIR flow. Any exception, including a
     * missing currentMinMaxData, ends in the common server-error toast.
     */
    override fun checkEntryDetails() {
        try {
            // Trust-fund reviews also show the inmate's display name, booking number and masked
            // date of birth.
            if (serviceType === LegacyServiceType.TRUST_FUND) {
                shouldShowReviewInmateData.set(true)
                reviewInmateName.postValue(
                    StringHelper.getInmateDisplayName(inmate))
                reviewInmateId.postValue(inmate?.bookingNumber)
                reviewInmateDoB.postValue(inmate?.getMaskedDob(CNMobileApplication.context))
            }


            val depositAmountRaw = depositAmount.value
            val cleanedDepositAmount: String? = if (depositAmountRaw != null) {
                StringHelper.getNumericAmountFromMoneyString(depositAmountRaw)
            } else {
                null
            }
            var errorCount = 0

            // A fee shows up here only after updateFees has received a valid fee response for the
            // latest amount.
            if (!feeAmount.value.isNullOrEmpty()) {
                feeError.postValue(null)
            } else {
                feeError.postValue(R.string.error_field_required)
                errorCount++
            }

            // Read once so the validation and the choice of flipper child use the same answer.
            val hasCreditCardSelection = isCreditCardPaymentSelected

            if (!cleanedDepositAmount.isNullOrEmpty()) {
                val intDepositAmount = cleanedDepositAmount.toFloat()
                // currentMinMaxData is set by setPaymentMinMaxValues; if no limits have loaded
                // yet, the !! throws and the catch block below handles it.
                val minDepositAmount: Float = currentMinMaxData!!.minDeposit
                val maxDepositAmount: Float = currentMinMaxData!!.maxDeposit
                when {
                    // Both limits are inclusive: with a minimum of 5 and a maximum of 300, 300
                    // passes and 300.01 is flagged.
                    intDepositAmount < minDepositAmount || (intDepositAmount > maxDepositAmount) -> {
                        depositAmountError.postValue(R.string.error_field_deposit)
                        depositAmountRequestFocus.set(true)
                        errorCount++
                    }
                    else -> {
                        depositAmountError.postValue(null)
                        depositAmountRequestFocus.set(false)
                    }
                }
            } else {
                depositAmountError.postValue(R.string.error_field_required)
                depositAmountRequestFocus.set(true)
                errorCount++
            }

            // The security code must be exactly three characters, and a card must be selected;
            // when another form of payment is selected, these errors are cleared.
            if (hasCreditCardSelection) {
                if (!securityCode.value.isNullOrEmpty()) {
                    if (securityCode.value!!.length != 3) {
                        securityCodeError.postValue(R.string.error_field_required)
                        securityCodeRequestFocus.set(true)
                        errorCount++
                    } else {
                        securityCodeError.postValue(null)
                        securityCodeRequestFocus.set(false)
                    }
                } else {
                    securityCodeError.postValue(R.string.error_field_required)
                    securityCodeRequestFocus.set(true)
                    errorCount++
                }

                if (currentlySelectedCard.value == null) {
                    creditCardError.postValue(R.string.select_credit_error)
                    errorCount++
                } else {
                    creditCardError.postValue(null)
                }
            } else {
                securityCodeError.postValue(null)
                securityCodeRequestFocus.set(false)
                creditCardError.postValue(null)
            }
            if (errorCount != 0) {
                return
            }


            // A NONE service type stops the flow here after logging, before any review data is
            // set.
            val selectAction = when (serviceType) {
                LegacyServiceType.DEBIT_LINK -> "app_debitlink_selectcard_nextbutton"
                LegacyServiceType.PIN_DEBIT -> "app_pindebit_selectcard_nextbutton"
                LegacyServiceType.TRUST_FUND -> "app_trustfund_selectcard_nextbutton"
                else -> {
                    CNLogger.loge("LegacyDepositViewModelImpl::checkEntryDetails - Invalid Service type")
                    return
                }
            }
            FirebaseHelper.logSelectContentEvent(
                CNMobileApplication.context, selectAction
            )
            setReviewData()
            if (hasCreditCardSelection) {
                handleViewFlipperUiChange(2)
            } else {
                handleViewFlipperUiChange(1)
            }
        } catch (e: Exception) {
            handleToastMessage(R.string.common_server_error)
            CNLogger.loge(
                    "LegacyViewModelImpl::checkEntryDetails " +
                        "something went wrong while validating user data", e)
        }
    }

    /**
     * Compares the selected spinner text, ignoring case, with entry 1 of payment_form_array, the
     * same entry setPaymentMethods removes when card payment is disabled.
     */
    private val isCreditCardPaymentSelected: Boolean
        get() {
            val resources = CNMobileApplication.context.resources
            val paymentFormArray = LinkedList(
                listOf(
                    *resources.getStringArray(
                        R.array.payment_form_array
                    )
                )
            )
            return selectedFormOfPaymentText.value.equals(paymentFormArray[1], true)
        }

    /**
     * Maps the service type to the string the WIR fee endpoint takes and requests the fee for the
     * inmate's facility site; for NONE it logs and sends nothing.
     */
    override fun getWirFee() {
        val serviceTypeString = when (serviceType) {
            LegacyServiceType.DEBIT_LINK -> "DEBIT_LINK"
            LegacyServiceType.PIN_DEBIT -> "PINDEBIT"
            LegacyServiceType.TRUST_FUND -> "TRUST"
            else -> {
                CNLogger.loge("LegacyViewModelImpl::getWirFee - Invalid Service type")
                return
            }
        }
        viewModelScope.launch {
            val deferred = async {
                handleFeeResponse(
                    _advancePayRepository.getWirFees(inmate!!.facility!!.offenderConnectSiteId!!, serviceTypeString)
                )
            }
            deferred.await()
        }
    }

    /**
     * Requests the legacy fee for the given amount; the result goes through the same
     * handleFeeResponse as the WIR fee.
     */
    override fun getFee(depositAmount: String) {
        viewModelScope.launch {
            val phoneFees = async {
                handleFeeResponse(_paymentRepository.getLegacyFee(serviceType, depositAmount, inmate!!))
            }
            phoneFees.await()
        }
    }

    /**
     * Ignores stale responses, then rereads the current amount and posts the fee, the total and
     * the three review values. PIN_DEBIT deducts the fee from the amount, while the other services
     * add it.
     */
    internal fun handleFeeResponse(phoneFeesResponse: DataHandler<FeeResponse?>) {
        if (phoneFeesResponse is DataHandler.SUCCESS) {
            if (currentUUID !== timerUUID) {
                // Drop the response
                return
            }
            // The amount is read again here rather than taken from the request, and a response
            // that arrives after the field was emptied or set to zero posts nothing.
            val amount = depositAmount.value!!.replace("$", "")
                .replace(",", "")
            if (isValidDepositAmount(amount)) {
                val feeResponse = phoneFeesResponse.response!!
                feeFloatVal.postValue(feeResponse.fee)
                val formattedFeeAmount =
                    Utility.getStringTwoDecimals(
                        feeResponse.fee
                    )
                feeAmount.postValue(
                    CNMobileApplication.context.getString(
                        R.string.money_value,
                        formattedFeeAmount
                    )
                )
                // The fee is parsed back from its two-decimal string, so the total is computed
                // from the same fee value that is displayed.
                val amountNumeric = amount.toDouble()
                val feeNumeric = formattedFeeAmount.toDouble()
                val total = getTotalAmount(amountNumeric, feeNumeric)
                totalAmount.postValue(
                    CNMobileApplication.context.getString(
                        R.string.money_value,
                        total
                    )
                )
                if (serviceType === LegacyServiceType.PIN_DEBIT) {
                    reviewDepositAmount.postValue(
                        CNMobileApplication.context.getString(R.string.money_value,
                            total)
                    )
                    reviewFee.postValue(
                        CNMobileApplication.context.getString(R.string.money_value,
                            formattedFeeAmount)
                    )
                    reviewTotal.postValue(
                        CNMobileApplication.context.getString(R.string.money_value,
                            amount)
                    )
                } else {
                    reviewDepositAmount.postValue(
                        CNMobileApplication.context.getString(R.string.money_value,
                            amount)
                    )
                    reviewFee.postValue(
                        CNMobileApplication.context.getString(R.string.money_value,
                            formattedFeeAmount)
                    )
                    reviewTotal.postValue(
                        CNMobileApplication.context.getString(R.string.money_value, total)
                    )
                }
            }
        } else {
            handleDataHandlerErrors(
                response = phoneFeesResponse,
                shouldTriggerUiEvent = false,
                handleUiEvent = { handleUiEvent(it) },
                handleMessage = { handleCloseNetworkError(it) }
            )
        }
    }

    /**
     * PIN_DEBIT returns amount − fee and every other service returns amount + fee, both formatted
     * through StringHelper.formatNumberAsMoney.
     */
    override fun getTotalAmount(amount: Double, fee: Double): String {
        return when (serviceType) {
            LegacyServiceType.PIN_DEBIT -> {
                StringHelper.formatNumberAsMoney(amount - fee)
            }
            else -> {
                StringHelper.formatNumberAsMoney(amount + fee)
            }
        }
    }

    /**
     * Moves to the review screen once a receipt option is selected
     */
    override fun continueToReview() {
        // Neither box checked only shows the receipt-options toast; with either box checked, the
        // flipper moves to child 3.
        handleUiEvent(1001)
        val isEmailSelected = wirEmailCheckBox.value
        val isPhoneSelected = wirPhoneNumberCheckBox.value
        if (isEmailSelected != true && isPhoneSelected != true) {
            handleToastMessage(R.string.receipt_instructions_options)
        } else {
            handleViewFlipperUiChange(3)
        }
    }

    /**
     * Acts only when the state really changes; checking email unchecks the phone option, enables
     * the WIR submit button and fills the email from the loaded account data.
     */
    override fun onWirEmailSelected(checked: Boolean) {
        if (checked != wirEmailCheckBox.value) {
            wirEmailCheckBox.postValue(checked)
            if (checked) {
                wirSubmitButtonEnable.set(true)
                wirButtonBackground.postValue(R.color.gtl_purple)
                wirPhoneNumberCheckBox.postValue(false)
                wirEmail.postValue(accountData.value!!.emailAddr ?: "")
            }
        }
    }

    /**
     * Mirrors onWirEmailSelected for the phone option: it unchecks email and fills the phone
     * number formatted from the account data.
     */
    override fun onWirPhoneSelected(checked: Boolean) {
        if (checked != wirPhoneNumberCheckBox.value) {
            wirPhoneNumberCheckBox.postValue(checked)
            if (checked) {
                wirSubmitButtonEnable.set(true)
                wirButtonBackground.postValue(R.color.gtl_purple)
                wirEmailCheckBox.postValue(false)
                wirPhoneNumber.postValue(
                    StringHelper.getFormattedPhoneNumber(
                        accountData.value!!.phoneNumber
                    )
                )
            }
        }
    }

    /**
     * Sets isAutoPayEnabled to true on the first account whose booking number matches the current
     * inmate's. Without a match the flag keeps its previous value; with no inmate it is set to
     * false.
     */
    private fun setAutoPayEnable(autoPayAccounts: List<AutopayAccountData>) {
        for (autopayAccount in autoPayAccounts) {
            if (inmate == null) {
                isAutoPayEnabled = false
                continue
            }

            val autoPayAccountBookingNumber = autopayAccount.bookingNum

            if (autoPayAccountBookingNumber == inmate!!.bookingNumber) {
                isAutoPayEnabled = true
                break
            }

        }
    }

    /**
     * On ERROR a non-empty return message closes the screen with the generic system error, and an
     * empty one only shows a toast.
     */
    internal fun handleAutoPayAccountsResponse(
        response: DataHandler<GetAccountsResponse?>
    ) {
        if (response is DataHandler.SUCCESS) {
            val data = response.response
            if (data != null) {
                val autoPayAccounts = data.accounts
                autoPayAccounts?.let { setAutoPayEnable(it) }
            }
        } else if (response is DataHandler.ERROR) {
            val message = response.returnMessage
            if (message.isNotEmpty()) {
                handleCloseNetworkError(R.string.system_error)
            } else {
                handleToastMessage(R.string.common_server_error)
            }
        } else {
            handleDataHandlerErrors(
                response = response,
                shouldTriggerUiEvent = false,
                handleUiEvent = { handleUiEvent(it) },
                handleMessage = { handleCloseNetworkError(it) }
            )
        }
    }


    /**
     * A loaded account is posted and also used to prefill the WIR email and phone fields; an ERROR
     * shows the server message as a toast, or closes the screen with no_data when there is no
     * message.
     */
    internal fun handleAccountDataResponse(
        response: DataHandler<AccountDataResponse?>
    ) {
        if (response is DataHandler.SUCCESS) {
            val accountDataResponse = response.response
            if (accountDataResponse != null) {
                val account = accountDataResponse.account
                if (account != null) {
                    accountData.postValue(account)
                    setAccountInfo(account)
                }
            }
        } else if (response is DataHandler.ERROR) {
            val message = response.returnMessage
            if (!message.isNullOrEmpty()) {
                handleToastMessage(message)
            } else {
                handleCloseNetworkError(R.string.no_data)
            }
        } else {
            handleDataHandlerErrors(
                response = response,
                shouldTriggerUiEvent = false,
                handleUiEvent = { handleUiEvent(it) },
                handleMessage = { handleCloseNetworkError(it) }
            )
        }
    }

    /**
     * Card fields are filled only when a card is selected, so the WIR path leaves them as they
     * were. The amount and fee then go through Utility.getStringTwoDecimals, with an empty value
     * replaced by the zero resource, and are passed with their service-specific total to
     * setFlowSpecificVerificationData.
     */
    override fun setReviewData() {
        if (currentlySelectedCard.value != null) {
            reviewCardNumber.postValue(
                CNMobileApplication.context.getString(
                    R.string.cc_display,
                    currentlySelectedCard.value!!.lastFourDigits
                )
            )
            // The trim removes any leading or trailing character at or below a space, which covers
            // control characters as well as blanks.
            reviewCardHolderName.postValue(currentlySelectedCard.value!!.cardholderName.trim { it <= ' ' })
            // Set expiration date
            reviewCardExpDate.postValue(
                CNMobileApplication.context.getString(
                    R.string.cc_expiration,
                    currentlySelectedCard.value!!.expirationMonth, currentlySelectedCard.value!!.expirationYear
                )
            )
        }
        val amountStr = depositAmount.value.toString().replace("$", "")
            .replace(",", "")
        val formattedAmount =
            Utility.getStringTwoDecimals(
                amountStr.ifEmpty { CNMobileApplication.context.getString(R.string.zero) }
            )
        val feeStr = feeAmount.value.toString().replace("$", "")
            .replace(",", "")
        val formattedFeeAmount =
            Utility.getStringTwoDecimals(
                feeStr.ifEmpty { CNMobileApplication.context.getString(R.string.zero) }
            )
        // The arguments go in the order total, fee, amount; the total reuses getTotalAmount, so
        // PIN_DEBIT gets amount − fee here too.
        setFlowSpecificVerificationData(
            Utility.getStringTwoDecimals(
                getTotalAmount(formattedAmount.toDouble(), formattedFeeAmount.toDouble())
            ),
            formattedFeeAmount, formattedAmount
        )
    }

    /**
     * Fills the WIR receipt fields, with a null email replaced by an empty string.
     */
    private fun setAccountInfo(data: AccountData) {
        wirPhoneNumber.postValue(StringHelper.getFormattedPhoneNumber(data.phoneNumber))
        wirEmail.postValue(data.emailAddr ?: "")
    }

    /**
     * Both titles insert the service type's titleName into the review and confirmation strings.
     */
    override fun setWirReviewTextsByService() {
        wirReviewTitle.postValue(CNMobileApplication.context.getString(R.string.payment_review_title, serviceType.titleName))
        wirConfirmationTitle.postValue(
            CNMobileApplication.context.getString(R.string.payment_confirmation_title, serviceType.titleName)
        )
    }

    /**
     * Builds the WIR order from the account, inmate and amount state and posts it; the handler
     * moves the flipper to the confirmation child on success.
     */
    override fun onWirReviewSubmitClick() {
        handleUiEvent(1002)
        viewModelScope.launch {
            val deferred = async {
                handleWirOrderResponse(createWirOrderRequestByService())
            }
            deferred.await()
        }
    }

    /**
     * On success it keeps the store locator link and shows child 4; failures fall back to the
     * common server-error message.
     */
    internal fun handleWirOrderResponse(
        createWirOrderResponse: DataHandler<WirResponseContentData?>
    ) {
        if (createWirOrderResponse is DataHandler.SUCCESS) {
            val response = createWirOrderResponse.response!!
            storeLocatorLink = response.store_locator_link
            handleViewFlipperUiChange(4)
            handleUiEvent(LegacyUiEvents.DISABLE_ACTION_BAR_AND_PROGRESS)
        } else {
            handleDataHandlerErrors(
                response = createWirOrderResponse,
                defaultMessageResourceId = R.string.common_server_error,
                handleUiEvent = { handleUiEvent(it) },
                handleMessage = { handleCloseNetworkError(it) }
            )
        }

        // Set after both success and failure, so the back button now returns home instead of
        // stepping back through the form.
        isPaymentSubmitted = true
    }

    override fun onSubmitClick() {
        // Taps within 3000 ms of the last accepted tap are ignored, so a payment is not sent twice
        // by a double tap.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        val selectAction = when (serviceType) {
            LegacyServiceType.DEBIT_LINK -> "app_debitlink_makedeposit_submitbutton"
            LegacyServiceType.PIN_DEBIT -> "app_pindebit_makedeposit_submitbutton"
            LegacyServiceType.TRUST_FUND -> "app_trustfund_makedeposit_submitbutton"
            else -> {
                CNLogger.loge("LegacyViewModelImpl::attemptAddDetails - Invalid Service type")
                return
            }
        }
        FirebaseHelper.logSelectContentEvent(
            CNMobileApplication.context, selectAction
        )
        handleUiEvent(1002)
        // The payment request runs on Dispatchers.IO. The entered date of birth is sent only for
        // the FacilityIdToAddDoB facility, and the amount is the float from getDepositFloatValue
        // converted back with toAmountString.
        viewModelScope.launch(Dispatchers.IO) {
            val deferred = async {
                handleSubmitResponse(
                    _paymentRepository.makeLegacyPayment(
                        inmate?.inmateId, inmate?.facility?.offenderConnectSiteId!!,
                        currentlySelectedCard.value?.creditCardGuid!!, securityCode.value ?: "",
                        getDepositFloatValue().toAmountString(),
                        if (inmate?.facility?.offenderConnectSiteId == FacilityIdToAddDoB) inmateDoB.value else null,
                        serviceType
                    )
                )
            }
            deferred.await()
        }
    }

    /**
     * The payment counts as submitted before the result is examined; only the retry codes clear
     * that again. All other ERROR codes hide the submit button and close with a message, so the
     * same deposit cannot be sent again from this screen.
     */
    internal fun handleSubmitResponse(paymentResponse: DataHandler<BaseResponse?>) {
        isPaymentSubmitted = true
        if (paymentResponse is DataHandler.SUCCESS) {
            handleSuccessPayment()
        } else if (paymentResponse is DataHandler.ERROR) {
            val response = paymentResponse.response
            if (response != null) {
                when (paymentResponse.returnCode) {
                    // A retry code clears isPaymentSubmitted, so the back button keeps its normal
                    // stepping behaviour and the retry dialog can lead to another submission.
                    LegacyPaymentErrorCode.RETRY_ERROR_CODE_2, LegacyPaymentErrorCode.RETRY_ERROR_CODE_1 -> {
                        isPaymentSubmitted = false
                        handleUiEvent(LegacyUiEvents.SHOW_RETRY_DIALOG)
                    }
                    LegacyPaymentErrorCode.ERROR_CODE_2, LegacyPaymentErrorCode.ERROR_CODE_1 -> {
                        handleUiEvent(1003)
                        shouldShowSubmitButton.set(false)
                        handleCloseNetworkError(R.string.system_error)
                    }
                    LegacyPaymentErrorCode.UNKNOWN_ERROR_CODE_1, LegacyPaymentErrorCode.UNKNOWN_ERROR_CODE_2 -> {
                        handleUiEvent(1003)
                        shouldShowSubmitButton.set(false)
                        handleCloseNetworkError(R.string.unknown_payment_error)
                    }
                    else -> {
                        handleUiEvent(1003)
                        // For unlisted codes, the server's return message is shown when there is
                        // one, with unknown_payment_error as the fallback.
                        CNLogger.loge("LegacyDepositViewModelImpl::handleSubmitResponse Submit response received " +
                            "code: " + paymentResponse.response!!.returnCode
                        )
                        shouldShowSubmitButton.set(false)
                        if (paymentResponse.returnMessage.isNotEmpty()) {
                            handleCloseNetworkError(paymentResponse.returnMessage)
                        } else {
                            handleCloseNetworkError(R.string.unknown_payment_error)
                        }
                    }
                }
                return
            }
            // An ERROR without a body is treated like an unknown payment error.
            handleUiEvent(1003)
            shouldShowSubmitButton.set(false)
            handleCloseNetworkError(R.string.unknown_payment_error)
        } else {
            handleDataHandlerErrors(
                response = paymentResponse,
                handleUiEvent = { handleUiEvent(it) },
                handleMessage = { handleCloseNetworkError(it) }
            )
        }
    }

    /**
     * A null inmate or a null or empty numeric PIN counts as no PIN.
     */
    private fun inmateHasPin(): Boolean {
        return !inmate?.numericPin.isNullOrEmpty()
    }

    /**
     * Logs the ecommerce event, then works out whether the facility allows autopay for this
     * service; PIN_DEBIT also needs the inmate to have a PIN. The signup dialog appears only when
     * autopay is allowed and not already set up for this inmate; in every other case the success
     * dialog is shown.
     */
    private fun handleSuccessPayment() {
        FirebaseHelper.logEcommerceEvent(
            CNMobileApplication.context, getEcommerceEventData()
        )
        var facilityAllowAutopay = false
        when (serviceType) {
            LegacyServiceType.DEBIT_LINK -> {
                facilityAllowAutopay = Utility.facilityAutopayDebitLinkEnabled(
                    FacilityHelper.getFacility(
                        inmate!!.facility!!.offenderConnectSiteId!!
                    )
                )
            }
            LegacyServiceType.PIN_DEBIT -> {
                facilityAllowAutopay = (Utility.facilityAutopayPinDebitEnabled(
                    FacilityHelper.getFacility(
                        inmate!!.facility!!.offenderConnectSiteId!!
                    )
                ) && inmateHasPin())
            }
            LegacyServiceType.TRUST_FUND -> {
                facilityAllowAutopay = Utility.facilityAutopayTrustEnabled(
                   FacilityHelper.getFacility(
                       inmate!!.facility!!.offenderConnectSiteId!!
                    )
                )
            }
            else -> {
                CNLogger.loge("LegacyViewModelImpl::handleSuccessPayment - Invalid service type")
                return
            }
        }
        // Because the payment was already executed at this point
        // hide submit button to avoid any more clicks.
        shouldShowSubmitButton.set(false)
        if (isAutoPayEnabled || !facilityAllowAutopay) {
            handleUiEvent(LegacyUiEvents.SHOW_SUCCESS_DIALOG)
        } else {
            handleUiEvent(LegacyUiEvents.SHOW_SIGNUP_DIALOG)
        }
    }

    /**
     * Copies the account's name and address and the chosen receipt email and phone into the
     * depositor data, then picks the description, posting id, payable amount and fee per service
     * type and sends the WIR order.
     */
    internal suspend fun createWirOrderRequestByService(): DataHandler<WirResponseContentData?> {
        val wirDepositorData = WirDepositorData()
        val data = accountData.value!!
        wirDepositorData.first_name = data.firstName
        wirDepositorData.last_name = data.lastName
        wirDepositorData.address_1 = data.address1
        wirDepositorData.address_2 = data.address2
        wirDepositorData.city = data.city
        wirDepositorData.state = data.state
        wirDepositorData.zip = data.zipCode

        wirDepositorData.email = wirEmail.value
        wirDepositorData.phone = wirPhoneNumber.value

        var description: String? = null
        var taxId: Long? = null
        // These defaults are kept for TRUST_FUND, which uses the facility name as the description
        // and the inmate GUID as the posting id.
        var floatAmount: Float = getDepositFloatValue()
        var fee: Float = feeFloatVal.value!!
        if (serviceType === LegacyServiceType.TRUST_FUND) {
            description = inmate?.facility?.facilityName
            taxId = inmate?.inmateGuid
        } else {
            // For the other services a fixed biller description is sent and no posting id.
            description = "GTL_PHONE"
            if (serviceType === LegacyServiceType.DEBIT_LINK) {
                // DEBIT_LINK reads the fee and amount back from the review strings filled by
                // handleFeeResponse.
                fee = StringHelper.currencyStringToFloat(reviewFee.value)
                floatAmount = StringHelper.currencyStringToFloat(reviewDepositAmount.value)
            } else if (serviceType === LegacyServiceType.PIN_DEBIT) {
                // PIN_DEBIT sends the net amount: a 20.00 deposit with a 2.50 fee makes 17.50
                // payable.
                floatAmount = getDepositFloatValue() - feeFloatVal.value!!
            }
        }
        return _advancePayRepository.createWirOrder(
            inmate?.facility?.offenderConnectSiteId, inmate!!.facility!!.facilityName,
            billerName = description,
            accountNumber = inmate!!.bookingNumber, accountName = inmate!!.fullName, accountGuid = accountData.value!!.accountGuid,
            payableAmount = floatAmount, feeAmount = fee,
            emailInstruction = wirEmailCheckBox.value!!, wirDepositorData = wirDepositorData,
            paymentType = serviceType.serviceTypeName, postingId = taxId
        )
    }

    /**
     * After a submission any back press returns home. Otherwise the last child posted is read
     * without consuming its event: 2 and 3 step back to 1 in the WIR flow or to 0 in the card
     * flow, 1 steps back to 0, 4 returns home, and anything else abandons the payment.
     */
    override fun handleBackButtonPressed() {
        if (isPaymentSubmitted) {
            handleUiEvent(LegacyUiEvents.RETURN_HOME)
            return
        }
        when (legacyViewFlipperEvents.value?.peekContent()) {
            2, 3 -> {
                if (isWirValid.value == true) {
                    handleViewFlipperUiChange(1)
                } else {
                    handleViewFlipperUiChange(0)
                }
            }
            1 -> {
                handleViewFlipperUiChange(0)
            }
            4 -> {
                handleUiEvent(LegacyUiEvents.RETURN_HOME)
            }
            else -> {
                handleUiEvent(LegacyUiEvents.ABANDON_PAYMENT)
            }
        }
    }
}
