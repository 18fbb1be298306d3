/*
 * Runs the add-contact flow and the stamp balance fetch for a contacts screen, calling the
 * messages repository inside viewModelScope coroutines so that work stops when the ViewModel is
 * cleared. A dialog click handles Como members differently: it first searches the site by inmate
 * number and adds the first hit. Any other inmate is added directly by GUID. A successful add
 * reloads the contacts, stores the one matching inmateItem as selectedContact and then loads its
 * balances into stampBalanceList. Each step sends UI event 1002 before its work and 1003 after
 * success, and failures go to handleDataHandlerErrors with this object's event and toast
 * callbacks.
 */
package net.mirarel.connectnetwork.ui.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.balance.StampBalanceResponse
import net.mirarel.connectnetwork.service.remote.messaging.contact.AddContactRequest
import net.mirarel.connectnetwork.service.remote.messaging.contact.ContactsResponse
import net.mirarel.connectnetwork.service.remote.messaging.searchinmates.SearchInmatesResponse
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.ui.contacts.AbstractContactsViewModel.ContactUiEvents.DISMISS_DIALOG
import net.mirarel.connectnetwork.ui.contacts.AbstractContactsViewModel.ContactUiEvents.ERROR_SHOW_NEW_INSTANCE_DIALOG

class ContactsViewModelImpl @Inject constructor(private val _messagesRepository: AbstractMessagesRepository) :
    AbstractContactsViewModel() {

    /**
     * Only handleGetBalance writes this list, and observers see it read-only through
     * stampBalanceList.
     */
    private val _stampBalanceList = MutableLiveData<List<StampBalanceData>>()
    override var stampBalanceList: LiveData<List<StampBalanceData>> = _stampBalanceList

    override fun handleDialogAddContactClick() {
        handleUiEvent(1002)
        // Precondition: inmateItem must hold a value and its facility a site ID, otherwise the !!
        // operators throw NullPointerException.
        val offenderConnectSiteId = inmateItem.value!!.facility.offenderConnectSiteId
        // For Como members, the GUID passed to addContact comes from the search result, not from
        // inmateItem.
        if (inmateItem.value!!.isComoMember) {
            searchComoMember(offenderConnectSiteId!!,
                    inmateItem.value!!.inmateNumber
                           )
        }
        else {
            addContact(offenderConnectSiteId!!, inmateItem.value!!.inmateGuid.toString(), true)
        }
    }

    override fun addContact(offenderConnectSiteId: Long, inmateId: String, calledFromDialog: Boolean) {
        handleUiEvent(1002)
        // The response is handled on the same coroutine, so handleAddContact runs only after the
        // repository call returns.
        viewModelScope.launch {
            async {
                with(_messagesRepository) {
                    handleAddContact(addContact(AddContactRequest(offenderConnectSiteId, inmateId)))
                }
            }.await()
        }
    }

    private fun handleAddContact(addContactResponse: DataHandler<BaseResponse>) {
        handleAddContactFromDialog(addContactResponse)
    }

    /**
     * Unlike the other handlers, a failure here passes ERROR_SHOW_NEW_INSTANCE_DIALOG as the event
     * to trigger.
     */
    private fun handleAddContactFromDialog(addContactResponse: DataHandler<BaseResponse>) {
        if (addContactResponse is DataHandler.SUCCESS) {
            getContacts()
        }
        else {
            handleDataHandlerErrors(uiEventToTrigger = ERROR_SHOW_NEW_INSTANCE_DIALOG,
                                    response = addContactResponse,
                                    handleUiEvent = this::handleUiEvent,
                                    handleMessage = this::handleToastMessage
                                   )
        }
    }

    override fun getContacts() {
        // This avoids sending 1002 twice when the call is chained from addContact, which sent it
        // just before.
        if (cnUiEvents.value?.peekContent() != 1002) {
            handleUiEvent(1002)
        }
        viewModelScope.launch {
            async {
                with(_messagesRepository) {
                    handleGetContacts(getMessagingContacts())
                }
            }.await()
        }
    }

    private fun handleGetContacts(getContactsResponse: DataHandler<ContactsResponse>) {
        if (getContactsResponse is DataHandler.SUCCESS) {
            getContactsResponse.response?.contacts?.let {
                // Como members are matched on their inmate number parsed to Long, and toLong
                // throws NumberFormatException on non-numeric text. Other inmates are matched on
                // their GUID.
                val searchGuidOrNumber = if (inmateItem.value!!.isComoMember) {
                    inmateItem.value!!.inmateNumber.toLong()
                }
                else {
                    inmateItem.value!!.inmateGuid
                }
                var foundContact = false
                // The first matching contact wins: it becomes selectedContact, its balance load
                // starts, and the loop stops.
                for (contactData in it) {
                    if (contactData.inmateNumber == searchGuidOrNumber) {
                        foundContact = true
                        selectedContact = contactData
                        getBalance()
                        break
                    }
                }
                // If no contact matches, the dialog is dismissed. A null contacts list skips both
                // the search and the dismissal.
                if (!foundContact) {
                    handleUiEvent(DISMISS_DIALOG)
                }
            }
            // This is sent on every success, right after getBalance has sent its own 1002 when a
            // match was found.
            handleUiEvent(1003)
        }
        else {
            handleDataHandlerErrors(response = getContactsResponse,
                                    handleUiEvent = this::handleUiEvent,
                                    handleMessage = this::handleToastMessage
                                   )
        }
    }

    override fun getBalance() {
        handleUiEvent(1002)
        viewModelScope.launch {
            // awaitAll over a single deferred waits just as await would.
            awaitAll(async {
                with(_messagesRepository) {
                    handleGetBalance(getMessagingBalance())
                }
            }
                    )
        }

    }

    private fun handleGetBalance(messagingBalance: DataHandler<StampBalanceResponse>) {
        if (messagingBalance is DataHandler.SUCCESS) {
            // Null balances leave the previous list in place, and postValue lets the update come
            // from any thread.
            messagingBalance.response?.balances?.let {
                _stampBalanceList.postValue(it)
            }
            handleUiEvent(1003)
        }
        else {
            handleDataHandlerErrors(response = messagingBalance,
                                    handleUiEvent = this::handleUiEvent,
                                    handleMessage = this::handleToastMessage
                                   )
        }
    }

    /**
     * siteId narrows the search to one facility, and comoNumber is the inmate number being looked
     * up.
     */
    private fun searchComoMember(siteId: Long, comoNumber: String) {
        viewModelScope.launch {
            async {
                with(_messagesRepository) {
                    handleMessageSearchContactsResponse(getMessagingSearchContact(siteId,
                                                                                  comoNumber
                                                                                 )
                                                       )
                }
            }.await()
        }
    }

    private fun handleMessageSearchContactsResponse(messagingSearchContacts: DataHandler<SearchInmatesResponse>) {
        if (messagingSearchContacts is DataHandler.SUCCESS) {
            val inmateResponse = messagingSearchContacts.response?.inmates
            // Only the first result is added. An empty or null list is just logged, and 1003 is
            // still sent.
            if (!inmateResponse.isNullOrEmpty()) {
                inmateResponse[0].let { inmateData ->
                    addContact(inmateData.facility.offenderConnectSiteId, inmateData.inmateGuid.toString(), true)
                }
            }
            else {
                CNLogger.loge("AddAsContactDialogFragment::handleGetInmate - Received a null response from inmate search")
            }
            handleUiEvent(1003)
        }
        else {
            // A failed search adds nothing, and handling is left to handleDataHandlerErrors with
            // the default arguments.
            handleDataHandlerErrors(response = messagingSearchContacts,
                                    handleUiEvent = this::handleUiEvent,
                                    handleMessage = this::handleToastMessage
                                   )
        }
    }
}
