package net.mirarel.connectnetwork.ui.breakage.notification

import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl

/**
 * View model of the inactivity-alerts prompt shown once on Home; UI events and network handling
 * come from the delegated implementations.
 */
abstract class AbstractBreakageStartNotificationVM : ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(), CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    /**
     * Records that the prompt has been shown, so Home does not offer it again.
     */
    abstract fun updateShowNotificationFlag()

    /**
     * Enrolls the account in inactivity alerts; 10000 follows, whatever the result.
     */
    abstract fun acceptInactivityAlerts()
}
