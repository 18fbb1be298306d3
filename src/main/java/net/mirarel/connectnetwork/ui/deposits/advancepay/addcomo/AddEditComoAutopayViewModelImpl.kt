/*
 * Drives the screen for adding or editing an auto-pay account, for both the COMO path and the
 * legacy path. loadData starts parallel repository calls for accounts, stored cards, min/max
 * limits and terms, then pre-fills the form through loadSignUpData. Each response handler posts to
 * LiveData or observable flags that the view reads, or passes failures to handleDataHandlerErrors.
 * Amount edits are debounced by autoPayAmountChanged, and fee results are checked against
 * currentUUID and timerUUID. Validation in handleSignUpNextClick leads to formCompleted, which
 * either builds a summary (add) or sends an edit request; submit sends the add request.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.math.BigDecimal
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.AutoPayFrequency
import net.mirarel.connectnetwork.data.AutoPayInterval
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.data.FacilityServiceTemplate
import net.mirarel.connectnetwork.data.MinMaxData
import net.mirarel.connectnetwork.model.deposits.AutopayAccountData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.como.facilityservicetemplate.GetFacilityServiceTemplateResponse
import net.mirarel.connectnetwork.service.remote.como.fee.CMFeeResponse
import net.mirarel.connectnetwork.service.remote.como.minmax.CMMinMaxResponse
import net.mirarel.connectnetwork.service.remote.fee.FeeResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AbstractAddEditAutoPayAccount
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AbstractAddEditComoAutoPayAccount
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AddAutoPayComoAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AddLegacyAutoPayAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AutopayTermsResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.EditAutoPayComoAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.EditLegacyAutoPayAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAccountsResponse
import net.mirarel.connectnetwork.service.remote.payment.creditcard.getstoredcards.GetStoredCardsResponse
import net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax.MinMaxResponse
import net.mirarel.connectnetwork.service.repository.como.AbstractCoMoRepository
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository
import net.mirarel.connectnetwork.utils.DateHelper
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R

/**
 * ViewModel for the COMO Auto Pay Activity
 * @property _autopayAccount LiveData object for Autopay Account Data
 * @property autopayAccounts LiveData List of Autopay Account Data objects
 * @property _facilityServiceTemplate LiveData for the facility service template
 * @property facilityServiceTemplate LiveData for the facility service template
 * @property _startingList LiveData List for the string day of start
 * @property startingList LiveData List for the string day of start
 * @property _creditCardList LiveData List of Credit Card String objects
 * @property creditCardList LiveData List of Credit Card String objects
 * @property _minMaxData LiveData object for the min/max data
 * @property minMaxData LiveData object for the min/max data
 * @property comoFee LiveData for the fee
 * @property dateFormat Date format MM/dd/yyyy
 * @property comoDateFormat Date format yyyy-MM-dd
 */
