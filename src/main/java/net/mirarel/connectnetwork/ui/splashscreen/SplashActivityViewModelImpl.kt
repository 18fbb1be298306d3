/*
 * Implements the splash logic. Each step reports its outcome as a SplashUIEvents code through
 * handleUiEvent rather than navigating itself.
 */
package net.mirarel.connectnetwork.ui.splashscreen

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.service.utils.AbstractConnectivityManager

class SplashActivityViewModelImpl @Inject constructor(
    private val sharedPrefs: SharedPrefs,
    private val connectivityManager: AbstractConnectivityManager
) : AbstractSplashActivityViewModel() {
    override fun goToNextScreen() {
        viewModelScope.launch {
            // Waits one second in viewModelScope before emitting, so the splash stays visible. The
            // job is cancelled if the view model is cleared.
            delay(1000)
            // Both branches emit OPEN_LOGIN.
            if (sharedPrefs.loadPreferenceString(key = "forcedLogin", defaultValue = "") == "YES") {
                handleUiEvent(SplashUIEvents.OPEN_LOGIN)
            } else {
                handleUiEvent(SplashUIEvents.OPEN_LOGIN)
            }
            // The forcedLogin flag is reset to "NO" after the event is emitted, so the next launch
            // reads "NO" unless something sets it again.
            sharedPrefs.updatePreferenceString(key = "forcedLogin", value = "NO")
        }
    }

    override fun setWidgetLaunch() {
        // Writes to the "passcode" preference file rather than the default one.
        sharedPrefs.updatePreferenceBoolean(preferenceFile = "passcode", key = "initialWidgetLaunch", value = true)
    }

    override fun initialCheck() {
        // Connected leads to the update check; offline leads to the retry dialog, whose button
        // calls this method again.
        if(connectivityManager.isNetworkConnected()) {
            handleUiEvent(SplashUIEvents.CHECK_APP_UPDATED)
        } else {
            handleUiEvent(SplashUIEvents.OPEN_NO_INTERNET_DIALOG)
        }
    }
}
