/*
 * Declares what the account settings screen binds to: read-only LiveData for phone number, email
 * and address, and a loader that fills them. UI events and network-error handling come from
 * delegated implementations.
 */
package net.mirarel.connectnetwork.ui.settings.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl

abstract class AbstractAccountSettingsViewModel : ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(), CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    abstract val phoneNumber: LiveData<String>
    abstract val email: LiveData<String>
    abstract val address: LiveData<String>
    /**
     * The activity calls this once at the end of onCreate to fill the three LiveData fields.
     */
    abstract fun getAccountData()
}
