/*
 * Runs the home screen. It loads phones, inmates and CoMo members, autopay data, the banner, the
 * unread message count and the card status from repositories, publishes them through LiveData, and
 * turns inmate and phone clicks into numbered UI events. Loading is tracked by one counter:
 * startLoading raises HOME_UI_EVENT_LOAD_BEGIN when the count leaves zero, and stopLoading raises
 * HOME_UI_EVENT_LOAD_FINISH when it falls back to zero. Startup is a chain: loadPhoneNumbers
 * stores the sorted phones, checkBreakageNotification either posts the breakage dialog or calls
 * loadData, and loadData runs six requests in parallel under a mutex. Click handlers set the
 * selected inmate, phone, service and template before each request, and the response handlers read
 * that selection back.
 */
package net.mirarel.connectnetwork.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.AccountAutopayData
import net.mirarel.connectnetwork.data.AutopayMemberData
import net.mirarel.connectnetwork.data.AvailableServiceData
import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.data.MemberData
import net.mirarel.connectnetwork.data.MinMaxData
import net.mirarel.connectnetwork.model.deposits.AutopayAccountData
import net.mirarel.connectnetwork.model.home.BannerData
import net.mirarel.connectnetwork.model.home.InmateItem
import net.mirarel.connectnetwork.model.home.PhoneItem
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.DataHandler.SUCCESS
import net.mirarel.connectnetwork.service.remote.account.como.inmates.AccountComoMembersResponse
import net.mirarel.connectnetwork.service.remote.account.homebanner.BannerDataResponse
import net.mirarel.connectnetwork.service.remote.account.inmates.InmatesResponse
import net.mirarel.connectnetwork.service.remote.como.facilityservicetemplate.GetFacilityServiceTemplateResponse
import net.mirarel.connectnetwork.service.remote.messaging.balance.StampBalanceResponse
import net.mirarel.connectnetwork.service.remote.messaging.contact.ContactsResponse
import net.mirarel.connectnetwork.service.remote.messaging.header.GetHeaderResponse
import net.mirarel.connectnetwork.service.remote.messaging.searchinmates.SearchInmatesResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAccountsResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAutoPayAccountsResponse
import net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax.MinMaxResponse
import net.mirarel.connectnetwork.service.remote.phone.GetPhoneNumbersResponse
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository
import net.mirarel.connectnetwork.service.repository.como.AbstractCoMoRepository
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository
import net.mirarel.connectnetwork.service.repository.login.AbstractLoginRepository
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.mobile_app.R

/**
 * Load events passed to handleUiEvent by startLoading and stopLoading; loadAutoReloadData and
 * handlePhoneNumbers also send them directly, outside the counter.
 */
const val HOME_UI_EVENT_LOAD_BEGIN = 1002
const val HOME_UI_EVENT_LOAD_FINISH = 1003

/**
 * Action codes handed to handleUiEvent to tell the view which flow to open; each value differs
 * from the others and from the load events.
 */
const val ACTION_SHOW_SELECT_SERVICE = 20011
const val ACTION_SHOW_SELECT_SERVICE_BALANCE = 20012
const val ACTION_OPEN_EMAILS = 20013
const val ACTION_OPEN_EMAILS_BALANCE = 20014
const val ACTION_SHOW_MIN_MAX_VALUES = 20010
const val ACTION_OPEN_MESSAGING = 20007
const val ACTION_CONTACTS_LOADED = 20008
const val ACTION_MESSAGE_BALANCE_AVAILABLE = 20009
const val ACTION_OPEN_AUTO_RELOAD = 20017
const val ACTION_OPEN_ADD_NEW_PHONE = 20018
const val ACTION_SHOW_ADD_CARD = 20019

/**
 * Repositories come in through constructor injection; the internal ones can also be reached from
 * code in the same module.
 */
