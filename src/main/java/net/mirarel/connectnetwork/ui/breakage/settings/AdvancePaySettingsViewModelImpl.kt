/*
 * Loads the account's phone numbers and records which phone and breakage setting the user picked.
 * loadPhoneNumbers sets the base class's reload flag, emits UI event 1002, fetches numbers from
 * the account repository and passes the result to handlePhoneNumbersResponse. That method sorts
 * and posts the list on success, or turns the failure into UI events or toast messages.
 * handleButtonClick stores the chosen phone, status and derived breakage type in shared base-class
 * fields before forwarding the event id.
 */
package net.mirarel.connectnetwork.ui.breakage.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.phone.GetPhoneNumbersResponse
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.breakage.settings.AbstractAdvancePaySettingsViewModel.AdvancePaySettingsUiEvents

class AdvancePaySettingsViewModelImpl @Inject constructor(
    private val accountRepository: AbstractAccountRepository
) : AbstractAdvancePaySettingsViewModel() {

    /**
     * Mutable backing list; the UI only sees the read-only view below.
     */
    private val _phoneNumberList = MutableLiveData<List<PhoneData>>()
    override val phoneNumberList: LiveData<List<PhoneData>>
        get() = _phoneNumberList

    override fun loadPhoneNumbers(isReloading : Boolean) {
        // Stored before the request so later handling can read whether this load is a reload.
        isReloadNeeded = isReloading
        handleUiEvent(1002)
        viewModelScope.launch {
            async {
                // The async block is awaited at once, so the fetch and its handling run in order
                // inside one coroutine.
                handlePhoneNumbersResponse(phoneNumbers = accountRepository.getPhoneNumbers())
            }.await()
        }
    }

    private fun handlePhoneNumbersResponse(phoneNumbers : DataHandler<GetPhoneNumbersResponse>) {
        if (phoneNumbers is DataHandler.SUCCESS) {
            val phoneNumberListHolder = arrayListOf<PhoneData>()
            // A null response or phone list posts nothing, yet event 1003 is still emitted.
            phoneNumbers.response?.phones?.let { phones ->
                phoneNumberListHolder.addAll(phones)
                // Sorts by PhoneData's own Comparable ordering.
                phoneNumberListHolder.sort()
                _phoneNumberList.postValue(phoneNumberListHolder)
            }

            handleUiEvent(1003)
        } else if (phoneNumbers is DataHandler.TOKEN_EXPIRED) {
            handleUiEvent(3004)
        } else {
            // Failures other than an expired token are handed to the shared handler.
            handleDataHandlerErrors(messageType = DataHandlerMessageType.CLOSE_DIALOG,
                response = phoneNumbers,
                handleMessage = {
                    handleToastMessage(it)
                },
                handleUiEvent = {
                    handleUiEvent(it)
                }
            )
        }
    }

    override fun handleButtonClick(eventId : Int, breakageStatus : String, phoneData: PhoneData) {
        viewModelScope.launch {
            async {
                // Set before handleUiEvent so anything reacting to the event reads the new
                // selection.
                selectedPhoneData = phoneData
                selectedBreakageStatus = breakageStatus
                // The clicked button's event decides the breakage type
                selectedBreakageType = (
                    when (eventId) {
                        AdvancePaySettingsUiEvents.SHOW_INACTIVITY_TEXT_PREFERENCE -> {
                            10002
                        }
                        AdvancePaySettingsUiEvents.SHOW_INACTIVITY_EMAIL_PREFERENCE -> {
                            10003
                        }
                        else -> {
                            // Any other event id falls back to 10001;
                            // SHOW_INACTIVITY_EMAIL_PREFERENCE gives 10003.
                            10001
                        }
                    }
                )
                handleUiEvent(eventId)
            }.await()
        }

    }
}
