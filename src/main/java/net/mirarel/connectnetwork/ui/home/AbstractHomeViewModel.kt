/*
 * Shared base for the home screen's view models: subclasses supply data loading, click handling
 * and the LiveData streams the screen observes, while this class keeps the user's current
 * selections in private fields reached through getter and setter pairs. UI event codes and toast
 * messages go to a CNViewModelUiEventsImpl, and data handler errors go to a
 * CNViewModelNetworkHandlerImpl, so subclasses and the screen share the delegate's streams. The
 * selections are plain fields, not LiveData, so setting one notifies no observer and the value is
 * only seen when read back. A subclass must assign _phoneDataList before getPhoneDataByPosition is
 * called.
 */
package net.mirarel.connectnetwork.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.data.AutoReloadParameterData
import net.mirarel.connectnetwork.data.AutopayMemberData
import net.mirarel.connectnetwork.data.AvailableServiceData
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.data.FacilityServiceTemplate
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.data.MemberData
import net.mirarel.connectnetwork.data.MinMaxData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.model.deposits.AutopayAccountData
import net.mirarel.connectnetwork.model.home.BannerData
import net.mirarel.connectnetwork.model.home.InmateItem
import net.mirarel.connectnetwork.model.home.PhoneItem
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

/**
 * Meets both interfaces by forwarding each member by hand to the delegate objects created below,
 * not through Kotlin's by delegation.
 */