class HomeViewModelImpl @Inject constructor(
    private val _loginRepository: AbstractLoginRepository,
    internal val _accountRepository: AbstractAccountRepository,
    internal val _paymentRepository: AbstractPaymentRepository,
    internal val _facilityRepository: AbstractFacilityRepository,
    internal val _messagesRepository: AbstractMessagesRepository,
    internal val _comoRepository: AbstractCoMoRepository,
    private val _breakageRepository: AbstractBreakageRepository
) : AbstractHomeViewModel() {

    /**
     * Wrapped in Event so checkBreakageNotification can peek at whether true was already posted
     * without consuming it.
     */
    private val _showBreakageDialog = MutableLiveData<Event<Boolean>>()
    override var shouldShowBreakageDialog: LiveData<Event<Boolean>> = _showBreakageDialog

    /**
     * Each private MutableLiveData is exposed through a LiveData override; handlers write with
     * postValue, so a read of .value right after a post may still return the old value.
     */
    private val _bannerData = MutableLiveData<BannerData>()
    override var bannerData: LiveData<BannerData> = _bannerData
    private val _phoneItems = MutableLiveData<List<PhoneItem>>()
    override var phoneItems: LiveData<List<PhoneItem>> = _phoneItems
    private val _inmates = MutableLiveData<List<InmateItem>>()
    override var inmates: LiveData<List<InmateItem>> = _inmates
    private val _inboxMessageCount = MutableLiveData(0)
    override var inboxMessageCount: LiveData<Int> = _inboxMessageCount
    internal val _messagesVisibility = MutableLiveData(false)
    override var messagesVisibility: LiveData<Boolean> = _messagesVisibility
    private val _autopayAccount = MutableLiveData<List<AutopayAccountData>>()
    override var autopayAccounts: LiveData<List<AutopayAccountData>> = _autopayAccount

    /**
     * Number of loads still outstanding; the begin and finish events fire only on transitions from
     * and to zero.
     */
    private var loadingAsyncCount = AtomicInteger(0)
    /**
     * Serialises loadData, so a second call waits until the first has finished all six requests
     * and the Firebase event.
     */
    private val loadDataLock = Mutex()

    /**
     * Resetting drops counts left by earlier loads so the begin event always fires, e.g. count 2
     * with reset: set to 0, getAndIncrement returns 0, BEGIN is raised, count becomes 1; without
     * reset it would go 2 to 3 with no event.
     */
    internal fun startLoading(restartCounter: Boolean = false) {
        if (restartCounter) loadingAsyncCount.set(0)
        if (loadingAsyncCount.getAndIncrement() == 0) handleUiEvent(HOME_UI_EVENT_LOAD_BEGIN)
    }

    /**
     * FINISH fires only when the decrement lands exactly on zero; extra calls push the count below
     * zero, and a later startLoading without reset then sees a non-zero value and raises no BEGIN.
     */
    internal fun stopLoading() {
        if (loadingAsyncCount.decrementAndGet() == 0) handleUiEvent(HOME_UI_EVENT_LOAD_FINISH)
    }

    /**
     * Starts the startup chain; the resulting phone handler leads to either the breakage dialog or
     * loadData.
     */
    override fun loadPhoneNumbers() {
        startLoading(true)
        viewModelScope.launch {
            // The handler runs in the launched coroutine once the suspending repository call
            // returns.
            async { handlePhoneNumberResponse(_accountRepository.getPhoneNumbers()) }.await()
        }
    }

    override fun loadData() {
        startLoading(true)
        viewModelScope.launch {
            loadDataLock.withLock {
                // awaitAll waits for every block before the Firebase event runs; if any block
                // throws, the others are cancelled and the remaining steps are skipped, while
                // withLock still releases the mutex.
                awaitAll(
                    async { handleAutoPayAccountResponse(_paymentRepository.getAutopayAccounts()) },
                    async { handleComoAutoPayAccountResponse(_paymentRepository.getComoAutoPayAccounts(_accountRepository.getAccountGuid())) },
                    async { handleBannerResponse(_accountRepository.getBannerData(_facilityRepository.getAssignedFacilitiesIds())) },
                    async {
                        // Both lists are fetched one after the other inside this block and merged
                        // by one handler into a single inmates list.
                        handleInmatesListResponse(
                            _accountRepository.getInmates(),
                            _accountRepository.getComoInmates()
                        )
                    },
                    async {
                        // Visibility is posted first, and headers are fetched only when messaging
                        // is on, so the unread count otherwise keeps its current value.
                        val messagingEnabled = _accountRepository.isMessagingEnabled()
                        _messagesVisibility.postValue(messagingEnabled)
                        if (messagingEnabled) {
                            handleInboxMessageHeadersCount(_messagesRepository.getInboxMessageHeaders())
                        }
                    },
                    async { handleValidCreditCard(_paymentRepository.hasValidCreditCard()) }
                )
                // Runs only after all six loads above have completed.
                async { handleFirebaseLoginEvent() }.await()
                stopLoading()
            }
        }
    }

    /**
     * Does nothing unless the login repository flags the event; any exception from logging is
     * caught and logged so it cannot abort loadData before its final stopLoading.
     */
    internal fun handleFirebaseLoginEvent() {
        if (_loginRepository.shouldTriggerLoginFirebaseEvent) {
            val userCredentials = _loginRepository.getUserCredentials()
            try {
                FirebaseHelper.logLoginEvent(CNMobileApplication.getContext(), userCredentials?.userName)
            } catch (e: Exception) {
                CNLogger.loge("HomeViewModelImpl::loadData - Failed to trigger Firebase Login Event", e)
            }
        }
    }

    /**
     * Passes straight through to the facility repository.
     */
    override fun isFacilityAdvPayWIREnabled(facility: FacilityData): Boolean {
        return _facilityRepository.isAdvPayWIREnabled(facility)
    }

    /**
     * Reads the phones stored by handlePhoneNumberResponse and keeps those whose facility site id
     * is set and equals facilityId; the !! requires every stored phone to have a facility.
     */
    override fun getAvailablePhoneNumbersOnFacility(facilityId: Long): List<PhoneData> {
        return _phoneDataList.filter {
            it.facility!!.offenderConnectSiteId != null && it.facility!!.offenderConnectSiteId == facilityId
        }
    }

    /**
     * Prefers the value already posted by loadData and asks the repository only when the LiveData
     * holds no value.
     */
    override fun isMessagingEnabled(): Boolean {
        return when (_messagesVisibility.value) {
            null -> _accountRepository.isMessagingEnabled()
            else -> _messagesVisibility.value!!
        }
    }

    /**
     * Adds to the outstanding count without resetting it. A regular inmate goes straight to the
     * contacts check, while a CoMo member is first looked up by site id and inmate number so its
     * messaging record can replace the selection.
     */
    override fun checkIfInmateCanReceiveMessage(inmateItem: InmateItem) {
        startLoading()
        setSelectedInmateItem(inmateItem)
        if (!inmateItem.isComoMember) {
            viewModelScope.launch {
                async { handleMessagingContactResponse(_messagesRepository.getMessagingContacts()) }.await()
            }
        } else {
            viewModelScope.launch {
                async { handleMessageSearchContactsResponse(_messagesRepository.getMessagingSearchContact(inmateItem.facility.offenderConnectSiteId, inmateItem.inmateNumber)) }.await()
            }
        }
    }

    /**
     * Clears the template and phone selection so that later member lookups resolve through the
     * inmate; getSelectedMemberData returns null whenever a phone is selected.
     */
    override fun handleOnClickInmateButton(_inmateItem: InmateItem, _buttonType: Int, _comoServiceId: Int) {
        setSelectedInmateItem(_inmateItem)
        setFacilityServiceTemplate(null)
        setSelectedPhoneData(null)
        // Only a list that was never posted fails here; the empty list posted by resetData passes.
        if (_autopayAccount.value == null) {
            handleToastMessage(R.string.error_data_unavailable)
            return
        }
        // Types 2 and 3 only raise events, type 4 fetches trust fund limits for the inmate's
        // number and iBanker site key, type 7 records the CoMo service and checks autopay; any
        // other value stops after the selection reset.
        when (_buttonType) {
            2 -> handleUiEvent(ACTION_SHOW_SELECT_SERVICE_BALANCE)
            3 -> handleUiEvent(ACTION_SHOW_SELECT_SERVICE)
            4 -> {
                startLoading(true)
                viewModelScope.launch {
                    async { handleTrustFundMinMaxResponse(_paymentRepository.getTrustFundMinMax(_inmateItem.inmateNumber, _inmateItem.facility.ibankerSiteKey)) }.await()
                }
            }
            7 -> {
                setSelectedCoMoService(_comoServiceId)
                checkSelectedInmateHasAutoPaySetUp()
            }
        }
    }

    /**
     * Makes the phone the selection and clears inmate and template so the template response
     * applies to this phone.
     */
    override fun getComoTemplateByPhoneData(phoneData: PhoneData) {
        setSelectedInmateItem(null)
        setFacilityServiceTemplate(null)
        setSelectedPhoneData(phoneData)

        // A phone without a facility ends here before any loading starts.
        if (phoneData.facility == null) return

        startLoading(true)
        viewModelScope.launch {
            async {
                // Requests the template with a fixed service id of 11 and the phone number as the
                // principal.
                handleCoMoTemplateResponse(_comoRepository.getServiceTemplate(phoneData.facility!!.offenderConnectSiteId, 11L, phoneData.phoneNumber))
            }.await()
        }
    }

    override fun getComoTemplateBySelectedInmateItem() {
        setFacilityServiceTemplate(null)
        setSelectedPhoneData(null)
        // Returns early, ending the loading a caller started, when a phone is selected or no CoMo
        // member matches. The lookup is repeated inside the coroutine, and the !! relies on the
        // list being unchanged in between.
        getSelectedMemberData() ?: return stopLoading()
        // Reset so the begin event fires even if earlier counts were left over.
        startLoading(true)
        viewModelScope.launch {
            async {
                // Uses the member's facility and principal id together with the service stored by
                // setSelectedCoMoService.
                handleCoMoTemplateResponse(_comoRepository.getServiceTemplate(getSelectedMemberData()!!.facilityId!!, getSelectedCoMoService().toLong(), getSelectedMemberData()!!.principalId))
            }.await()
        }
    }

    /**
     * Posts empty values for every published stream and clears the backing lists; because posts
     * are delivered asynchronously, observers see the reset values on a later main-thread pass.
     */
    override fun resetData() {
        _bannerData.postValue(BannerData())
        _shouldShowBanner.postValue(false)
        _phoneItems.postValue(ArrayList())
        _inmateDataList.clear()
        _comoInmateList.clear()
        _inmates.postValue(ArrayList())
        _autopayAccount.postValue(ArrayList())
        _comoAutopayMembers.clear()
        _inboxMessageCount.postValue(0)
        _messagesVisibility.postValue(false)
        _hasValidCreditCard.postValue(false)
    }

    /**
     * Raises UI event 20002 and hides the banner at once; the dismissal is stored only when the
     * banner has both an image and a link, which is the pair handleBannerResponse later checks
     * with isBannerDismissed.
     */
    override fun onClickDismissBanner() {
        handleUiEvent(20002)
        _shouldShowBanner.postValue(false)
        val bannerData = _bannerData.value
        if (bannerData != null && bannerData.shouldDisplayBanner && bannerData.img?.isNotEmpty() == true && bannerData.link?.isNotEmpty() == true) {
            _accountRepository.dismissBanner(bannerData.img, bannerData.link)
        }
    }

    /**
     * A position with no phone does nothing. A status of ENROLLED opens auto reload, and any other
     * status, including null, opens add card.
     */
    override fun handleAdvancePayPhoneClick(position: Int) {
        getPhoneDataByPosition(position)?.let { selectedPhone ->
            setSelectedPhoneData(selectedPhone)
            if (selectedPhone.autoReloadStatus == "ENROLLED"){
                handleUiEvent(ACTION_OPEN_AUTO_RELOAD)
            }else{
                handleUiEvent(ACTION_SHOW_ADD_CARD)
            }
        }
    }

    /**
     * Sends the begin event directly rather than through the counter; handlePhoneNumbers sends the
     * matching finish event.
     */
    override fun loadAutoReloadData() {
        handleUiEvent(HOME_UI_EVENT_LOAD_BEGIN)
        viewModelScope.launch {
            async { handlePhoneNumbers(_accountRepository.getPhoneNumbers()) }.await()
        }
    }

    private fun checkBreakageNotification(){
        // The dialog is shown only if it has not already been posted as true, the repository asks
        // for it, and phones exist. Showing it ends the phone load; loadData runs when it closes.
        if (shouldShowBreakageDialog.value?.peekContent() != true
            && _breakageRepository.shouldShowBreakageNotification()
            && _phoneDataList?.isNotEmpty() == true){
            // Releases the count that loadPhoneNumbers started, because loadData will not run
            // until the dialog closes.
            stopLoading()
            _showBreakageDialog.postValue(Event(true))
        }else{
            loadData()
        }
    }

    /**
     * Starts a fresh count and clears any earlier autopay and service selection before searching
     * the CoMo autopay members.
     */
    private fun checkSelectedInmateHasAutoPaySetUp() {
        startLoading(true)
        setSelectedMemberAutopayData(null)
        setSelectedServiceMember(null)
        val selectedMember = getSelectedMemberData()
        var selectedCoMoAccountAutopay: AccountAutopayData? = null
        var selectedCoMoAutopayMember: AutopayMemberData? = null
        var selectedCoMoAvailableService: AvailableServiceData? = null
        if (_comoAutopayMembers.isNotEmpty() && selectedMember != null){
            // Matches the principal id ignoring case, then looks for the selected service id;
            // break leaves only the service loop, so a later member with the same principal and
            // service overrides an earlier match.
            for (autopayMember in _comoAutopayMembers) {
                if (autopayMember?.principalId.equals(selectedMember.principalId, true)){
                    for (service in autopayMember?.availableServices!!) {
                        if (getSelectedCoMoService().toLong() == service.serviceId){
                            selectedCoMoAccountAutopay = service.accountAutopay
                            selectedCoMoAutopayMember = autopayMember
                            selectedCoMoAvailableService = service
                            break
                        }
                    }
                }
            }
        }

        // A matched service without accountAutopay counts as not set up and falls through to the
        // template request.
        if (selectedCoMoAccountAutopay != null){
            setSelectedMemberAutopayData(selectedCoMoAutopayMember)
            setSelectedServiceMember(selectedCoMoAvailableService)
            handleUiEvent(ACTION_OPEN_EMAILS_BALANCE)
        }else{
            // getComoTemplateBySelectedInmateItem releases this count itself when no member
            // matches.
            getComoTemplateBySelectedInmateItem()
        }
    }

    /**
     * A found template is stored and opens the emails flow, returning before stopLoading so the
     * count stays raised; a missing template or an error shows a toast and releases the count.
     */
    internal fun handleCoMoTemplateResponse(serviceTemplate: DataHandler<GetFacilityServiceTemplateResponse>) {
        when (serviceTemplate) {
            is SUCCESS -> {
                if (serviceTemplate.response?.facilityServiceTemplate != null) {
                    setFacilityServiceTemplate(serviceTemplate.response!!.facilityServiceTemplate)
                    handleUiEvent(ACTION_OPEN_EMAILS)
                    return
                } else {
                    handleToastMessage(R.string.failed_advance_payment)
                }
                stopLoading()
            }
            else -> {
                // shouldTriggerUiEvent false means errors are reported only through the message
                // callback.
                handleDataHandlerErrors(shouldTriggerUiEvent = false, response = serviceTemplate,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent)
                stopLoading()
            }
        }
    }

    /**
     * Only regular inmates are matched here; the item's inmateNumber is compared against the
     * booking number, and all text fields are trimmed. A CoMo selection, no selection or no match
     * each show the same toast and return null.
     */
    override fun getSelectedInmateData(): InmateData? {
        val inmateDataUnavailable = R.string.error_data_unavailable

        getSelectedInmateItem()?.let { selectedItem ->
            if (!selectedItem.isComoMember) {
                _inmateDataList.forEach { inmate ->
                    if (inmate.inmateId.trim() == selectedItem.inmateId.trim() &&
                        inmate.bookingNumber.trim() == selectedItem.inmateNumber.trim() &&
                        inmate.facility.offenderConnectSiteId == selectedItem.facility.offenderConnectSiteId &&
                        inmate.firstName.trim() == selectedItem.inmateFirstName.trim() &&
                        inmate.lastName.trim() == selectedItem.inmateLastName.trim()
                    ) {
                        return inmate
                    }
                }
                handleToastMessage(inmateDataUnavailable)
                return null
            }
        }
        handleToastMessage(inmateDataUnavailable)
        return null
    }

    /**
     * Returns null without a toast when a phone is selected. For a CoMo item, the principal id
     * must equal both inmateId and inmateNumber after trimming, and an unmatched CoMo item returns
     * null silently while a regular or missing item shows a toast.
     */
    override fun getSelectedMemberData(): MemberData? {
        if (getSelectedPhoneData() != null) return null
        getSelectedInmateItem()?.let { selectedItem ->
            if (selectedItem.isComoMember) {
                _comoInmateList.forEach { member ->
                    if (member.principalId.trim() == selectedItem.inmateId.trim() &&
                        member.principalId.trim() == selectedItem.inmateNumber.trim() &&
                        member.facilityId == selectedItem.facilityId &&
                        member.firstName.trim() == selectedItem.inmateFirstName.trim() &&
                        member.lastName.trim() == selectedItem.inmateLastName.trim()
                    ) {
                        return member
                    }
                }
                return null
            }
        }
        handleToastMessage(R.string.error_data_unavailable)
        return null
    }

    /**
     * An inmate selection takes precedence; the phone number is used only when no inmate is
     * selected.
     */
    override fun getSelectedPrincipalId(): String? {
        if (getSelectedInmateItem() == null && getSelectedPhoneData() != null) {
            return getSelectedPhoneData()?.phoneNumber
        } else if (getSelectedInmateItem() != null) {
            return getSelectedInmateItem()?.inmateId
        } else {
            handleToastMessage(R.string.error_data_unavailable)
            return null
        }
    }

    /**
     * The first search result replaces the clicked item as the selection before the contacts
     * check, which then reads its guid; a null result list takes neither branch.
     */
    internal suspend fun handleMessageSearchContactsResponse(_messagingSearchContacts: DataHandler<SearchInmatesResponse>) {
        if (_messagingSearchContacts is SUCCESS) {
            val inmates = _messagingSearchContacts.response?.inmates
            if (inmates?.any() == true) {
                val inmateItem = _accountRepository.getInmateItemFromInmateData(inmates.first())
                setSelectedInmateItem(inmateItem)
                handleMessagingContactResponse(_messagesRepository.getMessagingContacts())
            } else if (inmates?.isEmpty() == true) {
                handleToastMessage(R.string.no_data)
                stopLoading()
            }
        } else
            handleDataHandlerErrors(shouldTriggerUiEvent = false, response = _messagingSearchContacts,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent)
    }

    /**
     * Stores the limits, then enables card payment unless the maximum is below 0.01; e.g. a
     * maximum of 0 disables it, while 0.01 leaves it enabled.
     */
    internal fun handleTrustFundMinMaxResponse(_trustFundMinMax: DataHandler<MinMaxResponse>) {
        if (_trustFundMinMax is SUCCESS) {
            _trustFundMinMax.response?.let { minMaxResponse ->
                setTrustFundMinMaxValue(MinMaxData(minMaxResponse.minDeposit, minMaxResponse.maxDeposit))
                setTrustFundCreditCardEnabled(true)
                getTrustFundMinMaxValue()?.let {
                    // handle trust fund disabled e.g. {minDeposit: 0.0, maxDeposit: 0}
                    if (it.maxDeposit < 0.01) setTrustFundCreditCardEnabled(false)
                }

                handleUiEvent(ACTION_SHOW_MIN_MAX_VALUES)
            }
        } else {
            // Errors release the count here; on success the count stays raised.
            handleDataHandlerErrors(shouldTriggerUiEvent = false, response = _trustFundMinMax,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent)
            stopLoading()
        }
    }

    /**
     * Compares each contact's inmateNumber with the selected item's inmateGuid, so an item must
     * already be selected; every match overwrites the stored contact, so the last one wins, and
     * blocking is honoured only for regular inmates.
     */
    internal fun handleMessagingContactResponse(_messagingContacts: DataHandler<ContactsResponse>) {
        if (_messagingContacts is SUCCESS) {
            var contactAvailable = false
            var inmateBlocked = false

            _messagingContacts.response?.contacts?.forEach { contact ->
                if (contact.inmateNumber == getSelectedInmateItem()!!.inmateGuid) {
                    setSelectedContactData(contact)
                    contactAvailable = true
                    if (!getSelectedInmateItem()!!.isComoMember && contact.isContactBlocked) {
                        inmateBlocked = true
                    }
                }
            }

            if (contactAvailable) {
                if (!inmateBlocked) {
                    // Adds a count for the balance request on top of any still outstanding.
                    startLoading()
                    viewModelScope.launch {
                        async { handleMessageBalanceResponse(_messagesRepository.getMessagingBalance()) }.await()
                    }
                } else {
                    // A blocked contact opens messaging without fetching a balance.
                    handleUiEvent(ACTION_OPEN_MESSAGING)
                }
            } else {
                handleUiEvent(ACTION_CONTACTS_LOADED)
            }
        } else
            handleDataHandlerErrors(shouldTriggerUiEvent = false, response = _messagingContacts,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent)
    }

    /**
     * Stores a mutable copy of the balances and sorts that stored list in place before announcing
     * it; a null balance list raises no event.
     */
    internal fun handleMessageBalanceResponse(_messagingBalance: DataHandler<StampBalanceResponse>) {
        if (_messagingBalance is SUCCESS) {
            _messagingBalance.response?.balances?.let { balancesList ->
                setStampBalanceList(balancesList.toMutableList())
                (getStampBalanceList() as? MutableList)?.sort()
                handleUiEvent(ACTION_MESSAGE_BALANCE_AVAILABLE)
            }
        } else
            handleDataHandlerErrors(shouldTriggerUiEvent = false, response = _messagingBalance,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent)
    }

    /**
     * Merges both sources into one list: sorted regular inmates that have a facility, followed by
     * sorted CoMo members whose facility or parent facility is known to FacilityHelper.
     */
    internal suspend fun handleInmatesListResponse(
        inmatesListResponse: DataHandler<InmatesResponse>,
        comoInmateList: DataHandler<AccountComoMembersResponse>
    ) {
        val inmates = ArrayList<InmateItem>()
        var isAdvFin = true
        var isComo = true

        when (inmatesListResponse) {
            is SUCCESS -> {
                // Backing lists are cleared only on success, so a failed source keeps its previous
                // contents for later lookups.
                _inmateDataList.clear()
                inmatesListResponse.response?.inmates?.toMutableList()?.let {
                    it.sort()
                    _inmateDataList.addAll(it)
                }

                _inmateDataList.forEach { member ->
                    if (member.facility == null) return@forEach
                    val item = _accountRepository.getInmateItemFromInmateData(member)
                    inmates.add(item)
                }
            }
            else -> {
                // Error reporting raises event 10004 and marks this source failed.
                handleDataHandlerErrors(uiEventToTrigger = 10004, response = inmatesListResponse,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent)
                isAdvFin = false
            }
        }

        when (comoInmateList) {
            is SUCCESS -> {
                _comoInmateList.clear()
                comoInmateList.response?.members?.toMutableList()?.let {
                    it.sort()
                    _comoInmateList.addAll(it)
                }

                if (_comoInmateList.isNotEmpty()) {
                    // Services for all members are fetched once and reused for every member's
                    // item.
                    val comoInmateListResponse = _accountRepository.getComoMembersServices(_comoInmateList)
                    _comoInmateList.forEach { member ->
                        if (member.facilityId == null) return@forEach
                        if (FacilityHelper.getFacility(member.facilityId) != null
                            || FacilityHelper.getFacility(member.parentFacilityId) != null
                        ) {
                            val item = _accountRepository.getInmateItemFromMemberData(member, comoInmateListResponse)
                            inmates.add(item)
                        }
                    }
                }
            }
            else -> {
                handleDataHandlerErrors(uiEventToTrigger = 10004, response = comoInmateList,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent)
                isComo = false
            }
        }

        // The count is released only when both sources succeed, but the list, possibly partial, is
        // posted either way.
        if (isAdvFin && isComo) stopLoading()
        _inmates.postValue(inmates)
    }

    /**
     * Always posts the result and releases one count.
     */
    internal fun handleValidCreditCard(_hasValidCreditCardResponse: Boolean) {
        _hasValidCreditCard.postValue(_hasValidCreditCardResponse)
        stopLoading()
    }

    /**
     * Banner status is set false before processing and true only after a non-null response has
     * been posted; visibility requires the server flag and no stored dismissal for the image and
     * link pair, with null values checked as empty text.
     */
    internal fun handleBannerResponse(handler: DataHandler<BannerDataResponse>) {
        when (handler) {
            is SUCCESS -> {
                _accountRepository.setBannerStatus(false)
                handler.response?.let { res ->
                    val bannerData = BannerData(res.shouldDisplayBanner, res.link, res.img, res.btnLabel)
                    _bannerData.postValue(bannerData)
                    var shouldShow = false
                    if (res.shouldDisplayBanner) {
                        shouldShow = !_accountRepository.isBannerDismissed(res.img ?: "", res.link ?: "")
                    }
                    _shouldShowBanner.postValue(shouldShow)
                    _accountRepository.setBannerStatus(true)
                }
            }
            else -> {
                handleDataHandlerErrors(shouldTriggerUiEvent = false, response = handler,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent)
            }
        }
        // Runs on success and error alike.
        stopLoading()
    }

    /**
     * Clearing first means a failed or empty response leaves no CoMo autopay members for
     * checkSelectedInmateHasAutoPaySetUp; a successful response must carry comoMembers because of
     * the !!.
     */
    internal fun handleComoAutoPayAccountResponse(handler: DataHandler<GetAutoPayAccountsResponse>) {
        _comoAutopayMembers.clear()
        when (handler) {
            is SUCCESS -> {
                handler.response?.let { res ->
                    _comoAutopayMembers = res.comoMembers!!.toMutableList()
                }
                stopLoading()
            }
            else -> {
                handleDataHandlerErrors(uiEventToTrigger = 10004, response = handler,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent)
            }
        }
    }

    /**
     * Stores the phones sorted, posts their items, then runs the breakage check; if the response
     * or its phone list is null, nothing further happens and loadData is not reached.
     */
    internal fun handlePhoneNumberResponse(phoneNumbersResponse: DataHandler<GetPhoneNumbersResponse>) {
        when (phoneNumbersResponse) {
            is SUCCESS -> {
                phoneNumbersResponse.response?.phones?.toMutableList()?.let {
                    it.sort()
                    _phoneDataList = it
                    val phoneItems = _accountRepository.getPhoneItems(_phoneDataList)
                    _phoneItems.postValue(phoneItems)
                    checkBreakageNotification()
                }
            }
            else -> {
                handleDataHandlerErrors(uiEventToTrigger = 10004, response = phoneNumbersResponse,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent)
            }
        }
    }

    /**
     * Posts the account list, which handleOnClickInmateButton needs before it will act; the !!
     * requires accounts on every successful response.
     */
    internal fun handleAutoPayAccountResponse(paymentAccounts: DataHandler<GetAccountsResponse>) {
        when (paymentAccounts) {
            is SUCCESS -> {
                paymentAccounts.response?.let { res ->
                    _autopayAccount.postValue(res.accounts!!)
                }
                stopLoading()
            }
            else -> {
                handleDataHandlerErrors(uiEventToTrigger = 10004, response = paymentAccounts,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent)
            }
        }
    }

    /**
     * Counts headers with no read date, e.g. three headers with one read gives 2; the value is
     * both posted and saved in the messages repository.
     */
    internal fun handleInboxMessageHeadersCount(_inboxMessageHeaders: DataHandler<GetHeaderResponse>) {
        when (_inboxMessageHeaders) {
            is SUCCESS -> {
                var newMessagesCount = 0
                _inboxMessageHeaders.response?.headers?.forEach { if (it.dateRead == null) newMessagesCount++ }
                _inboxMessageCount.postValue(newMessagesCount)
                _messagesRepository.saveInboxMessageCount(newMessagesCount)
                stopLoading()
            }
            else -> {
                handleDataHandlerErrors(uiEventToTrigger = 10004, response = _inboxMessageHeaders,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent)
            }
        }
    }

    /**
     * Stores the auto-reload parameters and opens the add-phone flow, sending the finish event
     * paired with loadAutoReloadData's begin; null parameters send nothing.
     */
    internal fun handlePhoneNumbers(phoneNumbersResponse: DataHandler<GetPhoneNumbersResponse>) {
        when (phoneNumbersResponse) {
            is SUCCESS -> {
                phoneNumbersResponse.response?.getAutoReloadParameters()?.let { res ->
                    setSelectedAutoReload(res)
                    handleUiEvent(ACTION_OPEN_ADD_NEW_PHONE)
                    handleUiEvent(HOME_UI_EVENT_LOAD_FINISH)
                }
            }
            else -> {
                handleDataHandlerErrors(response = phoneNumbersResponse,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent)
            }
        }
    }
}
