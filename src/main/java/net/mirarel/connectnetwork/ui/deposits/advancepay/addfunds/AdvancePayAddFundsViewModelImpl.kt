/*
 * Drives the advance pay add-funds flow. It loads stored cards, deposit limits and account
 * details, validates the entered deposit, quotes fees and round-up options, and submits either a
 * card payment or a WIR order. Each remote call follows one path: a public entry point launches a
 * coroutine in viewModelScope, a private suspend fetch calls a repository, and an internal handle
 * method runs on the main thread to post results into LiveData or raise UI events. Shared state
 * such as phoneData, the min/max data, isWirValid and currentlySelectedCard must be set by earlier
 * steps before later ones read it with non-null assertions. A counter and two UUIDs coordinate the
 * loading indicator and drop fee replies that belong to superseded input.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

import android.content.res.Resources
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.AutoReloadParameterData
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.data.MinMaxData
import net.mirarel.connectnetwork.data.RoundUpData
import net.mirarel.connectnetwork.data.WirResponseContentData
import net.mirarel.connectnetwork.firebase.EcommerceEventData
import net.mirarel.connectnetwork.model.AccountData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.account.accountdata.AccountDataResponse
import net.mirarel.connectnetwork.service.remote.fee.FeeResponse
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.minmax.AdvancePayMinMaxResponse
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.roundup.RoundUpResponse
import net.mirarel.connectnetwork.service.remote.payment.creditcard.getstoredcards.GetStoredCardsResponse
import net.mirarel.connectnetwork.service.remote.phone.GetPhoneNumbersResponse
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.DISABLE_ACTION_BAR_AND_PROGRESS
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.FIND_STORE_LINK
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_AUTO_RELOAD_ACTIVITY
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_AUTO_RELOAD_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_CONTACT_SUPPORT_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_EXPIRED_CC_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_NO_CC_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_PAYMENT_HELP
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_SUBMIT_ERROR
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_SUCESSFUL_NOTIFICATION
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_WIR_EXPIRED_CC_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_WIR_NO_CC_DIALOG
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R

/**
 * Receives its four repositories by injection. Each fetch uses only one of them, except the
 * breakage update, which also asks the account repository for the user account number.
 */