abstract class AbstractHomeViewModel : ViewModel(), CNViewModelUiEvents,
    CNViewModelNetworkHandler {
    private var facilityServiceTemplate: FacilityServiceTemplate? = null
    private var selectedInmateItem: InmateItem? = null
    /**
     * Unlike the nullable selections, this starts at 0 and cannot be cleared to null, so 0 is what
     * getSelectedCoMoService returns before any setter call.
     */
    private var selectedCoMoService: Int = 0
    private var selectedContactData: ContactData? = null
    private var selectedPhoneData: PhoneData? = null
    private var selectedAutoReload: AutoReloadParameterData? = null
    private var selectedMemberAutopayData: AutopayMemberData? = null
    private var selectedServiceMember: AvailableServiceData? = null
    private var stampBalanceList: List<StampBalanceData>? = null
    private var trustFundMinMaxValue: MinMaxData? = null
    /**
     * Stays false until setTrustFundCreditCardEnabled is called.
     */
    private var isTrustFundCreditCardEnabled: Boolean = false

    /**
     * Integer codes passed to handleUiEvent so the screen can tell which action to perform; each
     * constant here has a different value.
     */
    object HomeUIChanges {
        const val OPEN_BANNER_URL = 20001
        const val DISMISS_BANNER = 20002
        const val ADD_CARD = 20003
        const val ADD_PHONE = 20004
        const val ADD_INMATE = 20005
        const val OPEN_MESSAGE_FRAGMENT = 20006
        const val OPEN_CONTACT_BLOCKED = 20007
        const val OPEN_ADD_AS_CONTACT = 20008
        const val OPEN_NEW_EMAIL = 20009
        const val OPEN_TRUST_FUND = 20010
        const val OPEN_PIN_DEBIT = 20011
        const val OPEN_DEBIT_LINK = 20012
        /**
         * Sits in the 10000 range while every other code here is in the 20000 range.
         */
        const val ERROR_ASK_RELOAD = 10004
        const val OPEN_COMO_PAYMENT = 20013
        const val DIALOG_COMO_AUTOPAY_EXISTS = 20014
        const val DIALOG_BREAKAGE = 20015
        const val OPEN_ADV_PAY_PREFERENCES = 20016
        const val SHOW_AUTORELOAD_DIALOG = 20017
        const val OPEN_AUTORELOAD_FOR_EDIT = 20018
        const val OPEN_ADVPAY_ADD_FUNDS = 20019
    }

    /**
     * Set to true in the init block below, so observers get true before any check has run.
     */
    protected val _hasValidCreditCard = MutableLiveData<Boolean>()
    var hasValidCreditCard: LiveData<Boolean> = _hasValidCreditCard
    /**
     * Reading this before a subclass assigns it throws UninitializedPropertyAccessException, which
     * getPhoneDataByPosition would hit.
     */
    protected lateinit var _phoneDataList: List<PhoneData>

    protected val _inmateDataList = mutableListOf<InmateData>()

    protected val _comoInmateList = mutableListOf<MemberData>()

    /**
     * Declared var, unlike the two lists above, so a subclass may swap in a whole new list as well
     * as change its contents.
     */
    protected var _comoAutopayMembers = mutableListOf<AutopayMemberData>()

    abstract fun getSelectedMemberData(): MemberData?
    abstract fun getSelectedPrincipalId(): String?
    abstract fun getSelectedInmateData(): InmateData?
    abstract fun isFacilityAdvPayWIREnabled(facilityData: FacilityData): Boolean
    abstract fun isMessagingEnabled():Boolean

    abstract var bannerData: LiveData<BannerData>
    abstract var phoneItems: LiveData<List<PhoneItem>>
    abstract var inmates: LiveData<List<InmateItem>>
    abstract var autopayAccounts: LiveData<List<AutopayAccountData>>
    abstract var inboxMessageCount: LiveData<Int>
    abstract var messagesVisibility: LiveData<Boolean>
    abstract var shouldShowBreakageDialog: LiveData<Event<Boolean>>

    abstract fun loadAutoReloadData()
    abstract fun loadData()
    abstract fun resetData()
    abstract fun handleAdvancePayPhoneClick(fromPosition: Int)
    abstract fun handleOnClickInmateButton(inmateItem: InmateItem, fromCoMoPurchase: Int, comoServiceId: Int)
    abstract fun checkIfInmateCanReceiveMessage(inmateItem: InmateItem)
    abstract fun getComoTemplateBySelectedInmateItem()
    abstract fun getComoTemplateByPhoneData(phoneData: PhoneData)
    abstract fun onClickDismissBanner()
    abstract fun loadPhoneNumbers()
    abstract fun getAvailablePhoneNumbersOnFacility(facilityId: Long): List<PhoneData>

    /**
     * Holds no value until a subclass sets one, so observers of shouldShowBanner get nothing
     * before then.
     */
    protected var _shouldShowBanner = MutableLiveData<Boolean>()
    var shouldShowBanner: LiveData<Boolean>  = _shouldShowBanner

    /**
     * Returns null for a position past the end, so with three phones position 2 gives the third
     * entry and position 3 gives null.
     */
    fun getPhoneDataByPosition(position: Int) =
        if (_phoneDataList.size > position) _phoneDataList[position] else null
    /**
     * Each view model gets its own delegates, so event and toast streams are not shared between
     * instances.
     */
    private val uiEventsDelegate = CNViewModelUiEventsImpl()
    private val networkHandlerDelegate = CNViewModelNetworkHandlerImpl()
    /**
     * Runs after the property initializers above it, so _hasValidCreditCard already exists when it
     * is set here.
     */
    init {
        _hasValidCreditCard.value = true
    }

    /**
     * Read through the delegate on each access, so the screen observes the delegate's own LiveData
     * object.
     */
    override val cnUiEvents: MultipleEventsLiveData
        get() = uiEventsDelegate.cnUiEvents

    override fun handleUiEvent(message: Int) {
        uiEventsDelegate.handleUiEvent(message)
    }

    override val cnToastMessage: MutableLiveData<Event<Any>>
        get() = uiEventsDelegate.cnToastMessage

    /**
     * A null message is passed on as is; what happens to it is up to the delegate.
     */
    override fun handleToastMessage(message: Any?) {
        uiEventsDelegate.handleToastMessage(message)
    }

    /**
     * All arguments are forwarded unchanged; handleMessage and handleUiEvent are decided by the
     * delegate, not here.
     */
    override fun <T> handleDataHandlerErrors(
        messageType: DataHandlerMessageType,
        shouldTriggerUiEvent: Boolean,
        uiEventToTrigger: Int,
        defaultMessageResourceId: Int,
        response: DataHandler<T>,
        handleMessage: ((DataHandlerMessage) -> Unit),
        handleUiEvent: ((Int) -> Unit)
    ) {
        networkHandlerDelegate.handleDataHandlerErrors(
            messageType,
            shouldTriggerUiEvent,
            uiEventToTrigger,
            defaultMessageResourceId,
            response,
            handleMessage,
            handleUiEvent)
    }

    /**
     * Returns null until setStampBalanceList has been called with a list, or after it is called
     * with null.
     */
    fun getStampBalanceList() = stampBalanceList

    fun setStampBalanceList(stampBalanceList: List<StampBalanceData>?) {
        this.stampBalanceList = stampBalanceList
    }

    fun getSelectedAutoReload() = selectedAutoReload

    /**
     * Passing null clears the stored auto reload selection.
     */
    fun setSelectedAutoReload(selectedAutoReload: AutoReloadParameterData?) {
        this.selectedAutoReload = selectedAutoReload
    }

    fun getSelectedInmateItem() = selectedInmateItem
    /**
     * Overwrites any earlier selection; nothing here checks that the item belongs to the inmates
     * LiveData.
     */
    fun setSelectedInmateItem(selectedInmateItem: InmateItem?) {
        this.selectedInmateItem = selectedInmateItem
    }

    fun getSelectedCoMoService() = selectedCoMoService
    fun setSelectedCoMoService(selectedCoMoService: Int) {
        this.selectedCoMoService = selectedCoMoService
    }

    fun getSelectedContactData() = selectedContactData
    fun setSelectedContactData(selectedContactData: ContactData?) {
        this.selectedContactData = selectedContactData
    }

    fun getSelectedPhoneData() = selectedPhoneData
    fun setSelectedPhoneData(selectedPhoneData: PhoneData?) {
        this.selectedPhoneData = selectedPhoneData
    }

    fun getSelectedMemberAutopayData() = selectedMemberAutopayData
    fun setSelectedMemberAutopayData(selectedMemberAutopayData: AutopayMemberData?) {
        this.selectedMemberAutopayData = selectedMemberAutopayData
    }

    fun getSelectedServiceMember() = selectedServiceMember
    fun setSelectedServiceMember(selectedServiceMember: AvailableServiceData?) {
        this.selectedServiceMember = selectedServiceMember
    }

    fun getTrustFundMinMaxValue() = trustFundMinMaxValue
    fun setTrustFundMinMaxValue(trustFundMinMaxValue: MinMaxData?) {
        this.trustFundMinMaxValue = trustFundMinMaxValue
    }

    fun isTrustFundCreditCardEnabled() = isTrustFundCreditCardEnabled
    /**
     * Only changes the stored flag; no LiveData is updated, so the screen must read
     * isTrustFundCreditCardEnabled again to see it.
     */
    fun setTrustFundCreditCardEnabled(isTrustFundCreditCardEnabled: Boolean) {
        this.isTrustFundCreditCardEnabled = isTrustFundCreditCardEnabled
    }

    fun getFacilityServiceTemplate() = facilityServiceTemplate
    /**
     * Stores the template as given, with null allowed, replacing any template kept from an earlier
     * selection.
     */
    fun setFacilityServiceTemplate(facilityServiceTemplate: FacilityServiceTemplate?) {
        this.facilityServiceTemplate = facilityServiceTemplate
    }
}
