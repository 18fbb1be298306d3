/*
 * Drives the messaging screen. It fetches contacts, stamp balances and inbox headers from the
 * repository, turns them into LiveData lists and an unread count, and signals the view through
 * handleUiEvent and handleToastMessage. loadData runs the three fetches at the same time and fires
 * UPDATE_LISTS only after every handler has returned. A successful block or unblock reruns
 * loadData. Click handlers look an item up by position in the current LiveData value and store it
 * in selectedContactData or selectedBalanceData before firing their event, so the view can read
 * the selection when the event arrives.
 */
package net.mirarel.connectnetwork.ui.messaging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.balance.StampBalanceResponse
import net.mirarel.connectnetwork.service.remote.messaging.contact.ContactsResponse
import net.mirarel.connectnetwork.service.remote.messaging.header.GetHeaderResponse
import net.mirarel.connectnetwork.service.remote.messaging.stamppackage.get.GetStampPackagesResponse
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.ui.messaging.AbstractMessagesViewModel.MessagesUiEvents
import net.mirarel.mobile_app.R

/**
 * Every coroutine here runs in viewModelScope, so pending fetches are cancelled when the ViewModel
 * is cleared.
 */
class MessagesViewModelImpl @Inject constructor(private val _messagesRepository: AbstractMessagesRepository)
    : AbstractMessagesViewModel() {
    private val _contactsList = MutableLiveData<List<ContactData>>()
    override var contactList: LiveData<List<ContactData>> = _contactsList
    private val _balanceList = MutableLiveData<List<StampBalanceData>>()
    override var balanceList: LiveData<List<StampBalanceData>> = _balanceList
    /**
     * Starts at 0 rather than null. Because of this, a first inbox load with no unread headers
     * matches the old count and neither fires the count event nor saves a count.
     */
    private val _newMessagesCount = MutableLiveData(0)
    override var newMessagesCount: LiveData<Int> = _newMessagesCount
    private val _inboxList = MutableLiveData<List<HeaderData>>()

    override fun loadData() {
        handleUiEvent(1002)
        viewModelScope.launch {
            // awaitAll suspends until all three fetch-and-handle blocks finish, in whatever order
            // their responses arrive. UPDATE_LISTS on the next line therefore follows every
            // handler, whether each one succeeded or failed.
            awaitAll(
                async { handleContactsResponse(_messagesRepository.getMessagingContacts()) },
                async { handleMessagingBalanceResponse(_messagesRepository.getMessagingBalance()) },
                async { handleInboxHeadersResponse(_messagesRepository.getInboxMessageHeaders(true)) },
            )
            handleUiEvent(MessagesUiEvents.UPDATE_LISTS)
        }
    }

    /**
     * filter builds a new list, so the caller's list is left unchanged, and sorted() uses the
     * natural ordering of StampBalanceData. The facility filter means every posted balance has a
     * facility, which getFacilityStampPackages reads directly.
     */
    override fun setBalanceList(list: ArrayList<StampBalanceData>) {
        // keep only balances that belong to a facility
        list.filter { it.facility != null }.sorted().let { _balanceList.postValue(it) }
    }

    /**
     * Returns a copy, or an empty list when nothing has been posted yet. Changing the result does
     * not affect the LiveData.
     */
    override fun getBalanceList(): ArrayList<StampBalanceData> {
        return ArrayList(balanceList.value ?: emptyList())
    }

    /**
     * Sorts the caller's list in place and posts that same object. For this reason
     * handleContactsResponse passes a fresh ArrayList instead of the response's own list.
     */
    override fun setContactList(list: ArrayList<ContactData>) {
        _contactsList.postValue(
            list.apply {
                sort()
            },
        )
    }

    override fun getContactList(): ArrayList<ContactData> {
        return ArrayList(contactList.value ?: emptyList())
    }

    override fun setInboxList(list: List<HeaderData>) {
        // A header counts as new while dateRead is null. For example, 5 headers with 2 unread give
        // newCount 2; if the old count was 0, the event fires, 2 is saved to the repository and 2
        // is posted.
        val newCount = list.count { it.dateRead == null }
        val oldCount = _newMessagesCount.value
        if (oldCount == null || oldCount != newCount) {
            handleUiEvent(1008)
            _messagesRepository.saveInboxMessageCount(newCount)
            _newMessagesCount.postValue(newCount)
        }
        // The inbox list is posted on every call, even when the unread count is unchanged.
        _inboxList.postValue(list)
    }

    // load contact list
    private fun handleContactsResponse(contactsResponse: DataHandler<ContactsResponse>) {
        if (contactsResponse is DataHandler.SUCCESS) {
            // A success whose response or contacts is null posts nothing, so the previous list
            // stays on screen.
            contactsResponse.response?.contacts?.let {
                setContactList(ArrayList(it))
            }
        } else {
            // shouldTriggerUiEvent is false here, so a failed contacts fetch does not raise the
            // failed-to-load dialog that balance and inbox failures raise.
            handleDataHandlerErrors(
                shouldTriggerUiEvent = false,
                response = contactsResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent,
            )
        }
    }

    // load messaging balance list
    private fun handleMessagingBalanceResponse(messagingBalanceResponse: DataHandler<StampBalanceResponse>) {
        if (messagingBalanceResponse is DataHandler.SUCCESS) {
            // As with contacts, a null response or balances list keeps the previous balances.
            messagingBalanceResponse.response?.balances?.let {
                setBalanceList(ArrayList(it))
            }
        } else {
            handleDataHandlerErrors(
                uiEventToTrigger = MessagesUiEvents.SHOW_FAILED_TO_LOAD_DIALOG,
                response = messagingBalanceResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent,
            )
        }
    }

    // load messages inbox
    private fun handleInboxHeadersResponse(inboxHeaderResponse: DataHandler<GetHeaderResponse>) {
        if (inboxHeaderResponse is DataHandler.SUCCESS) {
            inboxHeaderResponse.response?.headers?.let {
                setInboxList(it)
            }
        } else {
            handleDataHandlerErrors(
                uiEventToTrigger = MessagesUiEvents.SHOW_FAILED_TO_LOAD_DIALOG,
                response = inboxHeaderResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent,
            )
        }
    }

    // load and update contact blocking
    override fun blockContact(contactId: Long) {
        viewModelScope.launch { handleBlockUnblockResponse(_messagesRepository.blockContact(contactId)) }
    }

    override fun unblockContact(contactId: Long) {
        viewModelScope.launch { handleBlockUnblockResponse(_messagesRepository.unblockContact(contactId)) }
    }

    private fun handleBlockUnblockResponse(blockUnblockResponse: DataHandler<BaseResponse>) {
        if (blockUnblockResponse is DataHandler.SUCCESS) {
            // A successful change reloads contacts, balances and inbox together, so blocked flags
            // and counts are refreshed from the server.
            loadData()
        } else {
            handleDataHandlerErrors(
                response = blockUnblockResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent,
            )
        }
    }

    override fun getFacilityStampPackages(position: Int) {
        // position must lie within the posted balance list; the else branch covers only the case
        // where no list has been posted yet.
        val balance = balanceList.value?.get(position)
        if (balance != null) {
            // The selection is stored before the fetch starts, so it is already set when
            // OPEN_PURCHASE_CREDITS reaches the view.
            selectedBalanceData = balance
            handleUiEvent(1002)
            viewModelScope.launch {
                async {
                    _messagesRepository.getStampPackagesBalance(balance.facility.offenderConnectSiteId).let {
                        handleFacilityStampPackages(it)
                    }
                }
            }
        } else {
            selectedBalanceData = null
            CNLogger.loge("MessagesViewModelImpl::getFacilityStampPackages - Invalid position clicked: $position")
        }
    }

    private fun handleFacilityStampPackages(stampPackagesBalance: DataHandler<GetStampPackagesResponse>) {
        if (stampPackagesBalance is DataHandler.SUCCESS) {
            val packages = stampPackagesBalance.response?.packages
            // A null package list and an empty one are treated the same, as a facility with
            // nothing to buy.
            if (packages.isNullOrEmpty()) {
                handleToastMessage(R.string.facility_no_credits_error)
                handleUiEvent(1003)
            } else {
                handleUiEvent(MessagesUiEvents.OPEN_PURCHASE_CREDITS)
            }
        } else {
            handleDataHandlerErrors(
                response = stampPackagesBalance,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent,
            )
        }
    }

    // handle contact list click
    override fun handleContactClick(position: Int) {
        // As with balances, the else branch is reached only when no contact list has been posted
        // yet.
        val contact = _contactsList.value?.get(position)
        if (contact != null) {
            // Stored before either event fires, so the opened screen can read which contact was
            // clicked.
            selectedContactData = contact
            if (contact.isContactBlocked) {
                handleUiEvent(MessagesUiEvents.OPEN_CONTACT_BLOCKED_FRAGMENT)
            } else {
                handleUiEvent(MessagesUiEvents.OPEN_CREATE_EMAIL)
            }
        } else {
            selectedContactData = null
            CNLogger.loge("MessagesViewModelImpl::handleContactClick - Invalid position clicked: $position")
        }
    }

    // handle contact list long click
    override fun handleContactLongClick(position: Int) {
        val contact = _contactsList.value?.get(position)
        if (contact != null) {
            // This must be set before the check below, because canUnblockContact reads
            // selectedContactData rather than the local contact.
            selectedContactData = contact
            // Unblocked contacts always get the dialog; blocked ones get it only when neither
            // barring flag is set, and otherwise a toast is shown.
            if (!contact.isContactBlocked || canUnblockContact()) {
                handleUiEvent(MessagesUiEvents.SHOW_BLOCK_UNBLOCK_DIALOG)
            } else {
                handleToastMessage(R.string.block_toast)
            }
        } else {
            selectedContactData = null
            CNLogger.loge("MessagesViewModelImpl::handleContactLongClick - Invalid position clicked: $position")
        }
    }

    // a contact can be unblocked unless communication is barred by the inmate or an officer
    private fun canUnblockContact(): Boolean {
        // When no contact is selected, both comparisons are false, so the result is true.
        return !(
            selectedContactData?.isInmateBarredCommunication == true ||
                selectedContactData?.isOfficerBarredCommunication == true
        )
    }
}
