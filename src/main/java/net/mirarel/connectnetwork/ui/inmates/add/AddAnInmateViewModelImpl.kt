/*
 * Runs the add-an-inmate flow: the user picks a state, then a facility, enters a search term, and
 * the model searches either the CoMo repository or the messaging repository, depending on the
 * facility's comoMigrated flag. Results are posted to inmateList as AddAnInmateEntry items, and
 * the raw records are kept in inmateListReceived. Picking an entry first registers the facility
 * with the account if it is not already assigned, then adds the inmate through the CoMo or account
 * repository. selectedState, selectedFacility, selectedInmate and facilityIdsList carry state
 * between calls, so the expected order is loadStateList, handleStateSelection,
 * handleFacilitySelection, checkSearchData, loadInmateList, then handleInmateSelection.
 */
package net.mirarel.connectnetwork.ui.inmates.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.model.inmate.AddAnInmateEntry
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.como.search.ComoMemberSearchResponse
import net.mirarel.connectnetwork.service.remote.messaging.searchinmates.SearchInmatesResponse
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.service.repository.como.AbstractCoMoRepository
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel.ADD_INMATE_EVENTS.CLOSE_SUCCESSFULLY_ADDED_INMATE_SCREEN
import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel.ADD_INMATE_EVENTS.OPEN_INMATE_LIST_SCREEN
import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel.ADD_INMATE_EVENTS.SHOW_ADVANCE_PAY_DIALOG
import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel.ADD_INMATE_EVENTS.SHOW_NETWORK_ERROR_DIALOG
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R

/**
 * The four repositories are injected; each one is used only on the path that matches the selected
 * facility's comoMigrated flag or assignment status.
 */
