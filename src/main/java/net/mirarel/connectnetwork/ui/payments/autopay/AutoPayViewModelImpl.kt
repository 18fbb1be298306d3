/*
 * Drives an autopay screen: loadData starts three repository requests at once, for stored cards,
 * phone numbers and autopay accounts, and sends each result to its own handler. On success a
 * handler posts LiveData or fills inherited fields such as autoReloadParameters, comoMembers and
 * legacyMembers. On failure it raises UI event 3004 or shows a toast. The click handlers ask the
 * payment repository for a valid card and store the selection before raising the event that opens
 * the next screen. A successful auto-reload cancel calls loadData again.
 */
package net.mirarel.connectnetwork.ui.payments.autopay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.data.AutopayMemberData
import net.mirarel.connectnetwork.data.AvailableServiceData
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAutoPayAccountsResponse
import net.mirarel.connectnetwork.service.remote.payment.creditcard.getstoredcards.GetStoredCardsResponse
import net.mirarel.connectnetwork.service.remote.phone.GetPhoneNumbersResponse
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.mobile_app.R

/**
 * The account repository serves two roles: it fetches phone numbers and it supplies the account
 * guid for the autopay accounts request.
 */
class AutoPayViewModelImpl @Inject constructor(
    private val _accountRepository: AbstractAccountRepository,
    private val _advancePayRepository: AbstractAdvancePayRepository,
    private val _paymentRepository: AbstractPaymentRepository
) : AbstractAutoPayViewModel() {

    /**
     * Set to true when any stored card is unexpired and to false when the card list is empty; a
     * list holding only expired cards leaves the previous value.
     */
    private var hasCreditCard = false

    private val _phoneList: MutableLiveData<List<PhoneData>> = MutableLiveData()
    override val phoneList: LiveData<List<PhoneData>> get() = _phoneList

    /**
     * Wrapped in Event and posted with true only after both member lists have been filtered.
     */
    private val _updateMemberList: MutableLiveData<Event<Boolean>> = MutableLiveData()
    override val updateMemberList: LiveData<Event<Boolean>> get() = _updateMemberList

    override fun loadData() {
        // Event 1002 is raised before the requests start, and 1003 only after awaitAll returns, so
        // 1003 always follows all three handlers.
        handleUiEvent(1002)
        viewModelScope.launch {
            // The three async blocks run concurrently, so their handlers may run in any order;
            // none of them reads state written by another.
            awaitAll(
                async {
                    val response = _paymentRepository.getStoredCard()
                    handleCardsResponse(response)
                },
                async {
                    val response = _accountRepository.getAdvPayPhoneNumbers()
                    handlePhoneNumbersResponse(response)
                },
                async {
                    val response = _paymentRepository.getComoAutoPayAccounts(_accountRepository.getAccountGuid())
                    handleComoAccountsResponse(response)
                }
            )
            handleUiEvent(1003)
        }
    }

    private fun handleCardsResponse(storedCardResponse: DataHandler<GetStoredCardsResponse>) {
        // A SUCCESS result with a null response throws here because of the non-null assertion.
        if (storedCardResponse is DataHandler.SUCCESS) {
            storedCardResponse.response!!.storedCreditCards.apply {
                if (isNotEmpty()) {
                    for (card in this){
                        if (!card.isExpired){
                            hasCreditCard = true
                            break
                        }
                    }
                } else {
                    hasCreditCard = false
                }
            }
        } else if (storedCardResponse is DataHandler.TOKEN_EXPIRED)
            handleUiEvent(3004)
        else {
            // An empty returnMessage falls back to the no_data string resource.
            if (storedCardResponse.returnMessage.isEmpty())
                handleToastMessage(R.string.no_data)
            else
                handleToastMessage(storedCardResponse.returnMessage)
        }
    }

    private fun handlePhoneNumbersResponse(phoneNumberResponse: DataHandler<GetPhoneNumbersResponse>) {
        if (phoneNumberResponse is DataHandler.SUCCESS) {
            phoneNumberResponse.response!!.apply {
                // A null phones list and an empty one are treated the same: an empty list is
                // posted and the auto-reload fields are hidden.
                if (!phones.isNullOrEmpty()) {
                    var isAutoReloadAvailable = false
                    arrayListOf<PhoneData>().apply {
                        phones?.forEach {
                            // A phone is dropped only when its status equals NOT_AVAILABLE in any
                            // case; a null status is kept. For example, the statuses
                            // [not_available, ENROLLED, null] post two phones and set the flag to
                            // true.
                            if (!"NOT_AVAILABLE".equals(it.autoReloadStatus,ignoreCase = true)) {
                                add(it)
                                isAutoReloadAvailable = true
                            }
                        }
                        _phoneList.postValue(this)
                        shouldShowAutoReloadFields.set(isAutoReloadAvailable)
                    }
                }else{
                    _phoneList.postValue(listOf())
                    shouldShowAutoReloadFields.set(false)
                }
                // Runs in both branches, after the phone list is posted.
                this@AutoPayViewModelImpl.autoReloadParameters = getAutoReloadParameters()
            }
        } else if (phoneNumberResponse is DataHandler.TOKEN_EXPIRED)
            // Unlike the card and account handlers, this one ignores returnMessage and always
            // shows no_data.
            handleUiEvent(3004)
        else
            handleToastMessage(R.string.no_data)
    }

    override fun cancelAutoReload(phoneNumber: String) {
        handleUiEvent(1002)
        viewModelScope.launch {
            // The async block is awaited at once, so the cancel request and its handler run in
            // sequence inside the launch.
            async {
                val response = _advancePayRepository.cancelAdvPayAutoReload(phoneNumber)
                handleCancelAutoReload(response)
            }.await()
        }
    }

    override fun phoneDataClickListener(phone: PhoneData) {
        viewModelScope.launch {
            async {
                // The repository is asked again on each click; the hasCreditCard field is not used
                // here.
                if (_paymentRepository.hasValidCreditCard()) {
                    selectedPhone = phone
                    // Only NOT_ENROLLED and CANCELLED lead to the add screen; any other status,
                    // including null, opens the edit screen.
                    when (phone.autoReloadStatus) {
                        "NOT_ENROLLED", "CANCELLED" -> {
                            handleUiEvent(AutoPayEvents.SHOW_ADD_NEW_AUTO_RELOAD)
                        }
                        else -> {
                            handleUiEvent(AutoPayEvents.SHOW_EDIT_AUTO_RELOAD)
                        }
                    }
                } else {
                    handleToastMessage(R.string.add_card_toast)
                }
            }.await()
        }
    }

    override fun paymentButtonClickListener(
        member: AutopayMemberData, service: AvailableServiceData, isCoMo: Boolean ) {
        viewModelScope.launch {
            async {
                // Both selections are stored before the event is raised, so whatever handles the
                // event can read them.
                if (_paymentRepository.hasValidCreditCard()) {
                    selectedMember = member
                    selectedService = service
                    if (isCoMo) {
                        handleUiEvent(AutoPayEvents.SHOW_ADD_COMO_AUTO_PAY)
                    } else {
                        handleUiEvent(AutoPayEvents.SHOW_ADD_AUTO_PAY)
                    }
                } else {
                    handleToastMessage(R.string.add_card_toast)
                }
            }.await()
        }
    }

    private fun handleComoAccountsResponse(comoAutoPayAccounts: DataHandler<GetAutoPayAccountsResponse>) {
        if (comoAutoPayAccounts is DataHandler.SUCCESS) {
            comoAutoPayAccounts.response!!.apply {
                // Inside apply, the unqualified names refer to the response's lists, and the this@
                // qualifier writes to the view model's fields.
                this@AutoPayViewModelImpl.comoMembers = filterAutoPayMembers(comoMembers)
                this@AutoPayViewModelImpl.legacyMembers = filterAutoPayMembers(legacyMembers)
                _updateMemberList.postValue(Event(true))
            }
        } else if (comoAutoPayAccounts is DataHandler.TOKEN_EXPIRED)
            handleUiEvent(3004)
        else {
            if (comoAutoPayAccounts.returnMessage.isEmpty())
                handleToastMessage(R.string.no_data)
            else
                handleToastMessage(comoAutoPayAccounts.returnMessage)
        }
    }

    // Keeps only members that have at least one autopay-enabled service, trimmed to those services.
    private fun filterAutoPayMembers(memberList: List<AutopayMemberData?>?): List<AutopayMemberData> {
        // Each kept member's availableServices is replaced in place with only its enabled
        // services. For example, A with [enabled, disabled], B with [disabled] and a null entry
        // produce [A], where A holds one service.
        return arrayListOf<AutopayMemberData>().apply {
            memberList?.forEach { member ->
                member?.apply {
                    arrayListOf<AvailableServiceData>().apply {
                        availableServices.forEach { service ->
                            if (service.autopayEnabled) {
                                add(service)
                            }
                        }
                        if (this.isNotEmpty()) {
                            availableServices = this
                            add(member)
                        }
                    }
                }
            }
            if (isNotEmpty()) {
                // Sorts by the natural ordering of AutopayMemberData.
                sort()
            }
        }
    }

    private fun handleCancelAutoReload(cancelResponse: DataHandler<BaseResponse>) {
        if (cancelResponse is DataHandler.SUCCESS) {
            // On success the full load runs again, so event 1002 fires again and all three data
            // sets are refreshed.
            loadData()
        } else if (cancelResponse is DataHandler.TOKEN_EXPIRED)
            handleUiEvent(3004)
        else
            handleDataHandlerErrors(
                response = cancelResponse,
                handleMessage = this::handleToastMessage,
                handleUiEvent = this::handleUiEvent
            )
    }

}
