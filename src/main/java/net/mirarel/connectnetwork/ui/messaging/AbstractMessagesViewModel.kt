/*
 * Defines the shared contract for messaging view models: observable contact, stamp balance and
 * new-message-count data, plus position-based handlers that subclasses implement. UI events and
 * network handling come from the delegated implementations. The block flow reads
 * selectedContactData, so that field must be set before fetchBlockUnblockContactService is called.
 */
package net.mirarel.connectnetwork.ui.messaging

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl

/**
 * Each view model gets its own delegate instances, created when the view model is constructed.
 */
abstract class AbstractMessagesViewModel : ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(),
    CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    /**
     * Both selections start as null and are set from outside this class.
     */
    var selectedBalanceData: StampBalanceData? = null
    var selectedContactData: ContactData? = null

    abstract var contactList: LiveData<List<ContactData>>

    abstract var balanceList: LiveData<List<StampBalanceData>>

    abstract var newMessagesCount: LiveData<Int>

    abstract fun loadData()

    abstract fun handleContactClick(position: Int)

    abstract fun getFacilityStampPackages(position: Int)

    abstract fun handleContactLongClick(position: Int)

    abstract fun setContactList(contactList: ArrayList<ContactData>)

    abstract fun getContactList(): ArrayList<ContactData>

    abstract fun setBalanceList(balanceList: ArrayList<StampBalanceData>)

    abstract fun getBalanceList(): ArrayList<StampBalanceData>?

    abstract fun setInboxList(list : List<HeaderData>)

    /**
     * Raises UI event 1002 first, even when nothing is selected. It then unblocks a blocked
     * contact or blocks an unblocked one, always using that contact's contactID. When
     * selectedContactData is null, nothing else happens.
     */
    fun fetchBlockUnblockContactService() {
        handleUiEvent(1002)

        selectedContactData?.apply {
            if (isContactBlocked) unblockContact(this.contactID)
            else blockContact(this.contactID)
        }
    }

    abstract fun blockContact(contactId: Long)

    abstract fun unblockContact(contactId: Long)

    /**
     * Screen event codes in the 10001 range; 10005 is not defined here.
     */
    object MessagesUiEvents {
        const val OPEN_INBOX = 10001
        const val OPEN_DRAFTS = 10002
        const val OPEN_SENT = 10003
        const val ADD_CONTACT = 10004
        const val SHOW_FAILED_TO_LOAD_DIALOG = 10006
        const val OPEN_PURCHASE_CREDITS = 10007
        const val OPEN_CREATE_EMAIL = 10008
        const val OPEN_CONTACT_BLOCKED_FRAGMENT = 10009
        const val SHOW_BLOCK_UNBLOCK_DIALOG = 10010
        const val UPDATE_LISTS = 10011
    }
}
