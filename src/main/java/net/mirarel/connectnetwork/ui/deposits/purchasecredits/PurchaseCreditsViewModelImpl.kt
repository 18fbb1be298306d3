/*
 * Drives the screen for buying message credits with a stored credit card. loadData fetches stored
 * cards and stamp packages at the same time and turns them into spinner lists whose position 0 is
 * a placeholder. The handle*Selection methods map spinner positions back to data objects, and
 * setReviewValues then fills in tax, total and expiry. onSubmitClick sends the purchase, and
 * handlePurchaseMessageBalance either opens the menu or refreshes balances through
 * handleGetBalance and redirects by intentActivityRedirect. getIntentData should run before
 * loadData, because getFacilityId reads the entities it sets.
 */
package net.mirarel.connectnetwork.ui.deposits.purchasecredits

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.data.StampPackageData
import net.mirarel.connectnetwork.firebase.EcommerceEventData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.balance.StampBalanceResponse
import net.mirarel.connectnetwork.service.remote.messaging.stamppackage.get.GetStampPackagesResponse
import net.mirarel.connectnetwork.service.remote.payment.creditcard.getstoredcards.GetStoredCardsResponse
import net.mirarel.connectnetwork.service.repository.login.AbstractLoginRepository
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R

class PurchaseCreditsViewModelImpl
@Inject constructor(
    private val _paymentRepository: AbstractPaymentRepository,
    private val _messagesRepository: AbstractMessagesRepository,
    private val _loginRepository: AbstractLoginRepository
) : AbstractPurchaseCreditsViewModel() {

    // Time of the last accepted submit click, used to ignore repeat clicks within 3000 ms;
    // @Volatile makes writes visible across threads, and the start value of 0 lets the first click
    // through.
    @Volatile
    private var mLastClickTime: Long = 0

    // Display texts for the credits spinner; _stampPackagesList keeps the matching data objects,
    // which are found by text because entries with blank descriptions are left out of the display
    // list and the indices no longer line up.
    override var stampPackages: LiveData<List<String>>;
    private val _stampPackages =  MutableLiveData<List<String>>()
    private val _stampPackagesList = ArrayList<StampPackageData>()

    override val creditsSpinnerError: LiveData<Int?>;
    private val _creditsSpinnerError = MutableLiveData<Int?>(null)

    override val creditCardSpinnerError: LiveData<Int?>;
    private val _creditCardSpinnerError = MutableLiveData<Int?>(null)

    override val selectedCreditCardNumber: LiveData<String>;
    private val _selectedCreditCardNumber = MutableLiveData<String>();

    override val selectedCreditCardExpiration: LiveData<String>;
    private val _selectedCreditCardExpiration = MutableLiveData<String>();

    override val creditCardList: LiveData<List<String>>;
    private val _creditCardList = MutableLiveData<List<String>>();

    override val taxTextValue: LiveData<String>;
    private val _taxTextValue = MutableLiveData<String>();

    override val totalTextValue: LiveData<String>;
    private val _totalTextValue = MutableLiveData<String>();

    // Holds every stored card from the last successful card response, including expired ones; it
    // must be set before handleCardSelection gets a position above 0, or reading it throws.
    private lateinit var cardsDataList: List<CreditCardData>

    // Taken from the launching intent; it decides which extras are passed on and where the screen
    // goes after a successful purchase.
    var intentActivityRedirect: String? = null

    // Exposes each private mutable LiveData as its read-only public counterpart, so observers can
    // read but not post.
    init {
        creditsSpinnerError = _creditsSpinnerError
        creditCardSpinnerError = _creditCardSpinnerError
        selectedCreditCardNumber = _selectedCreditCardNumber
        creditCardList = _creditCardList
        selectedCreditCardExpiration = _selectedCreditCardExpiration
        taxTextValue = _taxTextValue
        totalTextValue = _totalTextValue
        stampPackages = _stampPackages
    }

    // Clears the error and the selection first, so picking placeholder position 0 leaves no card
    // selected; the display text is still posted for any position.
    override fun handleCardSelection(cardPosition: Int) {
        _creditCardSpinnerError.postValue(null)
        selectedCreditCard = null

        _selectedCreditCardNumber.postValue(creditCardList.value!![cardPosition])
        if (cardPosition > 0) {
            // match the selected entry to a stored card by its last four digits
            cardsDataList.forEach {
                if (creditCardList.value!![cardPosition].endsWith(it.lastFourDigits)) {
                    selectedCreditCard = it
                    setReviewValues()
                    return
                }
            }
        }
    }

    // Same pattern as card selection: the picked display text is compared with each package's
    // trimmed description, and the first equal one becomes stampPackage.
    override fun handleCreditsSelection(stampPosition: Int) {
        _creditsSpinnerError.postValue(null)
        stampPackage = null
        if (stampPosition > 0 && stampPackages.value?.isNotEmpty() == true) {
            _stampPackagesList.forEach {
                if (it.packageDescription?.trim() == _stampPackages.value!![stampPosition]) {
                    stampPackage = it
                    setReviewValues()
                    return
                }
            }
        }

    }

    // Posts event 1002, then awaits both concurrent requests before posting 1003. It posts 1003
    // only while 1002 is still the latest event, so an event posted by either handler, such as
    // 3004 or OPEN_ADD_CC, is not overwritten.
    override fun loadData() {
        handleUiEvent(1002)
        viewModelScope.launch {
            listOf(
                async {
                    handleCreditCardResponse(_paymentRepository.getStoredCard())
                }, async {
                    handleStampPackagesResponse(
                        _messagesRepository.getStampPackagesBalance(
                            getFacilityId()
                        )
                    )
                }).awaitAll()

            if(cnUiEvents.value!!.peekContent() == 1002) handleUiEvent(1003)
        }
    }

    // Restores the shared state from the bundle; stampBalances keeps its current value when the
    // key is absent, and the redirect is read only if its key exists.
    override fun getIntentData(intentBundle: Bundle) {
        stampBalanceEntity =
            intentBundle.getSerializable("manageGetStampBalanceEntity") as StampBalanceData?
        header = intentBundle.getSerializable("manageMailBox") as HeaderData?
        val balanceListObj = intentBundle.getSerializable("manageGetStampBalanceList")
        if (balanceListObj != null) {
            stampBalances = balanceListObj as List<StampBalanceData>
        }
        contact = intentBundle.getSerializable("manageContacts") as ContactData?
        if (intentBundle.containsKey("activityRedirectParameter")) {
            intentActivityRedirect =
                intentBundle.getString("activityRedirectParameter")
        }
    }

    // Runs every check without stopping early, so all three errors can show at once. The security
    // code must be exactly 3 characters: "12" and "1234" both fail.
    override fun validateDataIsReady(): Boolean {
        var dataIsReady = true
        if (securityCode.value == null || securityCode.value?.isEmpty()!!
            || securityCode.value?.length != 3
        ) {
            securityCodeError.postValue(R.string.error_field_required)
            dataIsReady = false
        } else {
            securityCodeError.postValue(null)
        }

        if (selectedCreditCard == null) {
            dataIsReady = false
            _creditCardSpinnerError.postValue(R.string.select_credit_error)
        } else {
            _creditCardSpinnerError.postValue(null)
        }

        if (stampPackage == null) {
            dataIsReady = false
            _creditsSpinnerError.postValue(R.string.select_message_credits)
        } else {
            _creditsSpinnerError.postValue(null)
        }
        return dataIsReady
    }

    // Debounces by elapsed real time: clicks at 10000 ms and 11500 ms give an elapsed time of
    // 1500, so the second is dropped. Dropped clicks do not update mLastClickTime, so they do not
    // extend the window.
    override fun onSubmitClick() {
        val currentClickTime = SystemClock.elapsedRealtime()
        val elapsedTime = currentClickTime - mLastClickTime
        if (elapsedTime < 3000L) return
        mLastClickTime = currentClickTime
        handleUiEvent(1002)
        CNLogger.logd("PurchaseCreditsViewModelImpl::onSubmitClick FIREBASE_MESSAGING_BUYCREDITS_SUBMIT")
        FirebaseHelper.logSelectContentEvent(
            CNMobileApplication.getContext(),
            "app_messaging_buycredits_submitbutton"
        )
        // Any missing package, card or security code makes one of the !! reads throw, and that is
        // caught below.
        viewModelScope.launch {
            async {
                try {
                    handlePurchaseMessageBalance(
                        _messagesRepository.purchaseMessagingBalance(
                            stampPackage!!.offenderConnectSiteId.toLong(),
                            selectedCreditCard!!.creditCardGuid,
                            securityCode.value!!,
                            stampPackage!!.pricingEngineId
                        )
                    )
                } catch (npe: NullPointerException) {
                    handleToastMessage(R.string.no_payment) // Appears if the cc or package info is missing
                }
            }.await()
        }
    }

    // The submit button shows only when both a card and a package are selected. Any exception
    // while filling the review values hides it again.
    private fun setReviewValues() {
        try {
            if(selectedCreditCard == null || stampPackage == null){
                shouldShowSubmitButton.set(false)
            } else {
                shouldShowSubmitButton.set(true)
                setCreditCardTypeImage(selectedCreditCard!!.cardType)
                // The expiry is shown as the stored month, a slash, and the stored year, as the
                // strings hold them.
                _selectedCreditCardExpiration.postValue("" +
                        selectedCreditCard!!.expirationMonth + "/" + selectedCreditCard!!.expirationYear)
                _taxTextValue.postValue(getTaxValue(stampPackage!!.tax))
                _totalTextValue.postValue(
                    getTotalValue(
                        stampPackage!!.amount,
                        stampPackage!!.tax
                    )
                )
            }
        } catch (e: Exception) {
            shouldShowSubmitButton.set(false)
        }
    }

    private fun getTaxValue(tax: Float): String {
        // BigDecimal.valueOf throws NumberFormatException for NaN or infinite values, which
        // setStampPackageValue relies on to reject bad packages.
        return Utility.roundTwoDecimals(BigDecimal.valueOf(tax.toDouble())).toString()
    }

    private fun getTotalValue(amount: Float, tax: Float): String {
        // The Float sum is formed before widening to Double, so float rounding from the addition
        // is carried into the rounded total.
        return Utility.roundTwoDecimals(BigDecimal.valueOf((amount + tax).toDouble())).toString()
    }

    @VisibleForTesting
    fun getFacilityId(): Long {
        // Prefers the balance entity's facility, then the contact's, and falls back to 0 when the
        // intent supplied neither.
        return if (stampBalanceEntity != null) stampBalanceEntity!!.facility.offenderConnectSiteId
        else if(contact != null) contact!!.facility.offenderConnectSiteId
        else 0
    }

    @VisibleForTesting
    fun handleStampPackagesResponse(stampResponse: DataHandler<GetStampPackagesResponse>) {
        // A null or empty package list gives the same no-credits toast, expired tokens post 3004,
        // and other results go to the shared error handler without a UI event.
        when(stampResponse) {
            is DataHandler.SUCCESS -> stampResponse.response?.packages?.also { it ->
               if(it.isNotEmpty()) {
                   setStampPackageValue(it)
               } else {
                   handleToastMessage(R.string.facility_no_credits_error)
               }
            } ?: run {handleToastMessage(R.string.facility_no_credits_error)}
            is DataHandler.TOKEN_EXPIRED -> handleUiEvent(3004)
            else -> { handleDataHandlerErrors(shouldTriggerUiEvent = false, response = stampResponse, handleMessage = ::handleToastMessage, handleUiEvent = ::handleUiEvent) }
        }
    }

    // Checks every package's tax and total before changing any state. One invalid value shows a
    // toast and returns, leaving the previous spinner and data lists untouched.
    private fun setStampPackageValue(responseList: List<StampPackageData>) {
        val stampList = getDefaultSelectList()
        responseList.forEach {
            // A package with a null or empty description gets no spinner entry but is still stored
            // in _stampPackagesList below.
            if (it.packageDescription != null && it.packageDescription != "")
                stampList.add("" + it.packageDescription?.trim())
            try {
                getTaxValue(it.tax)
                getTotalValue(it.amount, it.tax)
            } catch (e: Exception) {
                CNLogger.loge("PurchaseCreditsViewModelImpl.setStampPackageValue - Invalid Tax values: ${it.tax}, or amount: ${it.amount}", e)
                handleToastMessage(R.string.no_data)
                return
            }
        }
        _stampPackagesList.clear()
        _stampPackagesList.addAll(responseList)
        _stampPackages.postValue(stampList)
    }

    private fun setStampPackageErrorValue(){
        handleToastMessage(R.string.facility_no_credits_error)
        handleUiEvent(PURCHASE_UI_EVENTS.OPEN_MANAGE_CARDS)
    }

    @VisibleForTesting
    fun handleCreditCardResponse(response: DataHandler<GetStoredCardsResponse>) {
        // Only cards that are not expired and have both a month and a year become entries, while
        // cardsDataList keeps the full list.
        when(response) {
            is DataHandler.SUCCESS -> {
                val list = getDefaultSelectList()
                response.response!!.storedCreditCards.forEach {
                    if (!it.isExpired && it.expirationMonth?.isNotEmpty() == true && it.expirationYear?.isNotEmpty() == true) {
                        list.add(CNMobileApplication.getContext().getString(R.string.cc_display, it.lastFourDigits))
                    }
                }
                // subList is a view, so sorting it reorders the entries in list itself; with only
                // the placeholder the range is empty.
                list.subList(1, list.size).sort() // the cards, under the "select" entry that position 0 stands for
                _creditCardList.postValue(list)
                cardsDataList = response.response.storedCreditCards
                // Opens the add-card flow when the user has no stored cards, unless 3004 is
                // already the latest event.
                if(cnUiEvents.value!!.peekContent() != 3004 &&
                    (response.response.storedCreditCards == null || response.response.storedCreditCards.isEmpty()))
                    handleUiEvent(PURCHASE_UI_EVENTS.OPEN_ADD_CC)
            }
            else -> handleDataHandlerErrors(shouldTriggerUiEvent = false, response = response, handleMessage = ::handleToastMessage, handleUiEvent = ::handleUiEvent)
        }
    }


    // Passes the current state to the add-card screen so the flow can be resumed afterwards. A
    // missing or unrecognised redirect value is passed on as "purchaseRedirect".
    override fun addCCIntentExtras(intent: Intent): Intent {
        intent.putExtra(
            "manageGetStampBalanceEntity",
            stampBalanceEntity
        )

        stampBalances?.let {
            intent.putExtra(
                "manageGetStampBalanceList",
                it as ArrayList<StampBalanceData>
            )
        }

        if(!intentActivityRedirect.isNullOrEmpty()) {
            // The contact is passed only when a redirect is set; the mailbox header is added only
            // for the reply case.
            contact?.apply { intent.putExtra("manageContacts", this) }
            when (intentActivityRedirect) {
                "composeRedirect" -> intent.putExtra("activityRedirectParameter", "composeRedirect")
                "draftRedirect" -> intent.putExtra("activityRedirectParameter", "draftRedirect")
                "replyRedirect" -> {
                    intent.putExtra("manageMailBox", header)
                    intent.putExtra("activityRedirectParameter", "replyRedirect")
                }
                else -> intent.putExtra("activityRedirectParameter", "purchaseRedirect")
            }
        } else intent.putExtra("activityRedirectParameter", "purchaseRedirect")

        return intent
    }

    // Builds the extras for the compose, draft or reply screen; every redirect except
    // "composeRedirect" also gets the mailbox header.
    override fun addRedirectIntentExtras(intent: Intent): Intent {
        stampBalances?.let{
            intent.putExtra("manageGetStampBalanceList", it as ArrayList<StampBalanceData>)
        }
        contact?.apply { intent.putExtra("manageContacts", this) }
        if (intentActivityRedirect != "composeRedirect") {
            intent.putExtra("manageMailBox", header)
        }

        return intent
    }

    @VisibleForTesting
    fun handlePurchaseMessageBalance(purchaseResponse: DataHandler<BaseResponse>) {
        // On success it logs the sale and shows a toast. With a redirect it fetches fresh balances
        // first, and handleGetBalance picks the destination; without one it opens the menu.
        when(purchaseResponse) {
            is DataHandler.SUCCESS -> {
                FirebaseHelper.logEcommerceEvent(CNMobileApplication.getContext(), getEcommerceEventData())
                handleToastMessage(CNMobileApplication.getContext().getString(R.string.verify_payment))
                if(!intentActivityRedirect.isNullOrEmpty()) {
                    getStampBalance() // refresh the balances before redirecting
                } else handleUiEvent(PURCHASE_UI_EVENTS.OPEN_MENU_ACTIVITY_AFTER_SUCCESSFUL_DEPOSIT)

            } // success
            is DataHandler.TOKEN_EXPIRED -> handleUiEvent(3004)
            else -> {
                // An empty return message posts the unknown-payment alert and hides submit. A
                // non-empty one is shown as a toast, followed by event 1003. Both paths log the
                // failure event.
                if(purchaseResponse.returnMessage.isEmpty()) {
                    handleUiEvent(PURCHASE_UI_EVENTS.OPEN_UNKNOWN_PAYMENT_ALERT)
                    shouldShowSubmitButton.set(false)
                } else {
                    handleToastMessage(purchaseResponse.returnMessage)
                    handleUiEvent(1003)
                }
                FirebaseHelper.logEcommerceEvent(CNMobileApplication.getContext(), "app_purchase_credits_failed")
            }
        }
    }

    // Reads stampPackage with !!, so it expects the package from the submitted purchase to still
    // be selected. Affiliation is null when no balance entity came with the intent.
    private fun getEcommerceEventData(): EcommerceEventData {
        val ecommerceEventData = EcommerceEventData()
        ecommerceEventData.shipping = 0.00
        ecommerceEventData.itemName = "PURCHASE_CREDITS"
        ecommerceEventData.title = this::class.java.simpleName
        ecommerceEventData.affiliation = stampBalanceEntity?.facility?.facilityName
        ecommerceEventData.price = stampPackage!!.amount.toDouble()
        ecommerceEventData.user = _loginRepository.getLoginUserId()
        return ecommerceEventData
    }

    @VisibleForTesting
    private fun getStampBalance() {
        viewModelScope.launch {
            async {
                handleGetBalance(_messagesRepository.getMessagingBalance())
            }.await()
        }
    }

    // Sorts the balances in their natural order and stores them in stampBalances, so
    // addRedirectIntentExtras passes the refreshed list on. It then opens the screen named by the
    // redirect; an unrecognised value is only logged, with no navigation.
    @VisibleForTesting
    fun handleGetBalance(_messagingBalances: DataHandler<StampBalanceResponse>) {
        when(_messagingBalances) {
            is DataHandler.SUCCESS -> {
               _messagingBalances.response?.apply {
                   balances = ArrayList(balances.sorted())
                   stampBalances = balances
               }
                when (intentActivityRedirect) {
                    "composeRedirect" -> handleUiEvent(PURCHASE_UI_EVENTS.OPEN_CREATE_EMAIL_ACTIVITY)
                    "draftRedirect" -> handleUiEvent(PURCHASE_UI_EVENTS.OPEN_VIEW_DRAFT_ACTIVITY)
                    "replyRedirect" -> handleUiEvent(PURCHASE_UI_EVENTS.OPEN_REPLY_ACTIVITY)
                    else -> CNLogger.loge("PurchaseCreditsViewModelImpl: handleGetBalance - Invalid Redirect value: $intentActivityRedirect")
                }
            }
            else -> { handleDataHandlerErrors(messageType = DataHandlerMessageType.CLOSE_DIALOG, response = _messagingBalances, handleMessage = ::handleToastMessage, handleUiEvent = ::handleUiEvent) }
        }
    }
}
