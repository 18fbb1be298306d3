/*
 * Defines the splash screen view model's contract: navigation, marking a widget launch, and the
 * startup check. UI events go through the delegated CNViewModelUiEventsImpl, and the activity
 * matches them against the SplashUIEvents codes.
 */
package net.mirarel.connectnetwork.ui.splashscreen

import androidx.lifecycle.ViewModel

import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl

abstract class AbstractSplashActivityViewModel : ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl() {
    abstract fun goToNextScreen()
    abstract fun setWidgetLaunch()

    object SplashUIEvents {
        const val OPEN_LOGIN = 10002
        const val CHECK_APP_UPDATED = 10004
        const val OPEN_NO_INTERNET_DIALOG = 10005
    }

    abstract fun initialCheck()
}
