/*
 * Base view model for the advance pay settings screen. It holds the phone, breakage status and
 * type the user selected, plus a flag that tells the screen to report a reload on exit. UI events
 * and network handling come from the delegated implementation classes. Subclasses supply the phone
 * list and decide how loading and button clicks work.
 */
package net.mirarel.connectnetwork.ui.breakage.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl

abstract class AbstractAdvancePaySettingsViewModel(): ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(),
    CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    /**
     * Lateinit, so reading it before it is assigned throws; check isDataReady first.
     */
    lateinit var selectedPhoneData: PhoneData
    lateinit var selectedBreakageStatus: String
    /**
     * Stays -1 until code elsewhere assigns a type.
     */
    var selectedBreakageType: Int = -1

    /**
     * The activity's back callback reads this to decide whether to return RESULT_OK.
     */
    var isReloadNeeded: Boolean = false

    fun isDataReady(): Boolean {
        return ::selectedPhoneData.isInitialized && ::selectedBreakageStatus.isInitialized
    }

    /**
     * The activity maps these event ids to actions; the three preference ids share one handler.
     */
    object AdvancePaySettingsUiEvents {
        const val RELOAD_DATA: Int = 30001
        const val SHOW_LOW_BALANCE_DIALOG: Int = 30002
        const val SHOW_INACTIVITY_TEXT_DIALOG: Int = 30003
        const val SHOW_INACTIVITY_EMAIL_DIALOG: Int = 30004
        const val SHOW_LOW_BALANCE_PREFERENCE: Int = 30005
        const val SHOW_INACTIVITY_TEXT_PREFERENCE: Int = 30006
        const val SHOW_INACTIVITY_EMAIL_PREFERENCE: Int = 30007
    }

    abstract val phoneNumberList: LiveData<List<PhoneData>>

    /**
     * The activity calls this with the default false on create and with true for RELOAD_DATA.
     */
    abstract fun loadPhoneNumbers(isReloading: Boolean = false)
    abstract fun handleButtonClick(eventId: Int, breakageStatus: String, phoneData: PhoneData)

}
