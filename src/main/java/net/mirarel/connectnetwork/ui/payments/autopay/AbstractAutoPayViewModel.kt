package net.mirarel.connectnetwork.ui.payments.autopay

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.data.AutoReloadParameterData
import net.mirarel.connectnetwork.data.AutopayMemberData
import net.mirarel.connectnetwork.data.AvailableServiceData
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event

/**
 * Each view model creates its own delegate instances, so UI event and network state are not shared
 * between view model instances.
 */
abstract class AbstractAutoPayViewModel :
    ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(),
    CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {
    /**
     * Reading any of these lateinit fields before they are assigned throws
     * UninitializedPropertyAccessException, so check the isSelect…Initialized helpers first.
     */
    lateinit var selectedPhone: PhoneData
    lateinit var selectedMember: AutopayMemberData
    lateinit var selectedService: AvailableServiceData
    /**
     * The member lists have no initialized check, so read them only after they have been assigned.
     */
    lateinit var comoMembers: List<AutopayMemberData>
    lateinit var legacyMembers: List<AutopayMemberData>
    /**
     * Starts false; data binding observes it, so change it with set() to refresh the view.
     */
    val shouldShowAutoReloadFields: ObservableBoolean = ObservableBoolean(false)
    /**
     * Stays null until reload parameters are assigned.
     */
    var autoReloadParameters: AutoReloadParameterData? = null

    abstract fun loadData()

    abstract fun cancelAutoReload(phoneNumber: String)

    abstract val updateMemberList: LiveData<Event<Boolean>>

    /**
     * Keep these ids distinct so observers can tell the events apart.
     */
    object AutoPayEvents {
        const val SHOW_ADD_NEW_AUTO_RELOAD = 10001
        const val SHOW_EDIT_AUTO_RELOAD = 10002
        const val SHOW_ADD_AUTO_PAY = 10003
        const val SHOW_ADD_COMO_AUTO_PAY = 10004
    }

    abstract val phoneList: LiveData<List<PhoneData>>

    // On select of phone
    abstract fun phoneDataClickListener(phoneObj: PhoneData)

    /**
     * Make payment click method to start the add auto pay payment process
     * @param member selected member to make payment
     * @param service selected service
     * @param isCoMo flag to specify if the payment is to be configured for como auto pay or not
     */
    abstract fun paymentButtonClickListener(
        member: AutopayMemberData,
        service: AvailableServiceData,
        isCoMo: Boolean
    )

    /**
     * check if selected phone object is initialized
     * @return true if selected phone object is initialized otherwise false.
     */
    fun isSelectPhoneInitialized() = ::selectedPhone.isInitialized

    /**
     * check if selected member object is initialized
     * @return true if selected member object is initialized otherwise false.
     */
    fun isSelectMemberInitialized() = ::selectedMember.isInitialized

    /**
     * check if selected service object is initialized
     * @return true if selected service object is initialized otherwise false.
     */
    fun isSelectServiceInitialized() = ::selectedService.isInitialized

}
