/*
 * Defines the shared contract for contacts view models. Subclasses implement loading contacts,
 * adding a contact, handling the dialog's add click and fetching balances. UI events and network
 * handling are delegated to their Impl classes. The selected contact and the inmate item are kept
 * here as screen state that the view and its dialogs can read.
 */
package net.mirarel.connectnetwork.ui.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.model.home.InmateItem
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl

abstract class AbstractContactsViewModel : ViewModel(), CNViewModelUiEvents by CNViewModelUiEventsImpl(),
    CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    var selectedContact: ContactData? = null

    /**
     * UI event codes for the contacts screen, kept in the 10001+ range so they are distinct
     * numbers.
     */
    object ContactUiEvents {
        const val ERROR_SHOW_NEW_INSTANCE_DIALOG = 10001
        const val DISMISS_DIALOG = 10002
    }

    abstract var stampBalanceList: LiveData<List<StampBalanceData>>
    /**
     * Has no value until a subclass or the UI posts an inmate, so observers only fire after that.
     */
    val inmateItem = MutableLiveData<InmateItem>()

    abstract fun getContacts()

    /**
     * calledFromDialog defaults to false, so callers outside a dialog can omit it.
     */
    abstract fun addContact(offenderConnectSiteId: Long, inmateId: String, calledFromDialog: Boolean = false)

    abstract fun handleDialogAddContactClick()

    abstract fun getBalance()
}
