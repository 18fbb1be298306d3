/*
 * Searches one facility for inmates and adds a chosen inmate as a messaging contact. The state
 * spinner lists states that have facilities whose email flag is "Y". Picking a state fills the
 * facility names and `facilityIdsList` in step, and picking a facility resolves `selectedFacility`
 * from that list. After `checkSearchData` passes, `loadInmateList` fetches the current contacts
 * and then runs the search, dropping inmates who are already contacts. Selecting a result adds the
 * contact directly if its facility is already assigned. Otherwise it adds the facility, refreshes
 * the assigned facilities and only then adds the contact, carrying `inmate` and `selectedFacility`
 * across those calls.
 */
package net.mirarel.connectnetwork.ui.inmates.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.model.inmate.AddAnInmateEntry
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.facilities.FacilityResponse
import net.mirarel.connectnetwork.service.remote.messaging.contact.AddContactRequest
import net.mirarel.connectnetwork.service.remote.messaging.contact.ContactsResponse
import net.mirarel.connectnetwork.service.remote.messaging.searchinmates.SearchInmatesResponse
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel.ADD_INMATE_EVENTS.LOAD_MANAGE_MESSAGE_FRAGMENT
import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel.ADD_INMATE_EVENTS.OPEN_INMATE_LIST_SCREEN
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R

/**
 * View model for searching inmates by state and facility and adding them as messaging contacts.
 */