class AdvancePayAddFundsViewModelImpl @Inject constructor(
    internal val _paymentRepository: AbstractPaymentRepository,
    internal val _advancePayRepository: AbstractAdvancePayRepository,
    internal val _accountRepository: AbstractAccountRepository,
    internal val _breakageRepository: AbstractBreakageRepository,
) :
    AbstractAdvancePayAddFundsViewModel() {


    /**
     * The elapsedRealtime timestamp of the last accepted review-submit tap. Starting at zero lets
     * the first tap through.
     */
    private var mLastClickTime: Long = 0

    /**
     * Id of the fee request whose debounce delay has finished. It is written from the fee
     * coroutine and compared with currentUUID in handleFeeValue, hence volatile.
     */
    @Volatile
    var timerUUID: UUID? = null
    private val _accountData = MutableLiveData<AccountData>()
    override var accountData: LiveData<AccountData> = _accountData

    private val _roundUpResponse = MutableLiveData<RoundUpResponse>()
    override var roundUpResponse: LiveData<RoundUpResponse> = _roundUpResponse

    private var _paymentTypes = MutableLiveData<List<String>>()
    override var paymentTypes: LiveData<List<String>> = _paymentTypes

    /**
     * Formatted range text for the current form of payment. It stays empty until updatePaymentRate
     * posts it.
     */
    private val _paymentRate = MutableLiveData("")
    override var paymentRate: LiveData<String> = _paymentRate

    /**
     * Formatted fee. updateFees empties it while a new quote is pending, and handleFeeValue fills
     * it.
     */
    val _feeAmount = MutableLiveData("")
    override var feeAmount: LiveData<String> = _feeAmount

    /**
     * Formatted deposit minus fee, cleared and filled together with the fee.
     */
    val _totalAmount = MutableLiveData("")
    override var totalAmount: LiveData<String> = _totalAmount

    /**
     * Starts at -1, before any form of payment has been selected.
     */
    var _selectedFormOfPaymentPosition = MutableLiveData(-1)
    override var selectedFormOfPaymentPosition: LiveData<Int> = _selectedFormOfPaymentPosition

    private val _creditCardList = MutableLiveData<List<CreditCardData>>()
    override var creditCardList: LiveData<List<CreditCardData>> = _creditCardList

    private val _formattedCreditCardList = MutableLiveData<List<String>>()
    override var formattedCreditCardList: LiveData<List<String>> = _formattedCreditCardList

    private var _selectedFormOfPaymentText = MutableLiveData<String>()
    override var selectedFormOfPaymentText: LiveData<String> = _selectedFormOfPaymentText

    private val _depositAmountReview = MutableLiveData<String>()
    override var depositAmountReview: LiveData<String> = _depositAmountReview

    private val _feeAmountReview = MutableLiveData<String>()
    override var feeAmountReview: LiveData<String> = _feeAmountReview

    private val _totalAmountReview = MutableLiveData<String>()
    override var totalAmountReview: LiveData<String> = _totalAmountReview

    private val _cardNumberReview = MutableLiveData<String>()
    override var cardNumberReview: LiveData<String> = _cardNumberReview

    private val _cardHolderReview = MutableLiveData<String>()
    override var cardHolderReview: LiveData<String> = _cardHolderReview

    private val _cardExpirationDateReview = MutableLiveData<String>()
    override var cardExpirationDateReview: LiveData<String> = _cardExpirationDateReview

    private var _totalFundsRoundUp = MutableLiveData<String>()
    override var totalFundsRoundUp: LiveData<String> = _totalFundsRoundUp

    private var _selectedFeeRoundUp = MutableLiveData<String>()
    override var selectedFeeRoundUp: LiveData<String> = _selectedFeeRoundUp

    /**
     * Exposed as mutable with no private backing field, so the view can write it as well as this
     * class.
     */
    override var depositAmountRoundUp: MutableLiveData<String> = MutableLiveData()

    /**
     * Number of outstanding loads that share one loading indicator; see startLoading and
     * stopLoading.
     */
    private var loadingAsyncCount = AtomicInteger(0)

    /**
     * True while an updateFees debounce delay is pending, so further calls in that window are
     * dropped.
     */
    val shouldAwaitForUserInput = AtomicBoolean(false)

    /**
     * Debounce delay in milliseconds before a fee request is sent.
     */
    internal val updateFeeDelay: Long = 500L

    /**
     * Id generated by each accepted updateFees call. A fee reply is applied only while this equals
     * timerUUID.
     */
    internal var currentUUID: UUID? = null


    /**
     * Resetting sets the counter to 0 before the increment, so a fresh batch always starts at 1
     * and raises event 1002 even if an earlier batch left the count elsewhere. Without a reset,
     * only the step up from 0 raises the event, so nested loads do not re-show the indicator.
     */
    private fun startLoading(resetCounter: Boolean = false) {
        if (resetCounter) loadingAsyncCount.set(0)
        val current = loadingAsyncCount.getAndIncrement()
        // show loading indicator
        if (current == 0) handleUiEvent(1002)
    }

    /**
     * Decrements the counter and raises event 1003 only when the count lands exactly on zero. Each
     * successful fetch handler calls this once.
     */
    private fun stopLoading() {
        val current = loadingAsyncCount.decrementAndGet()
        // hide loading indicator
        if (current == 0) handleUiEvent(1003)
    }

    /**
     * WIR is chosen only when it is enabled and the first entry is picked. When WIR is disabled,
     * setPaymentTypes has removed its entry, so position 0 names another form. isWir is passed
     * straight to updatePaymentRate because the value posted to isWirValid only becomes visible on
     * a later main-thread pass.
     */
    override fun handleFormOfPaymentSelection(position: Int) {
        val isWir: Boolean = isWirPaymentEnabled && position == 0

        _selectedFormOfPaymentPosition.postValue(position)
        // Requires paymentTypes to be loaded; a null list throws here.
        _selectedFormOfPaymentText.postValue(paymentTypes.value!![position])

        isWirValid.postValue(isWir)
        updatePaymentRate(isWir)
    }

    /**
     * Position 0 is the select placeholder that setCreditCardList puts ahead of the cards, so the
     * card index is one less. Position 2 selects creditCardList[1], and position 0 clears the
     * selection.
     */
    override fun handleCreditCardSelection(position: Int) {
        if (position >= 1) currentlySelectedCard.postValue(creditCardList.value!![position - 1])
        else currentlySelectedCard.postValue(null)
    }

    /**
     * Resets the loading counter to 1 and runs the four fetches concurrently; each success handler
     * calls stopLoading. phoneData must already hold a phone number and a facility with a site id,
     * since the min/max fetches assert them.
     */
    override fun loadInitialData() {
        startLoading(true)

        viewModelScope.launch {
            awaitAll(
                async { fetchCreditCards() },
                async { fetchWirMinMax() },
                async { fetchCcMinMax() },
                async { fetchAccountData() },
            )
        }

    }

    /**
     * Same as loadInitialData but leaves account data alone, refreshing only the cards and both
     * deposit ranges.
     */
    override fun loadCreditCards() {
        startLoading(true)

        viewModelScope.launch {
            awaitAll(
                async { fetchCreditCards() },
                async { fetchWirMinMax() },
                async { fetchCcMinMax() },
            )
        }
    }

    /**
     * Switches to the main dispatcher before handling, so the handler runs on the main thread
     * whichever dispatcher the caller used.
     */
    private suspend fun fetchCreditCards() {
        val result: DataHandler<GetStoredCardsResponse> =
            _paymentRepository.getStoredCard()

        withContext(Dispatchers.Main) {
            handleCreditCardResponse(result)
        }

    }


    /**
     * A missing phone number, facility or site id throws here. That fails the launched coroutine
     * and cancels the sibling fetches started with it.
     */
    private suspend fun fetchWirMinMax() {
        val result: DataHandler<AdvancePayMinMaxResponse> =
            _advancePayRepository.getPhonePaymentWirMinMax(phoneData!!.phoneNumber!!, phoneData!!.facility!!.offenderConnectSiteId!!)

        withContext(Dispatchers.Main) { handleWirMinMaxResponse(result) }

    }

    private suspend fun fetchCcMinMax() {
        val result: DataHandler<AdvancePayMinMaxResponse> =
            _advancePayRepository.getPhonePaymentMinMax(phoneData!!.phoneNumber!!, phoneData!!.facility!!.offenderConnectSiteId!!)

        withContext(Dispatchers.Main) { handleMinMaxResponse(result) }
    }

    private suspend fun fetchAccountData() {
        val result: DataHandler<AccountDataResponse> =
            _accountRepository.getAccountData()

        withContext(Dispatchers.Main) { handleAccountDataResponse(result) }
    }


    /**
     * Stores the WIR range before checking it, so wirMinMaxData is set even when formatting fails.
     * If either bound formats to an empty string, the range is hidden and the contact-support
     * dialog is raised. Otherwise the range is shown and a one-shot Event asks the view to refresh
     * the limits.
     */
    internal fun handleWirMinMaxResponse(minMaxResponse: DataHandler<AdvancePayMinMaxResponse>) {
        if (minMaxResponse is DataHandler.SUCCESS) {
            val minDeposit: Float = minMaxResponse.response!!.minDeposit
            val maxDeposit: Float = minMaxResponse.response!!.maxDeposit

            wirMinMaxData = MinMaxData(minDeposit, maxDeposit)

            val min: String = StringHelper.formatNumberAsMoney(wirMinMaxData!!.minDeposit)
            val max: String = StringHelper.formatNumberAsMoney(wirMinMaxData!!.maxDeposit)

            if (min.isNullOrEmpty() || max.isNullOrEmpty()) {
                shouldShowPaymentRange.postValue(false)
                handleUiEvent(SHOW_CONTACT_SUPPORT_DIALOG)
            } else {
                shouldShowPaymentRange.postValue(true)
                shouldUpdateMinMax.postValue(Event(true))
            }

            stopLoading()
        } else handleDataHandlerErrors(
            uiEventToTrigger = SHOW_CONTACT_SUPPORT_DIALOG,
            response = minMaxResponse,
            handleMessage = { handleToastMessage(it) },
            handleUiEvent = ::handleUiEvent)
    }

    /**
     * Posts the range of the selected form as the payment rate text, formatted by
     * payment_range_value. When the matching range has not arrived yet, nothing is posted and the
     * previous text stays.
     */
    private fun updatePaymentRate(isWir: Boolean) {
        val context = CNMobileApplication.getContext()
        val res = context.resources
        val list = res.getStringArray(R.array.payment_form_array)

        if (isWir) {
            if (wirMinMaxData != null) {
                with(wirMinMaxData!!) {
                    val min = StringHelper.formatNumberAsMoney(this.minDeposit)
                    val max = StringHelper.formatNumberAsMoney(this.maxDeposit)
                    val string = res.getString(R.string.payment_range_value, min, max)

                    _paymentRate.postValue(string)
                }
            }
        } else if (ccMinMaxData != null) {
            with(ccMinMaxData!!) {
                val min = StringHelper.formatNumberAsMoney(this.minDeposit)
                val max = StringHelper.formatNumberAsMoney(this.maxDeposit)
                val string = res.getString(R.string.payment_range_value, min, max)

                _paymentRate.postValue(string)
            }
        }

    }

    /**
     * Stores the card deposit range and asks the view to refresh limits. Unlike the WIR handler,
     * it does not check the formatted bounds.
     */
    internal fun handleMinMaxResponse(minMaxResponse: DataHandler<AdvancePayMinMaxResponse>) {
        if (minMaxResponse is DataHandler.SUCCESS) {
            val minDeposit: Float = minMaxResponse.response!!.minDeposit
            val maxDeposit: Float = minMaxResponse.response!!.maxDeposit

            ccMinMaxData = MinMaxData(minDeposit, maxDeposit)
            shouldUpdateMinMax.postValue(Event(true))

            stopLoading()
        } else handleDataHandlerErrors(
            uiEventToTrigger = SHOW_CONTACT_SUPPORT_DIALOG,
            response = minMaxResponse,
            handleMessage = { handleToastMessage(it) },
            handleUiEvent = ::handleUiEvent)
    }


    /**
     * A null stored-card list shows a no_data toast, stops loading and returns before
     * setPaymentTypes runs. Otherwise card payment is enabled only when at least one card is
     * unexpired. With no cards, or only expired ones, a dialog is raised whose variant depends on
     * whether WIR is still available.
     */
    internal fun handleCreditCardResponse(response: DataHandler<GetStoredCardsResponse>) {
        if (response is DataHandler.SUCCESS) {
            val cardList = response.response?.storedCreditCards ?: run {
                handleToastMessage(
                    DataHandlerMessage(
                        R.string.no_data,
                        DataHandlerMessageType.CLOSE_DIALOG
                    )
                )
                stopLoading()
                return
            }
            if (cardList.isNotEmpty()) {
                val nonExpired = cardList.any { !it.isExpired }
                if (nonExpired) {
                    isCCPaymentEnabled = true
                    setCreditCardList(cardList)
                } else {
                    isCCPaymentEnabled = false
                    if (isWirPaymentEnabled) handleUiEvent(SHOW_WIR_EXPIRED_CC_DIALOG)
                    else handleUiEvent(SHOW_EXPIRED_CC_DIALOG)
                }
            } else {
                isCCPaymentEnabled = false
                if (isWirPaymentEnabled) handleUiEvent(SHOW_WIR_NO_CC_DIALOG)
                else handleUiEvent(SHOW_NO_CC_DIALOG)
            }
            // Must follow the isCCPaymentEnabled updates above, since it reads that flag to decide
            // whether to keep the card entry.
            setPaymentTypes()
            stopLoading()
        } else handleDataHandlerErrors(
            shouldTriggerUiEvent = false,
            response = response,
            handleMessage = { handleToastMessage(it) },
            handleUiEvent = ::handleUiEvent)
    }

    /**
     * Sorts by last four digits, then drops expired cards. Both posted lists derive from
     * activeList, so after the leading select entry, formatted entry n+1 names creditCardList[n].
     */
    private fun setCreditCardList(cardList: List<CreditCardData>) {
        val activeList =
            cardList.sortedBy { it.lastFourDigits }.filter { !it.isExpired }

        val items = mutableListOf(
            CNMobileApplication.getContext().resources.getString(R.string.select)
        )
        items.addAll(
            activeList.map {
                CNMobileApplication.getContext().getString(
                    R.string.cc_display,
                    it.lastFourDigits
                )
            }
        )

        _creditCardList.postValue(activeList)
        _formattedCreditCardList.postValue(items)

    }

    /**
     * Copies the resource array into a LinkedList so entries can be removed without touching the
     * resource. The WIR entry is found by the payment_type_wir string. The card entry is removed
     * by value, using the same array index 1 that addFundDetails treats as the card form, so the
     * earlier WIR removal cannot shift which entry goes.
     */
    private fun setPaymentTypes() {
        val resources: Resources = CNMobileApplication.getContext().resources
        val array = resources.getStringArray(R.array.payment_form_array).toList()
        val formOfPayment = LinkedList(array)

        if (!isWirPaymentEnabled) {
            val index = formOfPayment.indexOf(resources.getString(R.string.payment_type_wir))
            if (index != -1) formOfPayment.removeAt(index)
        }

        if (!isCCPaymentEnabled) {
            formOfPayment.remove(resources.getStringArray(R.array.payment_form_array)[1])
        }
        _paymentTypes.postValue(formOfPayment)
    }

    /**
     * Posts the account and fills the WIR receipt fields with its email and formatted phone
     * number.
     */
    internal fun handleAccountDataResponse(response: DataHandler<AccountDataResponse>) {
        if (response is DataHandler.SUCCESS) {
            val accountData: AccountData = response.response!!.account

            _accountData.postValue(accountData)
            wirEmail.postValue(accountData.emailAddr)
            wirPhoneNumber.postValue(StringHelper.getFormattedPhoneNumber(accountData.phoneNumber))

            stopLoading()
        } else handleDataHandlerErrors(
            messageType = DataHandlerMessageType.CLOSE_DIALOG,
            shouldTriggerUiEvent = false,
            response = response,
            handleMessage = { handleToastMessage(it) },
            handleUiEvent = ::handleUiEvent)
    }

    /**
     * Raises event 1002 first. When breakage alerts are shown and need updating, the preference
     * update runs and handleBreakageResponse then sends the WIR order; otherwise the order is sent
     * at once.
     */
    override fun onWirReviewSubmitClick() {
        handleUiEvent(1002)

        if (shouldShowBreakageAlerts && shouldUpdateBreakageAlerts) {
            performUpdateBreakageNotification(true)
        } else {
            performWirRequest()
        }
    }

    /**
     * Reads the deposit and fee text before launching, so later edits do not change the amounts
     * sent. Both LiveData values must be non-null.
     */
    private fun performWirRequest() {
        var currencyAmount: Float =
            StringHelper.currencyStringToFloat(depositAmount.value!!)
        val feeAmountValue =
            StringHelper.currencyStringToFloat(feeAmount.value!!)
        viewModelScope.launch {
            val job = async { wirRequest(currencyAmount, feeAmountValue) }
            job.await()
        }
    }

    /**
     * Hands this view model and the parsed amounts to
     * AdvancePayAddFundsViewModelImplPerformWirRequest.
     */
    private suspend fun wirRequest(originalCurrentAmount: Float, originalFeeAmount: Float) {
        AdvancePayAddFundsViewModelImplPerformWirRequest(this, originalCurrentAmount, originalFeeAmount).execute()
    }


    /**
     * On success, keeps the store locator link, moves the flipper to page 4, shows the order-sent
     * toast and disables the action bar. isPaymentSubmitted is set after the branch, so it also
     * becomes true on failure.
     */
    internal fun handleWirOrderResponse(createWirOrderResponse: DataHandler<WirResponseContentData>) {
        if (createWirOrderResponse is DataHandler.SUCCESS) {
            val orderSent: String = "ORDER SENT"
            storeLocatorLink = createWirOrderResponse.response!!.store_locator_link
            handleViewFlipperUiChange(4)
            handleToastMessage(orderSent)
            handleUiEvent(DISABLE_ACTION_BAR_AND_PROGRESS)
        } else handleDataHandlerErrors(
            messageType = DataHandlerMessageType.CLOSE_DIALOG,
            defaultMessageResourceId = R.string.common_server_error,
            response = createWirOrderResponse,
            handleMessage = { handleToastMessage(it) },
            handleUiEvent = ::handleUiEvent)
        isPaymentSubmitted = true
    }

    /**
     * Fetches on the IO dispatcher; fetchRoundUp switches back to the main thread before handling.
     */
    override fun getRoundUpData(amount: Float) {
        handleUiEvent(1002)

        viewModelScope.launch(Dispatchers.IO) {
            val job = async { fetchRoundUp(amount) }
            job.await()
        }
    }

    private suspend fun fetchRoundUp(amount: Float) {
        // Unlike the other fetches, this passes the site id through a safe call, so a missing
        // facility sends null rather than throwing. phoneData itself must be set.
        val result: DataHandler<RoundUpResponse> = _advancePayRepository.getRoundUpData(phoneData!!.facility?.offenderConnectSiteId, phoneData!!.phoneNumber, amount)
        withContext(Dispatchers.Main) {
            handleRoundUpData(result)
        }
    }

    /**
     * Event 1003 is raised only on success. Errors raise the contact-support dialog through
     * handleDataHandlerErrors.
     */
    internal fun handleRoundUpData(roundUpResponse: DataHandler<RoundUpResponse>) {
        if (roundUpResponse is DataHandler.SUCCESS) {
            _roundUpResponse.postValue(roundUpResponse.response!!)
            handleUiEvent(1003)
        } else handleDataHandlerErrors(
            uiEventToTrigger = SHOW_CONTACT_SUPPORT_DIALOG,
            response = roundUpResponse,
            handleMessage = { handleToastMessage(it) },
            handleUiEvent = ::handleUiEvent)
    }

    /**
     * elapsedRealtime is monotonic, so changes to the wall clock do not affect the three-second
     * guard.
     */
    override fun onPaymentReviewSubmitClick() {
        // ignore repeated taps within three seconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) return

        // The timestamp is stored before any work starts, so a second tap during a slow submission
        // is still ignored.
        mLastClickTime = SystemClock.elapsedRealtime()
        handleUiEvent(1002)

        // The breakage update comes first when needed; handleBreakageResponse then calls
        // performPaymentReviewSubmit whatever its result.
        if (shouldShowBreakageAlerts && shouldUpdateBreakageAlerts) {
            performUpdateBreakageNotification(false)
        } else {
            performPaymentReviewSubmit()
        }
    }

    /**
     * Hides the submit button so it cannot be pressed again, then builds the payment from the
     * review strings. It needs a selected card and a security code, both asserted below, so it
     * serves only the card path.
     */
    private fun performPaymentReviewSubmit() {
        shouldShowReviewSubmitButton.set(false)

        handleUiEvent(1002)

        CNLogger.logd("AdvancePayAddFundsViewModelImpl::performPaymentReviewSubmit FIREBASE_ADVANCEPAY_ADDFUNDS_SUBMIT")

        FirebaseHelper.logSelectContentEvent(
            CNMobileApplication.getContext(),
            "app_advancepay_addfunds_submitbutton"
        )
        val amount: String = StringHelper.textAsNumericString(totalAmountReview.value!!)
        // With no round-up option chosen, a RoundUpData is built that leaves the payment
        // unchanged: the increases are zero, roundup is false, and original and actual figures
        // match. For a review of 25.00 total, 2.95 fee and 22.05 deposit, both charge amounts are
        // 25.0, both fees 2.95 and both credit amounts 22.05.
        val selectedAmount: RoundUpData =
            if (selectedRoundUp != null) selectedRoundUp!!
            else {
                val newRoundUp = RoundUpData()

                newRoundUp.userEnteredAmountIncrease = "0".toDouble()
                newRoundUp.calculatedAmountIncrease = "0".toFloat()
                newRoundUp.feeIncrease = "0".toFloat()
                newRoundUp.originalChargeAmount = amount.toFloat()
                newRoundUp.originalFee =
                    StringHelper.textAsNumericString(feeAmountReview.value!!).toFloat()
                newRoundUp.originalCreditAmount =
                    StringHelper.textAsNumericString(depositAmountReview.value!!).toFloat()
                newRoundUp.actualChargeAmount = amount.toFloat()
                newRoundUp.actualFee =
                    StringHelper.textAsNumericString(feeAmountReview.value!!).toFloat()
                newRoundUp.actualCreditAmount =
                    StringHelper.textAsNumericString(depositAmountReview.value!!).toFloat()
                newRoundUp.roundup = false

                newRoundUp
            }

        val creditCardGuid: Long = currentlySelectedCard.value!!.creditCardGuid
        val cvv: String = securityCode.value!!

        submitPhonePayment(amount, creditCardGuid, cvv, selectedAmount)
    }

    /**
     * Raises event 1002 and sends the payment in viewModelScope. handleSubmitPhonePayment handles
     * the result on the main thread.
     */
    override fun submitPhonePayment(
        amount: String,
        creditCardGuid: Long,
        cvv: String,
        roundupData: RoundUpData
    ) {
        handleUiEvent(1002)

        viewModelScope.launch {
            val sub = async {
                submitPhonePaymentRequest(
                    amount,
                    creditCardGuid,
                    cvv,
                    roundupData
                )
            }
            sub.await()
        }

    }

    private suspend fun submitPhonePaymentRequest(
        amount: String,
        creditCardGuid: Long,
        cvv: String,
        roundupData: RoundUpData
    ) {
        // Phone number, facility and site id are all asserted non-null, so missing phone data
        // throws inside the coroutine.
        val result: DataHandler<BaseResponse> =
            _advancePayRepository.submitPhonePayment(phoneData!!.phoneNumber!!, amount, creditCardGuid, cvv, phoneData!!.facility?.offenderConnectSiteId!!, roundupData)
        withContext(Dispatchers.Main) { handleSubmitPhonePayment(result) }
    }

    /**
     * Raises the same event as openStoreLocator.
     */
    override fun findStoreLink() {
        handleUiEvent(FIND_STORE_LINK)
    }

    override fun clearDepositAmount() {
        depositAmount.postValue("")
    }

    /**
     * Clears all five field errors. addFundDetails calls it before validating, so only errors from
     * the current pass remain.
     */
    override fun clearErrors() {
        formOfPaymentError.postValue(null)
        creditCardError.postValue(null)
        securityCodeError.postValue(null)
        paymentAmountError.postValue(null)
        feeError.postValue(null)
    }

    /**
     * Validates the entry page and picks the next page. Each failing check posts its own field
     * error and adds to the count, so all problems show together instead of stopping at the first.
     * Any exception, such as a missing range or a null LiveData value hit by an assertion, is
     * caught and shown as the common server error toast.
     */
    override fun addFundDetails() {
        CNLogger.logd("AdvancePayAddFundsViewModelImpl::addFundDetails FIREBASE_ADVANCEPAY_SELECTCARD_NEXT")
        val context = CNMobileApplication.getContext()
        FirebaseHelper.logSelectContentEvent(context, "app_advancepay_selectcard_nextbutton")

        val defaultMessage = context.resources.getString(R.string.common_server_error)
        try {
            handleUiEvent(1001)

            var errors = 0
            clearErrors()

            // The deposit and fee LiveData must be non-null here, or the assertion throws into the
            // catch below.
            val amount: String? = StringHelper.textAsNumericString(depositAmount.value!!)
            val fee: String? = StringHelper.textAsNumericString(feeAmount.value!!)

            // The security code is required only for card payments and must be exactly three
            // characters; "12" and "1234" both fail.
            if (!isWirValid.value!!) {
                val cvv: String? = securityCode.value

                if (TextUtils.isEmpty(cvv) || cvv == null || cvv.length != 3) {
                    securityCodeError.postValue(R.string.error_field_required)
                    errors++
                }
            }

            // An empty or null fee counts as missing. This is the state updateFees leaves while a
            // new quote is pending, so pressing next before the debounced fee returns fails here.
            if (TextUtils.isEmpty(fee)) {
                feeError.postValue(R.string.error_field_required)
                errors++
            } else if (fee!!.isEmpty()) {
                feeError.postValue(R.string.error_field_required)
                errors++
            } else if (fee.count() > 0) {
                feeError.postValue(null)
            }

            // The amount must be present and above zero; a valid amount is then checked against
            // the range of the selected form. With a card range of 10 to 100, 5 or 150 fails with
            // error_field_deposit and 50 passes.
            if (TextUtils.isEmpty(amount) || StringHelper.currencyStringToFloat(amount) <= 0.0f) {
                paymentAmountError.postValue(R.string.error_field_required)
                errors++
            } else {
                val depositAmount = amount!!.toDouble()
                val creditCardArray =
                    context.resources.getStringArray(R.array.payment_form_array)

                // The card form is recognised by comparing the selected text with entry 1 of
                // payment_form_array. Any other selection is checked against the WIR range.
                if (selectedFormOfPaymentText.value!! == creditCardArray[1]) {
                    if (depositAmount < ccMinMaxData!!.minDeposit ||
                        depositAmount > ccMinMaxData!!.maxDeposit
                    ) {
                        paymentAmountError.postValue(R.string.error_field_deposit)
                        errors++
                    }
                } else {
                    if (depositAmount < wirMinMaxData!!.minDeposit.toDouble() ||
                        depositAmount > wirMinMaxData!!.maxDeposit.toDouble()
                    ) {
                        paymentAmountError.postValue(R.string.error_field_deposit)
                        errors++
                    }
                }
            }

            // Card payments need a chosen card. The placeholder position leaves
            // currentlySelectedCard null and fails here.
            if (!isWirValid.value!!) {
                if (currentlySelectedCard.value == null) {
                    creditCardError.postValue(R.string.select_credit_error)
                    errors++
                } else {
                    creditCardError.postValue(null)
                }
            }

            if (errors == 0) {
                // A deposit exactly equal to the card maximum skips round-up, since the comparison
                // is an exact float equality with maxDeposit. Without card min/max data it is
                // false; WIR does not read it.
                val isMaxAmount: Boolean =
                    StringHelper.currencyStringToFloat(depositAmount.value!!) == ccMinMaxData?.maxDeposit

                // WIR goes to page 1. A card payment goes to the round-up fetch when card payment
                // and round-up are both enabled and the amount is not the card maximum. Otherwise
                // the review data is filled and page 2 is shown directly, with
                // roundUpContainsValues cleared and setSteppersBaseOnWir run first in the maximum
                // case.
                if (isWirValid.value!!) {
                    handleViewFlipperUiChange(1)
                } else if (isCCPaymentEnabled && isRoundUpEnabled && !isMaxAmount) {
                    getRoundUpData(StringHelper.textAsNumericString(amount).toFloat())
                } else {
                    if (isMaxAmount) {
                        roundUpContainsValues = false
                        setSteppersBaseOnWir()
                    }
                    setVerificationData()
                    handleViewFlipperUiChange(2, true)
                }
            }
        } catch (ex: Exception) {
            handleToastMessage(defaultMessage)
            CNLogger.loge("AdvancePayAddFundsViewModelImpl::addFundDetails", ex)
        }
    }

    /**
     * Continues to the WIR review page only when at least one receipt option, email or phone, is
     * checked. Both checkbox values must be non-null.
     */
    override fun continueToReviewWir() {
        handleUiEvent(1001)

        if (!wirEmailCheckBox.value!! && !wirPhoneNumberCheckBox.value!!) {
            handleToastMessage(R.string.receipt_instructions_options)
        } else {
            handleViewFlipperUiChange(3, true)
        }
    }

    /**
     * On success, logs the purchase and then picks the follow-up from the facility's advancePayYn
     * flag. Null, empty or "N" in any case shows the success notification; anything else offers
     * auto reload. On failure, the message is ignored and SHOW_SUBMIT_ERROR is raised instead.
     * isPaymentSubmitted becomes true either way.
     */
    internal fun handleSubmitPhonePayment(submitResponse: DataHandler<BaseResponse>) {
        if (submitResponse is DataHandler.SUCCESS) {
            FirebaseHelper.logEcommerceEvent(
                CNMobileApplication.getContext(),
                getEcommerceEventData()
            )
            this.phoneData!!.let {
                val advancePayYn: String? = it.facility!!.advancePayYn
                if (advancePayYn.isNullOrEmpty() ||
                    advancePayYn.equals("N", true)
                ) {
                    handleUiEvent(SHOW_SUCESSFUL_NOTIFICATION)
                } else {
                    handleUiEvent(SHOW_AUTO_RELOAD_DIALOG)
                }
            }
        } else handleDataHandlerErrors(
            shouldTriggerUiEvent = false,
            response = submitResponse,
            handleMessage = {
                handleUiEvent(SHOW_SUBMIT_ERROR)
            },
            handleUiEvent = ::handleUiEvent)
        isPaymentSubmitted = true
    }

    /**
     * Fills purchase analytics from the screen: the fee is reported as shipping and the deposit as
     * price, both parsed from their text. A null facility or account leaves affiliation or user
     * null.
     */
    private fun getEcommerceEventData(): EcommerceEventData {
        val eventData = EcommerceEventData()
        eventData.shipping = StringHelper.textAsNumericString(feeAmount.value).toDouble()
        eventData.itemName = "ADVANCE_PAY"
        eventData.title = this.javaClass.simpleName
        eventData.affiliation = phoneData?.facility?.facilityName
        eventData.price = StringHelper.textAsNumericString(depositAmount.value).toDouble()
        eventData.user = accountData.value?.userId

        return eventData
    }

    /**
     * Raises event 1002, then loads phone numbers so the auto reload parameters can be taken from
     * them.
     */
    override fun getPhoneNumbers() {
        handleUiEvent(1002)
        viewModelScope.launch {
            val job = async { fetchPhoneNumbers() }
            job.await()
        }
    }

    private suspend fun fetchPhoneNumbers() {
        val result = _accountRepository.getPhoneNumbers()
        withContext(Dispatchers.Main) { handlePhoneNumbers(result) }
    }

    /**
     * The parameters are stored before SHOW_AUTO_RELOAD_ACTIVITY is raised, so whatever reacts to
     * that event can read them. A success with no response or no parameters returns silently
     * without raising any event.
     */
    internal fun handlePhoneNumbers(phoneNumbersResponse: DataHandler<GetPhoneNumbersResponse>) {
        if (phoneNumbersResponse is DataHandler.SUCCESS) {
            val autoReload: AutoReloadParameterData =
                phoneNumbersResponse.response?.getAutoReloadParameters() ?: return
            autoReloadParameterData = autoReload
            handleUiEvent(SHOW_AUTO_RELOAD_ACTIVITY)
        } else handleDataHandlerErrors(
            shouldTriggerUiEvent = false,
            response = phoneNumbersResponse,
            handleMessage = { handleToastMessage(it) },
            handleUiEvent = ::handleUiEvent)

    }

    /**
     * Converts the amount to numeric text before the fee request; the reply goes to
     * handleFeeResponse.
     */
    override fun getPhoneFee(amount: String) {
        viewModelScope.launch {
            val sub = async { fetchPhoneFee(StringHelper.textAsNumericString(amount)) }
            sub.await()
        }
    }

    override fun getWirFee() {
        viewModelScope.launch {
            val sub = async { fetchWirFee() }
            sub.await()
        }
    }

    /**
     * Debounces fee quotes. getAndSet returns the previous flag, so only the first call in a
     * window starts a timer. Calls at 0, 100 and 300 ms start one delay, and the request after 500
     * ms uses whatever amount is current then. The fee and total are cleared at once so stale
     * figures are not shown while waiting.
     */
    override fun updateFees() {
        if (shouldAwaitForUserInput.getAndSet(true)) return

        viewModelScope.launch {
            _feeAmount.postValue("")
            _totalAmount.postValue("")

            // Each accepted call gets a new id; handleFeeValue drops any reply whose timer id no
            // longer matches it.
            currentUUID = UUID.randomUUID()
            val sub = async { fetchFees() }
            sub.await()
        }
    }

    /**
     * Clearing the flag after the delay reopens updateFees, and copying currentUUID marks this
     * request as the current one. The form of payment and the deposit amount are read only now,
     * after the delay, so the quote reflects the latest input.
     */
    private suspend fun fetchFees() {
        // wait for the user to stop typing before requesting the fee
        delay(updateFeeDelay)

        shouldAwaitForUserInput.set(false)
        timerUUID = currentUUID

        val isCCPayment = !isWirValid.value!!

        // Card fees depend on the deposit amount. The WIR fee request sends only the site id and a
        // fixed string, with no amount.
        if (isCCPayment) getPhoneFee(depositAmount.value!!)
        else getWirFee()
    }


    private suspend fun fetchPhoneFee(amount: String) {
        val result = _advancePayRepository.getPhoneFees(phoneData!!.facility!!.offenderConnectSiteId!!, phoneData!!.phoneNumber!!, amount)
        withContext(Dispatchers.Main) {
            handleFeeResponse(result)
        }
    }

    private suspend fun fetchWirFee() {
        val result = _advancePayRepository.getWirFees(phoneData!!.facility!!.offenderConnectSiteId!!, "ADVANCED_PAY")
        withContext(Dispatchers.Main) {
            handleFeeResponse(result)
        }
    }

    /**
     * Posts the raw fee as a one-shot Event before the staleness check in handleFeeValue, so
     * feeFloatVal receives every successful reply, current or not.
     */
    internal fun handleFeeResponse(phoneFeesResponse: DataHandler<FeeResponse>) {
        if (phoneFeesResponse is DataHandler.SUCCESS) {
            feeFloatVal.postValue(Event(phoneFeesResponse.response!!.fee))
            handleFeeValue(phoneFeesResponse.response!!.fee)
        } else handleDataHandlerErrors(
            shouldTriggerUiEvent = false,
            response = phoneFeesResponse,
            handleMessage = { handleToastMessage(it) },
            handleUiEvent = ::handleUiEvent)
    }

    /**
     * Formats the fee and the total, which is deposit minus fee. The float fee is widened to
     * double, and the widening adds digits: 2.95f becomes 2.950000047683716. That is why the value
     * passes through Utility.roundTwoDecimals before it is formatted.
     */
    private fun handleFeeValue(newFee: Float) {
        // ignore responses that belong to an outdated fee request
        if (currentUUID != timerUUID) return

        val context = CNMobileApplication.getContext()
        val stringFee: String? = StringHelper.textAsNumericString(depositAmount.value!!)
        // An empty or 0.00 deposit posts nothing, leaving the fee and total that updateFees
        // already cleared.
        if (stringFee.equals("", ignoreCase = true) ||
            stringFee.equals("0.00", ignoreCase = true)
        ) {
            return
        } else {
            val fee = Utility.roundTwoDecimals(BigDecimal.valueOf(newFee.toDouble())).toString()
            _feeAmount.postValue(context.resources.getString(R.string.money_value, fee))
            if (fee.count() > 0) feeError.postValue(null)

            // Subtracts the formatted fee text rather than newFee, so the total uses the same fee
            // figure that is displayed. A deposit of 25.00 and a fee shown as 2.95 give 25.00
            // minus 2.95.
            val amount =
                Utility.roundTwoDecimals(BigDecimal.valueOf(stringFee!!.toDouble() - fee.toDouble())).toString()
            _totalAmount.postValue(context.resources.getString(R.string.money_value, amount))

            // A negative total, such as a deposit of 2.00 with a 2.95 fee, marks the form not
            // ready. Only a non-negative total fills the WIR review figures: the total shows the
            // deposit as entered and the deposit shows what is left after the fee.
            if (amount.toDouble() < 0.0) {
                _setUpFormReady.postValue(false)
            } else {
                _setUpFormReady.postValue(true)
                wirTotalAmountReview.postValue(
                    context.getString(
                        R.string.money_value,
                        stringFee
                    )
                )
                wirDepositAmountReview.postValue(
                    context.resources.getString(
                        R.string.money_value,
                        amount
                    )
                )
            }
        }
    }

    override fun openPaymentHelp() {
        handleUiEvent(SHOW_PAYMENT_HELP)
    }

    override fun openStoreLocator() {
        handleUiEvent(FIND_STORE_LINK)
    }

    /**
     * Email and phone receipt options are exclusive: checking one unchecks the other and allows
     * continuing. The comparison with the current value skips re-posting an unchanged state.
     */
    override fun onWirEmailSelected(checked: Boolean) {
        if (checked != wirEmailCheckBox.value) {
            wirEmailCheckBox.postValue(checked)
            if (checked) {
                canContinue.postValue(true)
                wirPhoneNumberCheckBox.postValue(false)
            }
        }
    }

    /**
     * Mirror of onWirEmailSelected with the two options swapped.
     */
    override fun onWirPhoneSelected(checked: Boolean) {
        if (checked != wirPhoneNumberCheckBox.value) {
            wirPhoneNumberCheckBox.postValue(checked)
            if (checked) {
                canContinue.postValue(true)
                wirEmailCheckBox.postValue(false)
            }
        }
    }

    /**
     * Card details are filled only when a card is selected, so the WIR path leaves them as they
     * were. The credit shown is deposit minus fee. Any failure while parsing or formatting is
     * caught, shown as a server error, and hides the submit button.
     */
    override fun setVerificationData() {
        try {
            if (currentlySelectedCard.value != null) {
                _cardNumberReview.postValue(
                    CNMobileApplication.getContext().getString(
                        R.string.cc_display,
                        currentlySelectedCard.value!!.lastFourDigits
                    )
                )
                _cardHolderReview.postValue(currentlySelectedCard.value!!.cardholderName.trim())
                _cardExpirationDateReview.postValue(
                    CNMobileApplication.getContext().getString(
                        R.string.cc_expiration,
                        currentlySelectedCard.value!!.expirationMonth,
                        currentlySelectedCard.value!!.expirationYear
                    )
                )
            }

            val amount = StringHelper.textAsNumericString(depositAmount.value!!)
            val fee = StringHelper.textAsNumericString(feeAmount.value)
            val creditValue = (amount.toDouble() - fee.toDouble()).toString().toDouble()

            _depositAmountReview.postValue(
                CNMobileApplication.getContext().getString(
                    R.string.money_value, Utility.roundTwoDecimals(BigDecimal.valueOf(creditValue))
                )
            )
            _feeAmountReview.postValue(
                CNMobileApplication.getContext().getString(
                    R.string.money_value, fee
                )
            )
            _totalAmountReview.postValue(
                CNMobileApplication.getContext().getString(
                    R.string.money_value, amount
                )
            )
        } catch (ex: Exception) {
            handleToastMessage(R.string.common_server_error)
            CNLogger.loge("AdvancePayAddFundsViewModelImpl::setVerificationData", ex)
            shouldShowReviewSubmitButton.set(false)
        }
    }

    /**
     * Fills the round-up page and the review page with the same figures before any round-up:
     * credit is deposit minus fee, the fee is as quoted and the total is as entered. For a deposit
     * of 25.00 and fee 2.95, the credit shown is 25.00 minus 2.95.
     */
    override fun setUpRoundUpValues() {
        val depositAmount: String =
            StringHelper.textAsNumericString(depositAmount.value!!)
        val feeAmount = StringHelper.textAsNumericString(feeAmount.value!!)
        val creditAmount = (depositAmount.toDouble() - feeAmount.toDouble()).toString()
        val creditText = Utility.roundTwoDecimals(BigDecimal.valueOf(creditAmount.toDouble()))
        depositAmountRoundUp.postValue(
            CNMobileApplication.getContext()
                .getString(R.string.money_value, creditText)
        )
        _selectedFeeRoundUp.postValue(
            CNMobileApplication.getContext().getString(R.string.money_value, feeAmount)
        )
        _totalFundsRoundUp.postValue(
            CNMobileApplication.getContext().getString(R.string.money_value, depositAmount)
        )
        _depositAmountReview.postValue(
            CNMobileApplication.getContext().getString(R.string.money_value, creditText)
        )
        _feeAmountReview.postValue(
            CNMobileApplication.getContext().getString(R.string.money_value, feeAmount)
        )
        _totalAmountReview.postValue(
            CNMobileApplication.getContext()
                .getString(R.string.money_value, depositAmount)
        )

    }

    /**
     * setVerificationData runs first to fill the card details and default amounts. The posts that
     * follow then override the amounts with the chosen option, since the later postValue wins. The
     * total is deposit plus fee, so an option of 22.05 credit and 2.95 fee shows 25.00.
     */
    override fun onRoundUpOptionSelected(
        depositAmount: Float,
        feeAmount: Float
    ) {
        setVerificationData()
        _totalFundsRoundUp.postValue(
            CNMobileApplication.getContext().getString(
                R.string.money_value,
                StringHelper.formatNumberAsMoney(depositAmount + feeAmount)
            )
        )
        _selectedFeeRoundUp.postValue(
            CNMobileApplication.getContext().getString(
                R.string.money_value,
                StringHelper.formatNumberAsMoney(feeAmount)
            )
        )
        depositAmountRoundUp.postValue(
            CNMobileApplication.getContext().getString(
                R.string.money_value,
                StringHelper.formatNumberAsMoney(depositAmount)
            )
        )

        _depositAmountReview.postValue(
            CNMobileApplication.getContext().getString(
                R.string.money_value,
                StringHelper.formatNumberAsMoney(depositAmount)
            )
        )
        _feeAmountReview.postValue(
            CNMobileApplication.getContext().getString(
                R.string.money_value,
                StringHelper.formatNumberAsMoney(feeAmount)
            )
        )
        _totalAmountReview.postValue(
            CNMobileApplication.getContext().getString(
                R.string.money_value,
                StringHelper.formatNumberAsMoney(depositAmount + feeAmount)
            )
        )
    }

    /**
     * Moves to the review page; it posts no figures itself.
     */
    override fun handleRoundUpSubmitClick() {
        handleViewFlipperUiChange(2, true)
    }

    private fun performUpdateBreakageNotification(isWirRequest: Boolean) {
        viewModelScope.launch {
            val job = async { updateBreakageNotification(isWirRequest) }
            job.await()
        }
    }

    /**
     * Sends the account number, the phone number, and the selected text and email alert choices,
     * with a final false argument.
     */
    private suspend fun updateBreakageNotification(isWirRequest: Boolean) {
        val result = _breakageRepository.updateBreakagePhoneAccountNotificationPreference(_accountRepository.getUserAccountNumber(), phoneData?.phoneNumber, updateTextAlertsSelected, updateEmailAlertsSelected, false)
        withContext(Dispatchers.Main) {
            handleBreakageResponse(isWirRequest, result)
        }
    }

    /**
     * The outcome only decides analytics: success logs the accepted alert, and a failure is
     * handled without showing a message. The submission then continues regardless, on the WIR or
     * card path chosen by isWirRequest.
     */
    internal fun handleBreakageResponse(
        isWirRequest: Boolean,
        response: DataHandler<BaseResponse>
    ) {
        if (response is DataHandler.SUCCESS) {
            FirebaseHelper.logSelectContentEvent(
                CNMobileApplication.getContext(),
                "app_advancepay_inactivity_alert_accepted"
            )
        } else handleDataHandlerErrors(
            shouldTriggerUiEvent = false,
            response = response,
            handleMessage = { },
            handleUiEvent = ::handleUiEvent)

        if (isWirRequest) performWirRequest()
        else performPaymentReviewSubmit()
    }
}
