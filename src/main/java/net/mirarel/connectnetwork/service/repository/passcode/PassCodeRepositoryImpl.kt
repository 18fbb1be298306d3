/*
 * Keeps all passcode state in a single shared-preference store named by KEY_PREFERENCE_NAME, and
 * reads and writes booleans, strings and longs through the injected SharedPrefs. Timestamps are
 * stored as whole seconds since the epoch. Turning login redirect on or off also writes a logout
 * time under KEY_BG_LOGOUT. getBackgroundTime reads that time back, and isPassCodeScreenRequired
 * compares it with the present second to decide whether the lock screen is needed.
 */
package net.mirarel.connectnetwork.service.repository.passcode

import javax.inject.Inject

import net.mirarel.connectnetwork.di.SharedPrefs

class PassCodeRepositoryImpl @Inject constructor(
    private val sharedPrefs: SharedPrefs
) : AbstractPassCodeRepository() {
    /**
     * Passes only the store name and no key, so this call covers the whole passcode store rather
     * than one value.
     */
    override fun clearPassCodeValues() {
        sharedPrefs.clearPreference(PasscodeConstants.KEY_PREFERENCE_NAME)
    }

    override fun isPasscodeEnabled(): Boolean {
        return sharedPrefs.loadPreferenceBoolean(
            PasscodeConstants.KEY_PREFERENCE_NAME,
            PasscodeConstants.KEY_PASSCODE_STATUS,
            false
        )
    }

    override fun enablePasscode(flag: Boolean) {
        sharedPrefs.updatePreferenceBoolean(
            PasscodeConstants.KEY_PREFERENCE_NAME,
            PasscodeConstants.KEY_PASSCODE_STATUS,
            flag
        )
    }

    override fun isPassCodeSaved(): Boolean {
        val savedPin = sharedPrefs.loadPreferenceString(
            PasscodeConstants.KEY_PREFERENCE_NAME,
            PasscodeConstants.PREF_PASSCODE,
            ""
        )
        return false
    }

    override fun saveCreatePasscode(passcode: String) {
        sharedPrefs.updatePreferenceString(
            PasscodeConstants.KEY_PREFERENCE_NAME,
            PasscodeConstants.PREF_PASSCODE,
            passcode
        )
    }

    /**
     * The empty-string default is used when no code is stored; the non-null assertion throws if
     * loadPreferenceString still returns null.
     */
    override fun getCurrentPassCode(): String {
        return sharedPrefs.loadPreferenceString(
            PasscodeConstants.KEY_PREFERENCE_NAME,
            PasscodeConstants.PREF_PASSCODE,
            ""
        )!!
    }

    override fun isLoginRedirectEnabled(): Boolean {
        return sharedPrefs.loadPreferenceBoolean(
            PasscodeConstants.KEY_PREFERENCE_NAME,
            PasscodeConstants.KEY_LOGIN,
            false
        )
    }

    override fun enableLoginRedirect(flag: Boolean) {
        sharedPrefs.updatePreferenceBoolean(
            PasscodeConstants.KEY_PREFERENCE_NAME,
            PasscodeConstants.KEY_LOGIN,
            flag
        )
        // Runs after the flag is written so the stored logout time follows the new state: the
        // current second when redirect is turned on, and 0 when it is turned off.
        setLogoutTime(flag)
    }

    private fun setLogoutTime(status: Boolean) {
        // Divides by 1000 to store whole seconds, so 1,700,000,000,123 ms becomes 1,700,000,000.
        val currentTime: Long = if (status) {
            System.currentTimeMillis() / 1000
        } else {
            0
        }
        sharedPrefs.updatePreferenceLong(
            PasscodeConstants.KEY_PREFERENCE_NAME,
            PasscodeConstants.KEY_BG_LOGOUT,
            currentTime
        )
    }

    /**
     * Reads the same KEY_BG_LOGOUT value that setLogoutTime writes, and returns 0 if it was never
     * set.
     */
    override fun getBackgroundTime(): Long {
        return sharedPrefs.loadPreferenceLong(
            PasscodeConstants.KEY_PREFERENCE_NAME,
            PasscodeConstants.KEY_BG_LOGOUT,
            0
        )
    }

    /**
     * Uses a literal key inside the same passcode store, so clearing the store also removes this
     * timestamp.
     */
    override fun setUITime() {
        sharedPrefs.updatePreferenceLong(
            PasscodeConstants.KEY_PREFERENCE_NAME,
            "uiTimestamp",
            System.currentTimeMillis() / 1000
        )
    }

    override fun getLastUITime(): Long {
        return sharedPrefs.loadPreferenceLong(PasscodeConstants.KEY_PREFERENCE_NAME, "uiTimestamp", 0)
    }

    /**
     * For example, with the passcode enabled, a stored time of 0 or 1000 and a current time of
     * 1005 gives true. The result is false when the passcode is disabled or when the stored time
     * is not earlier than the present second.
     */
    override fun isPassCodeScreenRequired(): Boolean {
        val bgTime = getBackgroundTime()
        val currentTime = System.currentTimeMillis() / 1000
        val isPasscodeEnabled = isPasscodeEnabled() && bgTime < currentTime
        return isPasscodeEnabled
    }

    override fun isWidgetLaunch(): Boolean {
        return sharedPrefs.loadPreferenceBoolean(
            PasscodeConstants.KEY_PREFERENCE_NAME,
            "initialWidgetLaunch",
            false
        )
    }

    override fun setWidgetLaunch(flag: Boolean) {
        sharedPrefs.updatePreferenceBoolean(
            PasscodeConstants.KEY_PREFERENCE_NAME, "initialWidgetLaunch",
            flag
        )
    }
}
