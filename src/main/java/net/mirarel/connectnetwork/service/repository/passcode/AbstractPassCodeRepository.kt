/*
 * Defines the contract for storing and checking passcode state: the saved code, whether the lock
 * is enabled, a login-redirect flag with its timestamp, the last UI activity time and a
 * widget-launch flag. PasscodeConstants holds the store name and the keys that implementations
 * read and write.
 */
package net.mirarel.connectnetwork.service.repository.passcode

import net.mirarel.connectnetwork.service.repository.BaseRepository

abstract class AbstractPassCodeRepository : BaseRepository() {

    abstract fun getCurrentPassCode(): String

    abstract fun clearPassCodeValues()

    abstract fun isPasscodeEnabled(): Boolean

    abstract fun enablePasscode(flag: Boolean)

    abstract fun isPassCodeSaved(): Boolean

    abstract fun saveCreatePasscode(passcode: String)

    abstract fun isLoginRedirectEnabled(): Boolean

    abstract fun enableLoginRedirect(flag: Boolean)

    abstract fun getBackgroundTime(): Long

    abstract fun setUITime()

    abstract fun getLastUITime(): Long

    abstract fun isPassCodeScreenRequired(): Boolean

    abstract fun isWidgetLaunch(): Boolean

    abstract fun setWidgetLaunch(flag: Boolean)


    object PasscodeConstants {
        // Preference key
        const val KEY_LOGIN = "Login"
        const val KEY_LOGOUT = "Logout"
        const val KEY_BG_TIME = "backgroundtime"
        const val KEY_BG_LOGOUT = "bgLogoutTime"
        const val KEY_PASSCODE_STATUS = "Passcode Status"
        // PREF_PASSCODE and KEY_PREFERENCE_NAME share one string but play different roles: the
        // first is a key inside the store and the second names the store itself.
        const val PREF_PASSCODE = "passcode"
        const val KEY_PREFERENCE_NAME = "passcode"
    }
}