class AddAnInmateViewModelImpl @Inject constructor(
    private val _comoRepository: AbstractCoMoRepository,
    private val _messagesRepository: AbstractMessagesRepository,
    private val _facilityRepository: AbstractFacilityRepository,
    private val _accountRepository: AbstractAccountRepository
) : AbstractAddAnInmateViewModel() {

    /**
     * Set by handleInmateSelection and read again when handleAddFacilityResponse continues the add
     * after a facility registration.
     */
    var selectedInmate: AddAnInmateEntry? = null
    /**
     * Full state name taken from stateList; null when spinner position 0 is chosen, which makes
     * checkSearchData fail.
     */
    private var selectedState: String? = null

    override val inmateList: LiveData<List<AddAnInmateEntry>>
        get() = _inmateList
    private val _inmateList = MutableLiveData<List<AddAnInmateEntry>>()

    override val searchTextError: LiveData<String>
        get() = _searchTextError
    private val _searchTextError = MutableLiveData<String>()

    override val stateList: LiveData<List<String>>
        get() = _stateList
    private val _stateList = MutableLiveData<List<String>>()

    override val facilityList: LiveData<List<String>>
        get() = _facilityList
    private val _facilityList = MutableLiveData<List<String>>()

    override val stateSpinnerError: LiveData<Int>
        get() = _stateSpinnerError
    private val _stateSpinnerError = MutableLiveData<Int>()

    override val facilitySpinnerError: LiveData<Int>
        get() = _facilitySpinnerError
    private val _facilitySpinnerError = MutableLiveData<Int>()

    /**
     * Compared by exact equality with the selected facility's name to decide hideDOB.
     */
    private val NHDOC_KEY = "New Hampshire Department of Corrections"

    /**
     * Read as seconds by handleAddInmateResult; the default of 10 becomes a 10,000 ms wait before
     * the screen closes.
     */
    internal var addInmateDelay = 10L

    init {
        // Clears the search error as soon as any non-empty text arrives; empty text leaves an
        // existing error in place. The observer is registered for the model's lifetime.
        searchText.observeForever {
            if (!it.isNullOrEmpty()) {
                _searchTextError.postValue(null)
            }
        }
    }

    override fun loadStateList() {
        // Starts from the default list and appends every payment-facility state as a full name,
        // skipping names already present, so each state appears once.
        val stateList = getDefaultStateList()
        // Adding the remaining states from the payment facilities list
        val paymentFacilities = FacilityHelper.getAllPaymentFacilities()
        // A null facility list leaves only the default states.
        paymentFacilities?.let { facilities ->
            facilities.forEach {
                if (!stateList.contains(StringHelper.convertStateAbbrToFull(it.state))) {
                    stateList.add(StringHelper.convertStateAbbrToFull(it.state))
                }
            }
        }
        // Sorts the whole list, default entries included, in natural string order.
        stateList.sort()

        _stateList.postValue(stateList)
        // No state is chosen yet, so the facility spinner is reset to its defaults.
        _facilityList.postValue(getDefaultFacilityNameList())
    }

    override fun loadFacilityList(state: String) {
        // Builds the facility names for one state. The state is converted back to its abbreviation
        // for the lookup.
        val facilityNameList = getDefaultFacilityNameList()
        // Resets the ID list before rebuilding. Each ID is appended only together with a new name,
        // so handleFacilitySelection can index facilityIdsList by spinner position.
        initFacilityIdsList()
        val paymentFacilities =
            FacilityHelper.getPaymentFacilitiesByStateWithoutSublocations(
                StringHelper.convertFullStateToAbbr(state)
            )
        paymentFacilities.forEach {
            // Names are de-duplicated. A second facility with the same name is dropped along with
            // its ID, which keeps the two lists aligned. A null offenderConnectSiteId throws here.
            if (!facilityNameList.contains(it.facilityName)) {
                facilityNameList.add(it.facilityName)
                facilityIdsList.add(it.offenderConnectSiteId!!)
            }
        }

        _facilityList.postValue(facilityNameList)
    }

    override fun handleStateSelection(statePosition: Int) {
        // Changing the state clears the search text and any state error.
        searchText.postValue("")
        _stateSpinnerError.postValue(null)
        // Position 0 is treated as no selection. Positive positions index stateList.value
        // directly, so loadStateList must already have posted a value.
        if (statePosition > 0) {
            selectedState = stateList.value!![statePosition]
            loadFacilityList(selectedState!!)
        } else {
            selectedState = null
            selectedFacility = null
            // Clearing the state also clears the facility and the IDs, so a stale facility ID
            // cannot be picked.
            initFacilityIdsList()
            _facilityList.postValue(getDefaultFacilityNameList())
        }
    }

    override fun handleFacilitySelection(facilityPosition: Int) {
        searchText.postValue("")
        _facilitySpinnerError.postValue(null)
        if (facilityPosition > 0) {
            // Spinner position p maps to facilityIdsList[p]. This relies on loadFacilityList
            // adding IDs in step with names.
            selectedFacility = FacilityHelper.getFacilityById(facilityIdsList[facilityPosition])
            // The advance-pay dialog is shown only for a non-migrated facility whose flags are
            // pinDebit N, debitlinkYn N, inmateBanker N, inmatePhones Y and email N, compared
            // case-insensitively. A null flag fails its equals check, so no dialog appears.
            if (selectedFacility != null &&
                !selectedFacility!!.comoMigrated &&
                "N".equals(selectedFacility!!.pinDebit, ignoreCase = true) &&
                "N".equals(selectedFacility!!.debitlinkYn, ignoreCase = true) &&
                "N".equals(selectedFacility!!.inmateBanker, ignoreCase = true) &&
                "Y".equals(selectedFacility!!.inmatePhones, ignoreCase = true) &&
                "N".equals(selectedFacility!!.email, ignoreCase = true)
            ) {
                handleUiEvent(SHOW_ADVANCE_PAY_DIALOG)
            }
            if (selectedFacility != null) {
                // hideDOB is recomputed on each valid facility pick and is left unchanged when
                // position 0 is chosen.
                hideDOB = selectedFacility!!.facilityName == NHDOC_KEY
            }
        } else {
            selectedFacility = null
        }
    }

    override fun checkSearchData(): Boolean {
        // Sends UI event 1001 and logs the analytics event before any validation runs.
        handleUiEvent(1001)
        CNLogger.logd("AddAnInmateViewModelImpl::checkSearchData FIREBASE_ADDINMATE_SEARCH_NEXT")
        FirebaseHelper.logSelectContentEvent(
            CNMobileApplication.getContext(),
            "app_addinmate_searchinmate_nextbutton"
        )
        // All checks run even after one fails, so every missing field shows its error at once.
        var isValid = true
        if (selectedState.isNullOrEmpty()) {
            isValid = false
            _stateSpinnerError.postValue(R.string.select_state_error)
        }
        if (selectedFacility == null) {
            isValid = false
            _facilitySpinnerError.postValue(R.string.select_facility_error)
        }
        if (searchText.value.isNullOrEmpty()) {
            isValid = false
            _searchTextError.postValue(
                CNMobileApplication.getContext().getString(R.string.error_field_required)
            )
        } else if (searchText.value!!.length < 3) {
            isValid = false
            _searchTextError.postValue(
                CNMobileApplication.getContext()
                    .getString(R.string.field_minimum_characters, 3)
            )
        }

        return isValid
    }

    /**
     * Does no validation itself. It assumes checkSearchData passed, because selectedFacility, its
     * site ID and searchText are all dereferenced with !!.
     */
    override fun loadInmateList() {
        handleUiEvent(1002)
        if (selectedFacility!!.comoMigrated) {
            viewModelScope.launch {
                // The async is awaited right away, so the search and its result handler run in
                // sequence inside the launched coroutine.
                val deferred = async {
                    val searchInmatesResponse = _comoRepository.searchComoInmates(
                        searchText.value!!,
                        selectedFacility!!.offenderConnectSiteId!!
                    )

                    handleComoSearchResult(searchInmatesResponse)
                }
                deferred.await()
            }
        } else {
            viewModelScope.launch {
                // The third argument is passed as false for every legacy search.
                val deferred = async {
                    val searchInmatesResponse = _messagesRepository
                        .getMessagingSearchContacts(
                            selectedFacility!!.offenderConnectSiteId!!,
                            searchText.value!!,
                            false
                        )
                    handleLegacySearchResult(searchInmatesResponse)
                }

                deferred.await()
            }
        }
    }

    override fun handleInmateSelection(position: Int) {
        handleUiEvent(1002)

        // Guards against an invalid position
        if (position < 0) {
            return
        }
        selectedInmate = inmateList.value!![position]
        // A facility with a parentFacilityId is replaced by its parent for the assignment check
        // and the add.
        val facility = if (selectedFacility!!.parentFacilityId != null) {
            FacilityHelper.getFacilityById(selectedFacility!!.parentFacilityId!!)
        } else {
            selectedFacility!!
        }
        val assignedFacilities = _facilityRepository.getAssignedFacilitiesIds()
        // The facility is registered when the account has no assigned IDs or lacks this one. The
        // add then continues asynchronously in handleAddFacilityResponse.
        if (assignedFacilities.isNullOrEmpty() ||
            !assignedFacilities.contains(facility.offenderConnectSiteId)
        ) {
            viewModelScope.launch {
                val postFacilityResponse =
                    _facilityRepository.addFacility(facility.offenderConnectSiteId!!)
                handleAddFacilityResponse(postFacilityResponse)
            }
        } else {
            // Non-migrated facilities add by the facility's site ID and the booking number.
            // Migrated ones use the inmate's own facilityId and principalId.
            if (!facility.comoMigrated) {
                addInmate(
                    facility.offenderConnectSiteId!!,
                    selectedInmate!!.bookingNumber
                )
            } else {
                addInmate(
                    selectedInmate!!.facilityId!!,
                    selectedInmate!!.principalId
                )
            }
        }
    }

    private fun handleAddFacilityResponse(addFacilityResponse: DataHandler<BaseResponse>) {
        // On success, the selected facility's site ID is recorded in preferences before the add
        // continues with the same branching as handleInmateSelection, here based on
        // selectedFacility.
        if (addFacilityResponse is DataHandler.SUCCESS<BaseResponse>) {
            PreferencesHelper.addAssignedFacility(
                CNMobileApplication.getContext(),
                selectedFacility!!.offenderConnectSiteId!!
            )
            if (!selectedFacility!!.comoMigrated) {
                addInmate(
                    selectedFacility!!.offenderConnectSiteId!!,
                    selectedInmate!!.bookingNumber
                )
            } else {
                addInmate(
                    selectedInmate!!.facilityId!!,
                    selectedInmate!!.principalId
                )
            }
        } else {
            // On failure, the add is abandoned and the network error dialog event is sent with no
            // message type.
            handleDataHandlerErrors(
                DataHandlerMessageType.NO_MESSAGE,
                response = addFacilityResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent,
                uiEventToTrigger = SHOW_NETWORK_ERROR_DIALOG
            )
        }
    }

    private fun addInmate(facilityId: Long, inmateId: String?) {
        // A null or empty inmate ID is logged and reported with the network error dialog, and no
        // request is made.
        if (inmateId.isNullOrEmpty()) {
            CNLogger.loge("AddAnInmateViewModelImpl - Error while adding the inmate - Invalid ID")
            handleUiEvent(SHOW_NETWORK_ERROR_DIALOG)
            return
        }

        // The repository is chosen by selectedFacility.comoMigrated, not by the facilityId
        // argument. The request runs on the IO dispatcher.
        if (selectedFacility!!.comoMigrated) {
            viewModelScope.launch(Dispatchers.IO) {
                val addInmateResponse = async {
                    val addInmateResult = _comoRepository.addComoInmates(
                        inmateId,
                        facilityId
                    )
                    handleAddInmateResult(addInmateResult)
                }
                addInmateResponse.await()
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                val addInmateResponse = async {
                    val addInmateResult = _accountRepository.addInmate(inmateId, facilityId)
                    handleAddInmateResult(addInmateResult)
                }
                addInmateResponse.await()
            }
        }
    }

    internal fun handleAddInmateResult(addInmateResponse: DataHandler<BaseResponse>) {
        if (addInmateResponse is DataHandler.SUCCESS<BaseResponse>) {
            // Success switches to the Main dispatcher and waits addInmateDelay seconds. It then
            // closes the screen and shows the inmate_added toast, in that order.
            viewModelScope.launch(Dispatchers.Main) {
                val deferred = async {
                    delay(TimeUnit.SECONDS.toMillis(addInmateDelay))
                    handleUiEvent(CLOSE_SUCCESSFULLY_ADDED_INMATE_SCREEN)
                    handleToastMessage(R.string.inmate_added)
                }

                deferred.await()
            }
        } else {
            // Errors fall back to network_load_error when the response carries no message of its
            // own.
            handleDataHandlerErrors(
                defaultMessageResourceId = R.string.network_load_error,
                response = addInmateResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    internal fun handleLegacySearchResult(searchResponse: DataHandler<SearchInmatesResponse>) {
        if (searchResponse is DataHandler.SUCCESS<SearchInmatesResponse>) {
            // A SUCCESS with a null body gives null inmates. This is handled like an empty result:
            // a zero title, an empty list, and the list screen still opens.
            val inmates: List<InmateData>? = searchResponse.response?.inmates

            // inmateListReceived is cleared and refilled from the same list, so its indexes match
            // the posted entries.
            inmateListReceived.clear()
            val inmateList = mutableListOf<AddAnInmateEntry>()

            if (inmates.isNullOrEmpty()) {
                handleResultTitle(searchInmateResults = 0)
            } else {
                handleResultTitle(searchInmateResults = inmates.size)
                inmates.forEach { inmate ->
                    inmateList.add(
                        createInmateEntry(inmate)
                    )
                }
                inmateListReceived.addAll(inmates)
            }

            _inmateList.postValue(inmateList)
            handleUiEvent(OPEN_INMATE_LIST_SCREEN)
        } else {
            handleDataHandlerErrors(
                response = searchResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    internal fun handleComoSearchResult(searchResponse: DataHandler<ComoMemberSearchResponse>) {
        if (searchResponse is DataHandler.SUCCESS<ComoMemberSearchResponse>) {
            // Here the body is required; a SUCCESS with a null response throws at this !!.
            val inmates = searchResponse.response!!.inmates
            val memberSearchInmateListData = searchResponse.response

            // The title count comes from numberOfInmates, not from the size of the inmates list,
            // so the two can differ.
            handleResultTitle(searchInmateResults = memberSearchInmateListData?.numberOfInmates ?: 0)
            val inmateList = mutableListOf<AddAnInmateEntry>()

            inmates.forEach { inmate ->
                inmateList.add(
                    createInmateEntry(inmate)
                )
            }

            // The entries are posted before inmateListReceived is refilled, and the list screen is
            // opened only after both are done.
            _inmateList.postValue(inmateList)

            // Saving the full data
            inmateListReceived.clear()
            inmateListReceived.addAll(inmates)

            handleUiEvent(OPEN_INMATE_LIST_SCREEN)
        } else {
            handleDataHandlerErrors(
                response = searchResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }
}