class AddAContactViewModelImpl @Inject constructor(
    private val _messagesRepository: AbstractMessagesRepository,
    private val _facilityRepository: AbstractFacilityRepository
) : AbstractAddAnInmateViewModel(){
    /**
     * Holds a full state name taken from `stateList`, and is null while the placeholder at
     * position 0 is selected; `checkSearchData` rejects a null or empty value.
     */
    private var selectedState: String? = null
    override val inmateList: LiveData<List<AddAnInmateEntry>> = MutableLiveData()
    override val stateList: LiveData<List<String>> = MutableLiveData()
    override val searchTextError: LiveData<String> = MutableLiveData()
    override val facilityList: LiveData<List<String>> = MutableLiveData()
    override val stateSpinnerError: LiveData<Int> = MutableLiveData()
    override val facilitySpinnerError: LiveData<Int> = MutableLiveData()
    /**
     * Set by `handleInmateSelection` and read again after the asynchronous add-facility round
     * trip, so it must stay unchanged until the contact is added.
     */
    var inmate: AddAnInmateEntry? = null
    /**
     * Replaced only when the contacts call succeeds with a non-null response; on failure the
     * previous list stays in use for filtering search results.
     */
    private var contactList: List<ContactData> = emptyList()


    /**
     * Starts from the default list and adds each email-enabled facility's state, converted to a
     * full name, once. For example, two "Y" facilities in the same state add one entry.
     */
    override fun loadStateList() {
        val tempStateAbbrList = getDefaultStateList()
        val facilityMap = FacilityHelper.getFacilityMap()
        facilityMap?.values?.forEach {
            if ("Y".equals(
                    it.email,
                    ignoreCase = true
                ) && !tempStateAbbrList.contains(StringHelper.convertStateAbbrToFull(it.state))
            ) {
                tempStateAbbrList.add(StringHelper.convertStateAbbrToFull(it.state))
            }
        }
        // Sorts every entry, default ones included, before posting.
        tempStateAbbrList.sort()
        (stateList as MutableLiveData).postValue(tempStateAbbrList)
        (facilityList as MutableLiveData).postValue(getDefaultFacilityNameList())
    }

    /**
     * Builds the facility names and their site ids as parallel lists, so a spinner position
     * indexes both.
     */
    override fun loadFacilityList(state: String) {
        val facilityNameList = super.getDefaultFacilityNameList()
        facilityIdsList.clear()
        // Puts 0L at position 0 so that ids line up with spinner positions, where position 0 means
        // no facility.
        facilityIdsList.add(0L)
        FacilityHelper.getFacilitiesByState(StringHelper.convertFullStateToAbbr(state))?.apply { sort() }
            ?.forEach { data ->
                val facilityName = data.facilityName
                // A facility is skipped if its name is already listed or its email flag is not "Y"
                // (compared case-insensitively); for a repeated name only the first facility's id
                // is kept.
                if (!facilityNameList.contains(data.facilityName) && "Y".equals(
                        data.email,
                        ignoreCase = true
                    )
                ) {
                    // Assumes every email-enabled facility has a name; a null name throws here.
                    facilityNameList.add(facilityName!!)
                    facilityIdsList.add(data.offenderConnectSiteId)
                }
            }
        (facilityList as MutableLiveData).postValue(facilityNameList)
    }

    /**
     * Any state change clears the search text and the state error before the facility list is
     * rebuilt.
     */
    override fun handleStateSelection(statePosition: Int) {
        searchText.postValue("")
        (stateSpinnerError as MutableLiveData).postValue(null)
        if (statePosition > 0) {
            selectedState = stateList.value!![statePosition]
            loadFacilityList(selectedState!!)
        } else {
            selectedState = null
            // The facility is also cleared because the facility list goes back to its defaults, so
            // an earlier selection would no longer match any position.
            selectedFacility = null
            initFacilityIdsList()
            (facilityList as MutableLiveData).postValue(getDefaultFacilityNameList())
        }
    }

    override fun handleFacilitySelection(facilityPosition: Int) {
        if (facilityPosition > 0) {
            searchText.postValue("")
            (facilitySpinnerError as MutableLiveData).postValue(null)
            // Valid only while `facilityIdsList` is still the one built for the currently shown
            // facility names.
            selectedFacility = FacilityHelper.getFacilityById(facilityIdsList[facilityPosition])
        } else{
            selectedFacility = null
        }
    }

    /**
     * Every check runs, with no early return, so all field errors appear at once. For example, a
     * chosen state, no facility and the text "ab" post both the facility error and the
     * three-character error, and the method returns false.
     */
    override fun checkSearchData(): Boolean {
        handleUiEvent(1001)
        var isCorrectData = true
        if (selectedState.isNullOrEmpty()) {
            (stateSpinnerError as MutableLiveData).postValue(R.string.select_state_error)
            isCorrectData = false
        }
        if (selectedFacility == null) {
            (facilitySpinnerError as MutableLiveData).postValue(R.string.select_facility_error)
            isCorrectData = false
        }
        if (searchText.value.isNullOrEmpty()) {
            ((searchTextError) as MutableLiveData).postValue(CNMobileApplication.getContext().getString(R.string.error_field_required))
            isCorrectData = false
        } else if (searchText.value!!.length < 3) {
            ((searchTextError) as MutableLiveData).postValue(
                CNMobileApplication.getContext().getString(
                    R.string.field_minimum_characters,
                    3
                )
            )
            isCorrectData = false
        }
        return isCorrectData
    }

    /**
     * Needs `selectedFacility` and `searchText` to be non-null, which `checkSearchData` ensures.
     * The contacts are awaited before the search starts because the search result is filtered
     * against `contactList`.
     */
    override fun loadInmateList() {
        handleUiEvent(1002)
        viewModelScope.launch {
            val messagingContactsResponse = async {
                _messagesRepository.getMessagingContacts()
            }.await()
            if (messagingContactsResponse is DataHandler.SUCCESS<*>){
                val contactAddResponse = messagingContactsResponse.response as ContactsResponse?
                if (contactAddResponse != null){
                    contactList = contactAddResponse.contacts
                }
            }
            async {
                handleLegacySearchResult(
                    _messagesRepository.getMessagingSearchContacts(
                        selectedFacility!!.offenderConnectSiteId,
                        searchText.value!!,
                        false))
            }.await()
        }
    }

    /**
     * Compares each result's `inmateGuid` with the contacts' `inmateNumber` values. For example,
     * contacts {A} and results [A, B] leave only B, and the title count is 1.
     */
    private fun handleLegacySearchResult(searchResponse: DataHandler<SearchInmatesResponse>){
        if (searchResponse is DataHandler.SUCCESS<*>) {
            // Leave out inmates that are already among the contacts
            val inmateNumbersFromContactList = if (contactList.isNotEmpty()) contactList.map { it.inmateNumber }.toSet() else emptySet()

            val inmateListFromSearchResponse = (searchResponse.response as SearchInmatesResponse?)?.inmates?.filterNot { inmateNumbersFromContactList.contains(it.inmateGuid) }

            // Cleared even when nothing is found, so stale results never remain. An empty list is
            // still posted and the list screen still opens.
            inmateListReceived.clear()
            val inmateData: MutableList<AddAnInmateEntry> = mutableListOf()
            if (!inmateListFromSearchResponse.isNullOrEmpty()) {
                handleResultTitle(inmateListFromSearchResponse.size)
                inmateListFromSearchResponse.forEach { inmate -> inmateData.add(createInmateEntry(inmate)) }
                inmateListReceived.addAll(inmateListFromSearchResponse)
            } else{
                handleResultTitle(0)
            }
            (inmateList as MutableLiveData).postValue(inmateData)
            handleUiEvent(OPEN_INMATE_LIST_SCREEN)
        } else{
            // On failure the error is shown without triggering a UI event, and the list screen
            // does not open.
            handleDataHandlerErrors(
                shouldTriggerUiEvent = false,
                handleMessage = this::handleToastMessage,
                handleUiEvent = this::handleUiEvent,
                response = searchResponse)
        }
    }

    /**
     * `position` indexes `inmateList` in the order it was posted, which matches
     * `inmateListReceived`. An inmate whose facility is already assigned is added directly;
     * otherwise the facility is added first.
     */
    override fun handleInmateSelection(position: Int) {
        inmate = inmateList.value!![position]
        if (PreferencesHelper.getAssignedFacilities(CNMobileApplication.getContext())
                .contains(inmate!!.facilityId)
        ) {
            addContact(inmate!!.facilityId,inmate!!.inmateId)
        } else {
            addFacility(inmate!!.facilityId)
        }
    }

    /**
     * Starts the chain add facility, then `handleAddFacility`, then
     * `handleRetrieveAssignedFacilities`, then `addContact`.
     */
    private fun addFacility(facilityId: Long) {
        handleUiEvent(1002)
        viewModelScope.launch {
            val job1 = async {
                val addFacilityResponse =
                    _facilityRepository.addFacility(facilityId)
                handleAddFacility(addFacilityResponse)
            }
            awaitAll(job1)
        }
    }

    private fun addContact(facilityId: Long, inmateId: String) {
        handleUiEvent(1002)
        viewModelScope.launch {
            val job1 = async {
                handleAddContact(
                    _messagesRepository.addContact(
                        AddContactRequest(
                            facilityId,
                            inmateId
                        )
                    )
                )
            }
            job1.await()
        }
    }

    /**
     * On success the server's return message is shown as a toast, followed by navigation to the
     * message-management screen.
     */
    private fun handleAddContact(addContactResponse: DataHandler<BaseResponse>) {
        if (addContactResponse is DataHandler.SUCCESS<*>) {
            handleToastMessage(
                addContactResponse.returnMessage
            )
            handleUiEvent(LOAD_MANAGE_MESSAGE_FRAGMENT)
        } else {
            handleDataHandlerErrors(
                handleMessage = this::handleToastMessage,
                handleUiEvent = this::handleUiEvent,
                response = addContactResponse)
        }
    }

    /**
     * The contact is added only after the assigned facilities have been re-fetched (passing true),
     * so a failure at either step ends the chain with a `CLOSE_DIALOG` error.
     */
    private fun handleAddFacility(addFacilityResponse: DataHandler<BaseResponse>) {
        if (addFacilityResponse is DataHandler.SUCCESS<*>) {
            viewModelScope.launch {
                async {
                    handleRetrieveAssignedFacilities(
                        _facilityRepository.getAssignedFacilities(true))
                }.await()
            }
        } else {
            handleDataHandlerErrors(
                messageType = DataHandlerMessageType.CLOSE_DIALOG,
                handleMessage = this::handleToastMessage,
                handleUiEvent = this::handleUiEvent,
                response = addFacilityResponse)
        }
    }

    /**
     * Adds the contact using the site id of `selectedFacility` and the inmate stored by
     * `handleInmateSelection`, so both must still be set when this runs.
     */
    private fun handleRetrieveAssignedFacilities(response: DataHandler<FacilityResponse>) {
        if (response is DataHandler.SUCCESS<*>) {
            addContact(selectedFacility!!.offenderConnectSiteId, inmate!!.inmateId)
        } else {
            handleDataHandlerErrors(
                messageType = DataHandlerMessageType.CLOSE_DIALOG,
                handleMessage = this::handleToastMessage,
                handleUiEvent = this::handleUiEvent,
                response = response)
        }
    }
}
