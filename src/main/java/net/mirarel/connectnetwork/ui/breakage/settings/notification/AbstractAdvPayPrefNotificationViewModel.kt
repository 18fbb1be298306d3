/*
 * Base view model for the advance-pay preference notification screen: subclasses supply the
 * button, message, checkbox and title LiveData, plus setValues and the button click handling. UI
 * event and network handling come from delegated implementation objects. The checks below read the
 * protected screen type, status and phone data fields. Until those are set, they hold 0 and null,
 * so every check returns false and the phone number is empty.
 */
package net.mirarel.connectnetwork.ui.breakage.settings.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event

abstract class AbstractAdvPayPrefNotificationViewModel : ViewModel(), CNViewModelUiEvents by CNViewModelUiEventsImpl(), CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {
    protected var mScreenType = 0
    protected var mStatus: String? = null
    protected var mPhoneData: PhoneData? = null

    var hasUserAccepted = MutableLiveData(false)
    abstract var buttonText: LiveData<Int>
    abstract var messageText: LiveData<Event<Int>>
    abstract var shouldShowCheckBox: LiveData<Boolean>
    abstract var titleText: LiveData<Int>

    abstract fun setValues(screenType: Int, status: String?, phoneData: PhoneData?)
    abstract fun buttonClick()

    /**
     * Falls back to an empty string, never null, when there is no phone data or no display number.
     */
    fun getPhoneNumber(): String {
        return mPhoneData?.phoneNumberDisplay ?: ""
    }

    // 10002 and 10003 are the inactivity screen types; 10003 is the e-mail variant
    fun isInactivityScreenType(): Boolean {
        return mScreenType == 10002 ||
                mScreenType == 10003
    }

    fun isEmailInactivityScreenType(): Boolean {
        return mScreenType == 10003
    }

    /**
     * String == compares content and tolerates a null mStatus, so a null status simply gives
     * false; the match is exact and case-sensitive.
     */
    fun isSignInStatus(): Boolean {
        return AdvPayPrefNotificationStatus.STATUS_SIGN_UP == mStatus
    }

    fun isActiveStatus(): Boolean {
        return AdvPayPrefNotificationStatus.STATUS_ACTIVE == mStatus
    }

    fun isPendingStatus(): Boolean {
        return AdvPayPrefNotificationStatus.STATUS_PENDING == mStatus
    }

    /**
     * These literals must equal mStatus exactly for the status checks above to succeed.
     */
    object AdvPayPrefNotificationStatus {
        const val STATUS_SIGN_UP = "Sign up"
        const val STATUS_ACTIVE = "Active"
        const val STATUS_PENDING = "Pending"
    }
}