class AddEditComoAutopayViewModelImpl @Inject constructor(
        internal val _paymentRepository: AbstractPaymentRepository,
        private val _comoRepository: AbstractCoMoRepository)
    : AbstractAddEditComoAutopayViewModel() {

    /**
     * Filled only when the accounts response succeeds with a non-null accounts list; a failed or
     * empty response leaves the previous value in place.
     */
    private val _autopayAccount: MutableLiveData<List<AutopayAccountData>> = MutableLiveData()
    var autopayAccounts: LiveData<List<AutopayAccountData>> = _autopayAccount

    private val _facilityServiceTemplate: MutableLiveData<FacilityServiceTemplate> = MutableLiveData()
    override val facilityServiceTemplate: LiveData<FacilityServiceTemplate> = _facilityServiceTemplate

    private val _startingList: MutableLiveData<List<String>> = MutableLiveData()
    override val startingList: LiveData<List<String>> = _startingList

    private val _creditCardList: MutableLiveData<List<String>> = MutableLiveData()
    override val creditCardList: LiveData<List<String>> = _creditCardList

    /**
     * Set from the COMO or legacy min/max handlers. autoPayAmountChanged and handleSignUpNextClick
     * read it, and handleSignUpNextClick dereferences it with !!, so validation needs it to be set
     * first.
     */
    private val _minMaxData: MutableLiveData<MinMaxData> = MutableLiveData()
    override val minMaxData: LiveData<MinMaxData> = _minMaxData

    private val _comoFee: MutableLiveData<Double> = MutableLiveData()
    override val comoFee: LiveData<Double> = _comoFee

    /**
     * Parses and formats dates in MM/dd/yyyy form: the date of birth, the strings in dateByIndex
     * and the formatted nextChargeStartDate. handleSignUpNextClick sets it to non-lenient, and
     * that setting stays in force for every later parse in this instance.
     */
    val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    /**
     * Output format for the date of birth and charge start dates sent in COMO requests. Values are
     * parsed with dateFormat first and then rewritten in this form.
     */
    val comoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Posts event 1002 first. Event 1003 is posted only after every started job has finished, and
     * only if 1002 is still the current event.
     */
    override fun loadData() {
        handleUiEvent(1002)

        viewModelScope.launch {
            // These four async calls run at the same time inside the scope. The min/max job can
            // itself post events (1003, a contact-support dialog) before the jobs are awaited.
            val autopayAccountJob = async { handleAutoPayAccountResponse(_paymentRepository.getAutopayAccounts()) }
            val creditCardJob = async { handleCreditCardResponse(_paymentRepository.getStoredCard()) }
            val minMaxJob = async { getMinMax() }
            val autopayTermsJob = async { handleGetAutoPayTermsResponse(_paymentRepository.getAutopayTerms(autopayMemberData.facilityId)) }

            // Runs while the async jobs are still pending, so the form pre-fill does not wait for
            // the min/max or card data.
            loadSignUpData()

            // In edit mode only, a fee is requested for the stored recharge amount. These launches
            // are separate coroutines and awaitAll below does not wait for them.
            accountData?.let {
                val fee = it.rechargeAmount.toString()

                // This chooses by service.isCorrectionsModule, whereas autoPayAmountChanged
                // chooses by autoPayType.
                if (service.isCorrectionsModule) {
                    getComoFee(fee)
                } else {
                    getLegacyFee(fee)
                }
            }

            // If another event replaced 1002 while the jobs ran (for example a dialog from
            // handleMinMaxData), the check below leaves that event in place.
            awaitAll(autopayAccountJob, creditCardJob, minMaxJob, autopayTermsJob)

            // Only end the loading state if nothing else replaced it meanwhile
            if (cnUiEvents.value?.peekContent() == 1002) {
                handleUiEvent(1003)
            }
        }
    }

    /**
     * The COMO type asks the COMO repository by facility service id. Every other type uses the
     * legacy call with serviceType and the member data. Both handlers end in handleMinMaxData.
     */
    internal suspend fun getMinMax() = when (autoPayType) {
        AddEditAutopayActivity.AutoPayType.COMO -> handleComoMinMaxResponse(_comoRepository.getCMMinMax(service.facilityServiceId))
        else -> handleLegacyMinMaxResponse(_paymentRepository.getLegacyAutoPayMinMaxValues(serviceType, autopayMemberData))
    }

    /**
     * Stores the display label from weeklyDates, which the summary in formCompleted shows.
     * Requests instead read autoPayStartItemPosition and use it to index the parallel dateByIndex
     * list.
     */
    override fun setAutoPayStartItem(pos: Int) {
        selectedStartDate = weeklyDates.value!![pos]
        autoPayStartItemPosition.postValue(pos)
    }

    override fun getComoServiceTemplate() {
        viewModelScope.launch {
            handleComoServiceTemplateResponse(_comoRepository.getServiceTemplate(autopayMemberData.facilityId, service.serviceId, autopayMemberData.principalId))
        }
    }

    /**
     * On success the response and its template are dereferenced with !!. On failure, errors are
     * reported with shouldTriggerUiEvent = false.
     */
    private fun handleComoServiceTemplateResponse(serviceResponse: DataHandler<GetFacilityServiceTemplateResponse>) {
        if (serviceResponse is DataHandler.SUCCESS) {
            val template = serviceResponse.response!!.facilityServiceTemplate!!

            _facilityServiceTemplate.postValue(template)

            // When the template's isAml flag is set, the date-of-birth row is shown, and
            // handleSignUpNextClick then requires and age-checks that field.
            shouldShowDoBRow.set(template.isAml)
        } else {
            handleDataHandlerErrors(shouldTriggerUiEvent = false, response = serviceResponse,
                    handleMessage = ::handleToastMessage, handleUiEvent = ::handleUiEvent)
        }
    }

    override fun loadDatePicker() {
        handleSignUpUIEvents(AutoPayComoUIEvents.SHOW_CALENDAR_DIALOG)
    }

    /**
     * Debounces amount edits. Each call clears the fee, takes a new currentUUID and starts a
     * coroutine that waits 500 ms. After the wait, the amount is re-read and a fee is requested
     * only if currentUUID equals timerUUID.
     */
    override fun autoPayAmountChanged() {
        fee.postValue("")

        // A new id on every edit makes handleSuccessfulFee drop fee responses that arrive after a
        // later edit, unless that later edit has itself passed the range check below.
        currentUUID = UUID.randomUUID()

        if (service.serviceName.lowercase(Locale.getDefault()) == "debitlink") {
            setDebitLinkQuantity()
        }

        viewModelScope.launch {
            // After the delay, the latest autoPayAmount and the latest currentUUID are read, not
            // the values from when this coroutine started.
            delay(500)

            val cleanedInput = StringHelper.getNumericAmountFromMoneyString(autoPayAmount.value!!)

            // timerUUID moves to the current id only for a non-zero amount inside the limits. For
            // example, with min 10 and max 500, "$600.00" leaves timerUUID unchanged, so the new
            // currentUUID fails the check below and no fee is fetched.
            if (cleanedInput != null && !cleanedInput.equals("0.00", true)) {
                val clean = cleanedInput.toFloat()

                if (minMaxData.value != null &&
                        clean >= minMaxData.value!!.minDeposit &&
                        clean <= minMaxData.value!!.maxDeposit)
                    timerUUID = currentUUID
            }

            if (currentUUID == timerUUID) {

                if (autoPayType == AddEditAutopayActivity.AutoPayType.COMO) {
                    getComoFee(cleanedInput!!)
                } else {
                    getLegacyFee(cleanedInput!!)
                }
            }
        }
    }

    /**
     * A successful response with no terms leaves autopayTerms null, and showTerms then shows the
     * error toast.
     */
    internal fun handleGetAutoPayTermsResponse(termsResponse: DataHandler<AutopayTermsResponse>) {
        if (termsResponse is DataHandler.SUCCESS) {
            autopayTerms = termsResponse.response?.termsOfService
        } else {
            handleDataHandlerErrors(messageType = DataHandlerMessageType.CLOSE_DIALOG, shouldTriggerUiEvent = false,
                    response = termsResponse, handleMessage = ::handleToastMessage, handleUiEvent = ::handleUiEvent)

        }
    }

    /**
     * Posts event 1002 before the request. The async/await pair inside launch runs the request and
     * handler in sequence, just as in the legacy variant.
     */
    override fun addComoAutoPayAccount(request: AddAutoPayComoAccountRequest) {
        handleUiEvent(1002)

        viewModelScope.launch {
            val addAutoPayJob = async { handleAddAutoPayAccount(_paymentRepository.addAutoPayComoAccount(request)) }
            addAutoPayJob.await()
        }
    }

    override fun addLegacyAutoPayAccount(request: AddLegacyAutoPayAccountRequest) {
        handleUiEvent(1002)

        viewModelScope.launch {
            handleAddAutoPayAccount(_paymentRepository.addAutoPayAccount(request))
        }
    }

    /**
     * Shared by both add calls. Success posts AUTOPAY_ADDED_EDITED; a failure is reported with the
     * CLOSE_DIALOG message type.
     */
    internal fun handleAddAutoPayAccount(response: DataHandler<BaseResponse>) {
        if (response is DataHandler.SUCCESS) {
            handleUiEvent(AutoPayComoUIEvents.AUTOPAY_ADDED_EDITED)
        } else {
            handleDataHandlerErrors(messageType = DataHandlerMessageType.CLOSE_DIALOG,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent,
                    response = response)
        }
    }

    override fun editComoAutoPayAccount(request: EditAutoPayComoAccountRequest) {
        handleUiEvent(1002)

        viewModelScope.launch {
            val editAutoPayJob = async { handleEditAutoPayAccount(_paymentRepository.editAutoPayComoAccount(request)) }

            editAutoPayJob.await()
        }
    }

    override fun editLegacyAutoPayAccount(request: EditLegacyAutoPayAccountRequest) {
        handleUiEvent(1002)

        viewModelScope.launch {
            handleEditAutoPayAccount(_paymentRepository.editLegacyAutoPayAccount(request))
        }
    }

    /**
     * Matches the add handler, except that failures use handleDataHandlerErrors' default message
     * type and event settings.
     */
    internal fun handleEditAutoPayAccount(response: DataHandler<BaseResponse>) {
        if (response is DataHandler.SUCCESS) {
            handleUiEvent(AutoPayComoUIEvents.AUTOPAY_ADDED_EDITED)
        } else {
            handleDataHandlerErrors(handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent,
                    response = response)
        }
    }

    internal fun handleAutoPayAccountResponse(paymentAccounts: DataHandler<GetAccountsResponse>) {
        if (paymentAccounts is DataHandler.SUCCESS) {
            paymentAccounts.response?.accounts?.let { _autopayAccount.postValue(it) }
        } else {
            handleDataHandlerErrors(shouldTriggerUiEvent = false, response = paymentAccounts, handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent)
        }
    }

    /**
     * Unexpired cards each add a display string to the list from getDefaultCardList and a matching
     * entry to ccData. Expired cards appear in neither list.
     */
    internal fun handleCreditCardResponse(response: DataHandler<GetStoredCardsResponse>) {
        if (response is DataHandler.SUCCESS) {
            val context = CNMobileApplication.getContext()
            val ccData = mutableListOf<CreditCardData>()
            val defaultCardList = getDefaultCardList()

            for (cc: CreditCardData in response.response!!.storedCreditCards) {
                if (!cc.isExpired) {
                    defaultCardList.add(context.getString(R.string.cc_display, cc.lastFourDigits))
                    ccData.add(cc)
                }
            }

            // Sorts the whole display list, including any entries that getDefaultCardList
            // supplied.
            defaultCardList.sort()

            // ccData is ordered by the same display string as the labels. handleCardSelection maps
            // spinner position p to creditCards[p - 1], so position 0 never selects a card.
            if (ccData.size > 1) {
                ccData.sortBy { context.getString(R.string.cc_display, it.lastFourDigits) }
            }

            creditCards.postValue(ccData)
            _creditCardList.postValue(defaultCardList)
        } else {
            handleDataHandlerErrors(shouldTriggerUiEvent = false, response = response,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent)
        }
    }

    /**
     * Limits arrive as strings. If either fails to parse, or the response is null,
     * handleMinMaxData(null) shows the contact-support dialog. For example, "10.00" and "abc" give
     * null data.
     */
    private fun handleComoMinMaxResponse(cmMinMaxResponse: DataHandler<CMMinMaxResponse>) {
        if (cmMinMaxResponse is DataHandler.SUCCESS) {
            cmMinMaxResponse.response?.let {
                val min = it.minAmount.toFloatOrNull()
                val max = it.maxAmount.toFloatOrNull()
                val data = if (min != null && max != null) {
                    MinMaxData(min, max)
                } else {
                    null
                }

                handleMinMaxData(data)
            } ?: handleMinMaxData(null)
        } else {
            handleDataHandlerErrors(uiEventToTrigger = AutoPayComoUIEvents.SHOW_NO_DATA_DIALOG, response = cmMinMaxResponse,
                    handleMessage = ::handleToastMessage, handleUiEvent = ::handleUiEvent)
        }
    }

    /**
     * Legacy limits arrive as numbers. Only a null response leads to null data.
     */
    private fun handleLegacyMinMaxResponse(handler: DataHandler<MinMaxResponse>) {
        if (handler is DataHandler.SUCCESS) {
            val minMaxData: MinMaxData? = handler.response?.let {
                MinMaxData(it.minDeposit, it.maxDeposit)
            }

            handleMinMaxData(minMaxData)
        } else {
            handleDataHandlerErrors(uiEventToTrigger = AutoPayComoUIEvents.SHOW_NO_DATA_DIALOG, response = handler,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent)
        }

    }

    /**
     * Publishes the limits and formats them as money for the range label. On the COMO add path (no
     * accountData) it also decides how the date-of-birth requirement is resolved. An empty
     * formatted value or null data hides the range and asks the user to contact support.
     */
    private fun handleMinMaxData(minMaxData: MinMaxData?) {
        if (minMaxData != null) {
            _minMaxData.postValue(minMaxData)

            val min = StringHelper.formatNumberAsMoney(minMaxData.minDeposit)
            val max = StringHelper.formatNumberAsMoney(minMaxData.maxDeposit)

            if (min.isNotEmpty() && max.isNotEmpty()) {
                shouldShowAmountRange.set(true)
                singUpAmountRange.postValue(CNMobileApplication.getContext().resources.getString(R.string.payment_range_value, min, max))

                // For COMO, event 1003 is posted here only for a "trust" add. In edit mode, and
                // for "debitlink" and "pindebit", nothing is posted, and loadData's final check
                // ends the 1002 state.
                if (autoPayType == AddEditAutopayActivity.AutoPayType.COMO) {
                    val serviceName = service.serviceName.lowercase(Locale.getDefault())

                    // Service names are compared in lowercase, so "Trust" and "TRUST" both match
                    // "trust".
                    if (accountData == null && serviceName != "debitlink" && serviceName != "pindebit") {
                        if (serviceName == "trust") {
                            shouldShowDoBRow.set(true)
                            handleUiEvent(1003)
                        } else {
                            // Other COMO services on the add path fetch the template, whose isAml
                            // flag decides whether the date-of-birth row is shown.
                            getComoServiceTemplate()
                        }
                    }
                } else {
                    handleUiEvent(1003)
                }
            } else {
                shouldShowAmountRange.set(false)
                handleUiEvent(AutoPayComoUIEvents.SHOW_CONTACT_SUPPORT_DIALOG)
            }
        } else {
            shouldShowAmountRange.set(false)
            handleUiEvent(AutoPayComoUIEvents.SHOW_CONTACT_SUPPORT_DIALOG)
        }
    }

    /**
     * Needs a non-empty autopayTerms, which handleGetAutoPayTermsResponse sets when loadData runs.
     */
    override fun showTerms() {
        if (autopayTerms.isNullOrEmpty()) {
            handleToastMessage(R.string.autopay_terms_error)
        } else {
            handleUiEvent(AutoPayComoUIEvents.SHOW_TERMS)
        }
    }

    /**
     * Add path only. A corrections-module service builds a COMO request; any other service builds
     * a legacy one. A ParseException from the date-of-birth or start-date conversion is logged,
     * and then no request is sent.
     */
    override fun submit() {
        try {
            if (service.isCorrectionsModule) {
                // The date of birth is entered as MM/dd/yyyy and sent as yyyy-MM-dd. A null date
                // of birth is sent as null.
                val request = AddAutoPayComoAccountRequest(
                        accountGuid = PreferencesHelper.getAccountGuid(CNMobileApplication.getContext()),
                        facilityServiceId = service.facilityServiceId.toInt(),
                        principalId = autopayMemberData.principalId,
                        dateOfBirth = signUpDoB.value?.let { dob ->
                            comoDateFormat.format(dateFormat.parse(dob))
                        }
                )

                // The request is filled before the add call, so a parse failure here stops the
                // call, and event 1002 is never posted.
                populateComoRequest(request)
                addComoAutoPayAccount(request)
            } else {

                // The legacy service type is the service name lowercased with Locale.ROOT, while
                // other name checks in this file use the default locale.
                val request = AddLegacyAutoPayAccountRequest(serviceType = service.serviceName.lowercase(Locale.ROOT),
                        offenderConnectSiteId = autopayMemberData.facilityId, inmateId = autopayMemberData.principalId
                )

                populateLegacyRequest(request)
                addLegacyAutoPayAccount(request)
            }
        } catch (e: ParseException) {
            CNLogger.loge("AddEditComoAutopayViewModelImpl::submit", e)
        }
    }

    /**
     * Sets labels shared by add and edit, rebuilds the start-date lists, and in edit mode
     * pre-fills the form from accountData.
     */
    override fun loadSignUpData() {
        if (service.serviceName?.lowercase(Locale.getDefault()) == "trust") {
            shouldShowCardDisclaimer.set(true)
        }

        confirmationMessage.postValue(CNMobileApplication.getContext()
                .getString(R.string.autopay_confirm, service.displayName))

        // This must run before the edit block below, because matching the saved start date
        // searches the dateByIndex list that it rebuilds.
        setWeeklyDates()

        if (accountData != null) {
            shouldShowSignUpStepWidget.set(false)
            signUpTitle.postValue(R.string.autopay_edit_header)

            // The stored recharge amount is shown in US currency form, for example 25 becomes
            // "$25.00", which matches the money strings the amount parsers expect.
            val formattedValue = NumberFormat.getCurrencyInstance(Locale.US)
                    .format((accountData!!.rechargeAmount))

            autoPayAmount.postValue(formattedValue)
            // Only a MONTHLY interval selects position 1. Any other interval selects position 0,
            // the twice-a-month list.
            frequencyItemPosition.postValue(if (accountData!!.interval == AutoPayInterval.MONTHLY) 1 else 0)
            shouldShowCancelButton.set(true)
            shouldShowFeeDisclaimer.set(false)
            signUpNetButtonText.postValue(R.string.submit_button)

            if (service.serviceName.lowercase(Locale.getDefault()) == "debitlink") {
                setDebitLinkQuantity()
            }

            signMonthlyStartDate.postValue(R.string.autopay_startdate_label_edit)
            signWeeklyStartDate.postValue(R.string.autopay_startdate_label_edit)
            handleSignUpUIEvents(AutoPayComoUIEvents.SET_MONTHLY_DATE_PICKER_FROM_DATE)

            // The saved start date appears in the list only if it is one of the four upcoming
            // 1st/15th dates. If it does not, the start position is left unchanged.
            if (dateByIndex != null) {
                for (date in dateByIndex!!) {
                    if (date == dateFormat.format(accountData!!.nextChargeStartDate)) {
                        autoPayStartItemPosition.postValue(dateByIndex!!.indexOf(date))
                        break
                    }
                }
            }
        }

        signUpInmateName.postValue(StringHelper.getInmateDisplayName(autopayMemberData))
        signUpServiceType.postValue(service.displayName)
    }

    /**
     * Builds four upcoming charge dates, each on a 1st or a 15th. Labels go to weeklyDates and
     * date strings go to dateByIndex at the same index, so position i in the spinner maps to
     * dateByIndex[i].
     */
    override fun setWeeklyDates() {
        dateByIndex = mutableListOf()
        val dates = mutableListOf<String>()
        val calendar = Calendar.getInstance().apply { time = Date() }
        var dayOfMonth = calendar[Calendar.DAY_OF_MONTH]

        // On day 15 or later the list starts next month: the 1st and 15th of next month, then the
        // 1st and 15th of the month after.
        if (dayOfMonth >= 15) {
            repeat(2) {
                calendar.add(Calendar.MONTH, 1)
                addFirstDate(calendar, dates)
                addFifteenthDate(calendar, dates)
            }
        } else {
            // Before day 15 the list starts with this month's 15th, then alternates: 1st of next
            // month, 15th of next month, 1st of the month after that.
            repeat(2) {
                addFifteenthDate(calendar, dates)
                calendar.add(Calendar.MONTH, 1)
                addFirstDate(calendar, dates)
            }
        }

        weeklyDates.postValue(dates)
    }

    /**
     * The amount string must parse as a Double; callers pass cleaned numeric strings such as
     * "25.00".
     */
    override fun getComoFee(amount: String) {
        viewModelScope.launch {
            handleComoResponse(_comoRepository.getCMFee(autopayMemberData.facilityId, service.serviceId, amount.toDouble()))
        }
    }

    private fun getLegacyFee(amount: String) {
        viewModelScope.launch {
            handleLegacyFeeResponse(_paymentRepository.getLegacyAutoPayFee(serviceType, amount, autopayMemberData))
        }
    }

    /**
     * Response and fee are dereferenced with !!. A failure shows SHOW_NO_DATA_DIALOG with no
     * message.
     */
    private fun handleLegacyFeeResponse(feeResponse: DataHandler<FeeResponse>) {
        if (feeResponse is DataHandler.SUCCESS) {
            val fee = feeResponse.response!!.fee.toBigDecimal()
            handleSuccessfulFee(fee)
        } else {
            handleDataHandlerErrors(messageType = DataHandlerMessageType.NO_MESSAGE, uiEventToTrigger = AutoPayComoUIEvents.SHOW_NO_DATA_DIALOG,
                    response = feeResponse,
                    handleMessage = ::handleToastMessage, handleUiEvent = ::handleUiEvent)
        }
    }

    /**
     * Same flow as the legacy handler, but for the COMO fee response.
     */
    private fun handleComoResponse(feeResponse: DataHandler<CMFeeResponse>) {
        if (feeResponse is DataHandler.SUCCESS) {
            val feeValue = feeResponse.response!!.fee.toBigDecimal()
            handleSuccessfulFee(feeValue)
        } else {
            handleDataHandlerErrors(messageType = DataHandlerMessageType.NO_MESSAGE, uiEventToTrigger = AutoPayComoUIEvents.SHOW_NO_DATA_DIALOG,
                    response = feeResponse,
                    handleMessage = ::handleToastMessage, handleUiEvent = ::handleUiEvent)
        }
    }

    /**
     * A fee is shown only if currentUUID is the very same object as timerUUID, so a result for an
     * amount that a newer edit has replaced is dropped.
     */
    private fun handleSuccessfulFee(_fee: BigDecimal) {
        if (currentUUID !== timerUUID) return

        val cleanedInput = StringHelper.getNumericAmountFromMoneyString(autoPayAmount.value)

        // An amount that cleans to "" or "0.00" leaves the fee blank, which autoPayAmountChanged
        // cleared at the start of the edit.
        if (!cleanedInput.equals("", true) &&
                !cleanedInput.equals("0.00", true))
            fee.postValue(CNMobileApplication.getContext().getString(R.string.autopay_money_value,
                    _fee))
    }

    /**
     * Link units are the amount in hundredths. For example, "$2.50" gives 250. Any failure, such
     * as a null or non-numeric amount, gives 0, and the row is shown either way.
     */
    override fun setDebitLinkQuantity() {
        val cleanedInput = StringHelper.getNumericAmountFromMoneyString(autoPayAmount.value)

        var linkCount = try {
            (cleanedInput!!.toFloat() * 100).toInt()
        } catch (e: Exception) {
            0
        }
        shouldShowLinkUnitsRow.set(true)
        linkUnitsCount.postValue(
                CNMobileApplication.getContext().getString(R.string.autopay_link_units_qty, linkCount)
        )
    }

    /**
     * Moves the calendar to the 15th of its current month and appends a label and a date string.
     * The calendar is changed in place, and setWeeklyDates relies on that.
     */
    private fun addFifteenthDate(cal: Calendar, dates: MutableList<String>) {
        cal.set(Calendar.DAY_OF_MONTH, 15)
        val value = CNMobileApplication.getContext()
                .getString(R.string.autopay_fifteenth_of,
                        cal.getDisplayName(Calendar.MONTH, Calendar.LONG,
                                Locale.getDefault())
                )

        dates.add(value)
        val itemValue = DateHelper.getDateFromCalendar(cal)

        // dateByIndex must already be a list; setWeeklyDates creates it before calling either
        // helper.
        dateByIndex!!.add(itemValue)
    }

    /**
     * Same as addFifteenthDate, but for the 1st of the calendar's month.
     */
    private fun addFirstDate(cal: Calendar, dates: MutableList<String>) {
        cal.set(Calendar.DAY_OF_MONTH, 1)
        val value = CNMobileApplication.getContext()
                .getString(R.string.autopay_first_of,
                        cal.getDisplayName(Calendar.MONTH, Calendar.LONG,
                                Locale.getDefault())
                )
        dates.add(value)
        val itemValue = DateHelper.getDateFromCalendar(cal)
        dateByIndex!!.add(itemValue)

    }

    override fun handleCancelButtonClick() {
        handleSignUpUIEvents(AutoPayComoUIEvents.SHOW_CANCEL_AUTOPAY_DIALOG)
    }

    override fun updateStartDateVisibility(position: Int) {
        if (position == 0) {
            shouldShowMonthStartRow.set(false)
            shouldShowMonthlyStartLabel.set(false)
            shouldShowMonthStartDisclaimer.set(false)
            shouldShowWeeklyStartRow.set(true)
        } else {
            shouldShowMonthStartRow.set(true)
            shouldShowMonthlyStartLabel.set(true)
            shouldShowMonthStartDisclaimer.set(true)
            shouldShowWeeklyStartRow.set(false)
        }
    }

    /**
     * Position 0 leaves the current creditCard unchanged. Position p >= 1 selects creditCards[p -
     * 1].
     */
    override fun handleCardSelection(cardPosition: Int) {
        if (cardPosition >= 1) {
            creditCard = creditCards.value!![cardPosition - 1]
        }
    }

    /**
     * The frequency position also sets which start-date rows are shown: 0 shows the weekly list
     * and any other value shows the monthly picker.
     */
    override fun handleFrequencySelection(frequencyPosition: Int) {
        val items = CNMobileApplication.getContext().resources
                .getStringArray(R.array.autopay_frequency)
        frequencyItemSelected.postValue(items[frequencyPosition])
        frequencyItemPosition.postValue(frequencyPosition)
        updateStartDateVisibility(frequencyPosition)
    }

    /**
     * Posts event 1001, then checks the amount, card and (when its row is shown) date of birth.
     * Every failed field gets its own error posted, and formCompleted runs only if all checks
     * pass.
     */
    override fun handleSignUpNextClick() {
        handleUiEvent(1001)

        var isValid = true

        // The amount is taken from the money string with !!, so an empty result, not null, is what
        // triggers the required-field error.
        val cleanedInput = StringHelper.getNumericAmountFromMoneyString(autoPayAmount.value)!!

        if (cleanedInput.isEmpty()) {
            autoPayAmountError.postValue(R.string.error_field_required)
            isValid = false
        } else {
            val autoPayAmount = cleanedInput.toDouble()

            // Amounts below minDeposit and above maxDeposit give the same error. With limits 10
            // and 500, both 5 and 600 fail, while 10 and 500 pass.
            if (autoPayAmount < minMaxData.value!!.minDeposit) {
                autoPayAmountError.postValue(R.string.error_field_deposit)
                isValid = false
            } else if (autoPayAmount > minMaxData.value!!.maxDeposit) {
                autoPayAmountError.postValue(R.string.error_field_deposit)
                isValid = false
            }
        }

        // creditCard is set only by handleCardSelection with a position of at least 1.
        if (creditCard == null) {
            cardListError.postValue(R.string.error_field_required)
            isValid = false
        }

        val dob = signUpDoB.value

        // The age check runs only when the date-of-birth row is visible (a "trust" service or a
        // template with isAml).
        if (shouldShowDoBRow.get()) {
            if (dob.isNullOrEmpty()) {
                signUpDoBError.postValue(R.string.error_field_required)
                isValid = false
            } else {
                try {
                    // Non-lenient parsing makes impossible dates such as "13/45/2000" throw
                    // ParseException, which goes to the incorrect_date error below, instead of
                    // rolling over.
                    dateFormat.isLenient = false
                    val parsedDate = dateFormat.parse(signUpDoB.value!!)
                    val cal1 = Calendar.getInstance()
                    parsedDate?.let { cal1.time = it }
                    // cal18 is now minus 18 years. A birth date after it means the person is under
                    // 18. cal100 is now minus 100 years, and a birth date before it is rejected as
                    // over 100.
                    val cal18 = Calendar.getInstance().apply { set(Calendar.YEAR, get(Calendar.YEAR) - 18) }
                    val under18 = cal18 < cal1
                    val cal100 = Calendar.getInstance().apply { set(Calendar.YEAR, get(Calendar.YEAR) - 100) }
                    val over100 = cal100 > cal1

                    if (under18 || over100) {
                        signUpDoBError.postValue(R.string.incorrect_date)
                        isValid = false
                    }
                } catch (e: ParseException) {
                    signUpDoBError.postValue(R.string.incorrect_date)
                    isValid = false
                }
            }
        }

        if (isValid) formCompleted()
    }

    /**
     * Add mode fills the confirmation summary and moves the view flipper to page 1; the request
     * itself is sent later by submit. Edit mode skips the summary and sends the edit request
     * directly.
     */
    override fun formCompleted() {
        val res = CNMobileApplication.getContext().resources

        if (accountData == null) {
            // If the fee is missing or not parseable, the fee defaults to 0 for the totals below.
            var autopayFee = 0f

            try {
                val fee = fee.value!!
                autopayFee = StringHelper.getNumericAmountFromMoneyString(fee).toFloat()
            } catch (_: Exception) { }

            val cleanedAutoPayInput = StringHelper.getNumericAmountFromMoneyString(autoPayAmount.value!!)
            val autoPayInput = cleanedAutoPayInput.toFloat()

            // For "pindebit" the fee comes out of the amount; otherwise it is added. For example,
            // $50.00 with a $2.50 fee gives a deposit of $47.50 and a total of $50.00 for
            // "pindebit", but a deposit of $50.00 and a total of $52.50 for other services.
            if (service.serviceName.lowercase(Locale.getDefault()) == "pindebit") {
                depositAmount.postValue(res.getString(R.string.money_value,
                        Utility.roundTwoDecimals(BigDecimal.valueOf((autoPayInput - autopayFee).toDouble()))))
                totalCharged.postValue(autoPayAmount.value!!)
            } else {
                depositAmount.postValue(autoPayAmount.value!!)
                fee.postValue(fee.value!!)
                totalCharged.postValue(res.getString(R.string.money_value,
                        Utility.roundTwoDecimals(BigDecimal.valueOf((autopayFee + autoPayInput).toDouble()))))
            }

            // A null position is treated like any non-zero position, that is, monthly, so startDay
            // must hold a numeric day.
            if (frequencyItemPosition.value == null || frequencyItemPosition.value != 0) {
                chargeDate.postValue(res.getString(R.string.autopay_day_of_the_month,
                        StringHelper.getDateOrdinal(startDay.value!!.toInt())))
            } else {
                chargeDate.postValue(selectedStartDate)
            }

            selectedCardNumber.postValue(res.getString(R.string.autopay_card_ending_in,
                    creditCard!!.lastFourDigits))
            selectedCardName.postValue(creditCard!!.cardholderName)

            zipCode.postValue(res.getString(R.string.not_set).uppercase(Locale.getDefault()))

            handleViewFlipperUiChange(1)
        } else {
            // Edit requests carry the existing autopayId. The service type decides between the
            // COMO and legacy forms, and a ParseException is logged with no request sent.
            try {
                if (service.isCorrectionsModule) {
                    val request = EditAutoPayComoAccountRequest(autopayId = accountData!!.autopayId)

                    populateComoRequest(request)
                    editComoAutoPayAccount(request)
                } else {
                    val request = EditLegacyAutoPayAccountRequest(accountData!!.autopayId)
                    populateLegacyRequest(request)
                    editLegacyAutoPayAccount(request)
                }
            } catch (e: ParseException) {
                CNLogger.loge("AddEditComoAutopayViewModelImpl::formCompleted", e)
            }
        }
    }

    /**
     * Copies the card, amount, interval, frequency and start date into a legacy request. The start
     * date is always sent in MM/dd/yyyy form.
     */
    @Throws(ParseException::class)
    private fun populateLegacyRequest(request: AbstractAddEditAutoPayAccount) {
        request.creditCardGuid = creditCard!!.creditCardGuid
        val cleanedInput = StringHelper.getNumericAmountFromMoneyString(autoPayAmount.value!!)

        // The cleaned amount is sent as a plain decimal string, for example "25.00".
        request.rechargeAmount = BigDecimal(cleanedInput).toString()

        // Monthly (any position other than 0, or null) builds the date from startDay, startMonth
        // and startYear. The DateHelper result must parse as MM/dd/yyyy, or ParseException reaches
        // the caller.
        if (frequencyItemPosition.value == null || frequencyItemPosition.value != 0) {
            request.apply {
                interval = AutoPayInterval.MONTHLY.toString()
                frequency = AutoPayFrequency.ONCE.value
                chargeStartDate = dateFormat.format(dateFormat.parse(DateHelper.getDateFromDate(
                        startDay.value!!.toInt(), startMonth.value!!.toInt(), startYear.value!!.toInt())))
            }
        } else {
            // Position 0 sends the WEEKLY interval with frequency TWICE and the dateByIndex entry
            // at the selected start position.
            request.apply {
                interval = AutoPayInterval.WEEKLY.toString()
                frequency = AutoPayFrequency.TWICE.value
                chargeStartDate = autoPayStartItemPosition.value!!.let {
                    dateFormat.format(dateFormat.parse(dateByIndex!![it]))
                }
            }
        }
    }

    /**
     * Same flow as populateLegacyRequest, but the amount is a BigDecimal and dates are rewritten
     * as yyyy-MM-dd.
     */
    @Throws(ParseException::class)
    private fun populateComoRequest(request: AbstractAddEditComoAutoPayAccount) {
        request.creditCardGuid = creditCard!!.creditCardGuid.toString()
        val cleanedInput = StringHelper.getNumericAmountFromMoneyString(autoPayAmount.value!!)

        request.rechargeAmount = BigDecimal(cleanedInput)

        if (frequencyItemPosition.value == null || frequencyItemPosition.value != 0) {
            request.apply {
                interval = AutoPayInterval.MONTHLY
                frequency = AutoPayFrequency.ONCE.value
                chargeStartDate = comoDateFormat.format(dateFormat.parse(DateHelper.getDateFromDate(
                        startDay.value!!.toInt(), startMonth.value!!.toInt(), startYear.value!!.toInt())))
            }
        } else {
            request.apply {
                // The COMO form of position 0 uses the BIWEEKLY interval, whereas the legacy form
                // uses WEEKLY for the same choice.
                interval = AutoPayInterval.BIWEEKLY
                frequency = AutoPayFrequency.TWICE.value
                chargeStartDate = autoPayStartItemPosition.value!!.let {
                    comoDateFormat.format(dateFormat.parse(dateByIndex!![it]))
                }
            }
        }
    }
}
