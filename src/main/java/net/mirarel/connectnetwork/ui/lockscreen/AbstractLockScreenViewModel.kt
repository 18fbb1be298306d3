package net.mirarel.connectnetwork.ui.lockscreen

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.model.AccountData
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import net.mirarel.mobile_app.R

/**
 * View model of the passcode lock screen: the four digit indicators bound by
 * ActivityLockScreenBinding, and the result of the password login that follows a matching code.
 */
abstract class AbstractLockScreenViewModel : ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(), CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    companion object {
        /**
         * Misses allowed before the stored passcode and credentials are wiped.
         */
        const val ATTEMPTS_MAX_VALUE = 6
    }

    /**
     * CURRENT_DIGIT is the size of the position about to be filled, every other position uses
     * SELECTED_DIGIT.
     */
    private object PASSCODE_CHAR_SIZE {
        const val CURRENT_DIGIT = 40
        const val SELECTED_DIGIT = 25
    }

    abstract var unreadMessageCount: LiveData<Int>
    abstract val errorCountMessage: LiveData<String>

    /**
     * The initial values match setCurrentDigitSelection(0).
     */
    val firstCharBackground = ObservableInt(R.drawable.filled_passcode_field_background)
    val secondCharBackground = ObservableInt(R.drawable.empty_passcode_field_background)
    val thirdCharBackground = ObservableInt(R.drawable.empty_passcode_field_background)
    val forthCharBackground = ObservableInt(R.drawable.empty_passcode_field_background)

    val firstCharSize = ObservableInt(PASSCODE_CHAR_SIZE.CURRENT_DIGIT)
    val secondCharSize = ObservableInt(PASSCODE_CHAR_SIZE.SELECTED_DIGIT)
    val thirdCharSize = ObservableInt(PASSCODE_CHAR_SIZE.SELECTED_DIGIT)
    val forthCharSize = ObservableInt(PASSCODE_CHAR_SIZE.SELECTED_DIGIT)

    /**
     * Shows the attempts-left text once a code has missed.
     */
    val shouldShowError = ObservableBoolean(false)

    /**
     * From the intent: a caller waiting behind the lock gets 1004 (close) instead of 3001 (home).
     */
    var shouldReturnToPreviousScreen = false

    /**
     * From the intent ("refreshCache"): the initial load also reloads all facilities.
     */
    var shouldRefreshFacilities = false

    var account: AccountData? = null
    var facilities: List<FacilityData>? = null

    /**
     * The new session; every request reads it from the default preferences.
     */
    var sessionId: String? = null
        set(value) {
            field = value
            PreferenceManager.getDefaultSharedPreferences(CNMobileApplication.getContext()).edit()
                .putString(ApiCacheKeys.PREF_TOKEN, value).apply()
        }

    var jwtToken: String? = null
        set(value) {
            field = value
            if (value != null) {
                PreferenceManager.getDefaultSharedPreferences(CNMobileApplication.getContext()).edit()
                    .putString(ApiCacheKeys.JWT_TOKEN, value).apply()
            }
        }

    /**
     * The offender connect site ids of the login's facilities, in their order.
     */
    val facilityIds: List<Long>
        get() = facilities?.map { it.offenderConnectSiteId } ?: emptyList()

    abstract fun onNumberButtonClick(number: String)
    abstract fun onClearButtonClick()
    abstract fun onDeleteButtonClick()
    abstract fun onChangeAccountClick()
    abstract fun loadInitialData()

    protected fun restartIndicators() {
        setCurrentDigitSelection(0)
    }

    /**
     * length is the count of digits entered: positions up to it are filled, and the position at
     * that index is enlarged.
     */
    protected fun setCurrentDigitSelection(length: Int) {
        firstCharBackground.set(getDigitBackground(0, length))
        secondCharBackground.set(getDigitBackground(1, length))
        thirdCharBackground.set(getDigitBackground(2, length))
        forthCharBackground.set(getDigitBackground(3, length))

        firstCharSize.set(getDigitSize(0, length))
        secondCharSize.set(getDigitSize(1, length))
        thirdCharSize.set(getDigitSize(2, length))
        forthCharSize.set(getDigitSize(3, length))
    }

    private fun getDigitSize(position: Int, length: Int): Int {
        return if (position == length) PASSCODE_CHAR_SIZE.CURRENT_DIGIT else PASSCODE_CHAR_SIZE.SELECTED_DIGIT
    }

    private fun getDigitBackground(position: Int, length: Int): Int {
        return if (position <= length) {
            R.drawable.filled_passcode_field_background
        } else {
            R.drawable.empty_passcode_field_background
        }
    }
}
