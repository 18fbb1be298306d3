/*
 * Drives an add-facility screen with two linked spinners. loadStateList fetches every facility,
 * groups it by state and publishes full state names; picking a state fills the facility spinner,
 * and picking a facility records its site id and service values. Spinner position 0 is a default
 * entry, so the per-facility lists are kept in line with spinner positions either by a leading
 * placeholder or by subtracting one. handleAddFacilityClick checks both selections, posts
 * resource-id errors to the spinner LiveData, then sends the site id to the repository and, on
 * success, refreshes assigned facilities before raising SHOW_MANAGE_FACILITIES. The state map is
 * set only by a successful load, so state and facility selection depend on loadStateList having
 * succeeded first.
 */
package net.mirarel.connectnetwork.ui.facilities.addfacility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.facilities.FacilityResponse
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository
import net.mirarel.connectnetwork.ui.facilities.addfacility.AbstractAddFacilityViewModel.AddFacilityUiEvents.SHOW_MANAGE_FACILITIES
import net.mirarel.connectnetwork.ui.facilities.addfacility.AbstractAddFacilityViewModel.AddFacilityUiEvents.SHOW_NO_DATA_MESSAGE
import net.mirarel.connectnetwork.ui.facilities.addfacility.AbstractAddFacilityViewModel.AddFacilityUiEvents.SHOW_RELOAD_DIALOG
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R

class AddFacilityViewModelImpl @Inject constructor(
    private val _facilityRepository: AbstractFacilityRepository
) : AbstractAddFacilityViewModel() {

    // state facilities map
    private lateinit var facilitiesByStateMap: Map<String, List<FacilityData>>
    /**
     * Full facility list from the last successful fetch; it is the input grouped into
     * facilitiesByStateMap.
     */
    private var allFacilities: List<FacilityData>? = null

    // State selection
    private var selectedState: String? = null

    private val _stateList = MutableLiveData<List<String>>()
    override val stateList: LiveData<List<String>> = _stateList

    // Facility selection
    private var selectedFacility: String? = null

    private val _facilityList = MutableLiveData<List<String>>()
    override val facilityList: LiveData<List<String>> = _facilityList

    /**
     * Site id sent by handleAddFacilityClick; it is reset to 0 whenever the default facility entry
     * is selected.
     */
    private var mSelectedOcSiteId: Long = 0
    /**
     * Facilities of the selected state after sorting and dropping repeated names, in spinner order
     * minus the default entry.
     */
    private var facilitiesEntities: List<FacilityData>? = null
    /**
     * Holds a 0 placeholder at index 0, so it is read with the raw spinner position, while the
     * service lists below are read with position - 1.
     */
    private var facilityOcSiteId: MutableList<Long>? = null
    private var facilityPinDebitService: MutableList<String>? = null
    private var facilityTrustService: MutableList<String>? = null
    private var facilityDebitLinkService: MutableList<String>? = null
    private var facilityMessagingService: MutableList<String>? = null
    private var facilityAdvPayPhoneService: MutableList<String>? = null

    /**
     * Carries a string resource id for the error text, or null to clear it.
     */
    private val _stateSpinnerError = MutableLiveData<Int?>(null)
    override val stateSpinnerError: LiveData<Int?> = _stateSpinnerError

    private val _facilitySpinnerError = MutableLiveData<Int?>(null)
    override val facilitySpinnerError: LiveData<Int?> = _facilitySpinnerError

    /**
     * Raises UI event 1002 before the request; the launched coroutine waits for the repository
     * call and then passes its result to handleFacilitiesResponse.
     */
    override fun loadStateList() {
        handleUiEvent(1002)
        viewModelScope.launch {
            async {
                val facilitiesResponse = _facilityRepository.getAllFacilities()
                handleFacilitiesResponse(facilitiesResponse)
            }.await()
        }
    }

    // Facilities list returned from the response
    private fun handleFacilitiesResponse(facilities: DataHandler<FacilityResponse>) {
        if (facilities is DataHandler.SUCCESS) {
            // A success with no body or an empty facility list is handled like a failure and
            // raises SHOW_RELOAD_DIALOG.
            if (facilities.response == null
                || facilities.response.facilities.isNullOrEmpty()) {
                CNLogger.loge("AddFacilityViewModelImpl::handleFacilitiesResponse Could not retrieve any Facility")
                handleUiEvent(SHOW_RELOAD_DIALOG)
                return
            }

            allFacilities = facilities.response.facilities

            // Initializes the lateinit map that loadFacilityList and handleStateSelection read;
            // until this runs, those calls throw.
            facilitiesByStateMap = _facilityRepository.getFacilitiesMapByState(allFacilities!!)

            if (facilitiesByStateMap.isNotEmpty()) {
                setStateList(facilitiesByStateMap.keys.toList())
            } else {
                // When the grouping has no entries, the spinners still get their default lists so
                // they are not left empty.
                _stateList.postValue(defaultStateList)
                _facilityList.postValue(defaultFacilityNameList)
            }
            // UI event 1003 is raised only after a success that carried at least one facility.
            handleUiEvent(1003)
        } else {
            handleDataHandlerErrors(
                uiEventToTrigger = SHOW_RELOAD_DIALOG,
                response = facilities,
                handleMessage = {
                    CNLogger.loge("AddFacility load facilities failure: " + it.message)
                }, handleUiEvent = this::handleUiEvent)
        }
    }

    /**
     * Converts each state abbreviation from the map keys to its full name, appends it to the list
     * from defaultStateList and sorts the combined list before posting it; the facility spinner is
     * reset because no state is chosen yet.
     */
    private fun setStateList(stateList: List<String>) {
        val stateRes = defaultStateList
        for (state in stateList) {
            stateRes.add(StringHelper.convertStateAbbrToFull(state))
        }

        stateRes.sort()
        _stateList.postValue(stateRes)

        _facilityList.postValue(defaultFacilityNameList)
    }

    /**
     * Rebuilds every per-facility list from scratch for the given state abbreviation, so values
     * from a previously selected state never remain.
     */
    override fun loadFacilityList(state: String) {
        val facilityNameList = defaultFacilityNameList

        // Inits
        facilityOcSiteId = ArrayList()
        facilityPinDebitService = ArrayList()
        facilityTrustService = ArrayList()
        facilityDebitLinkService = ArrayList()
        facilityMessagingService = ArrayList()
        facilityAdvPayPhoneService = ArrayList()

        // Adds Default entry 0
        facilityOcSiteId?.add(0)

        // sorted uses FacilityData's own ordering, and distinctBy keeps the first record for each
        // name; a state missing from the map leaves facilitiesEntities null and the spinner with
        // only the default names.
        facilitiesEntities = facilitiesByStateMap[state]?.sorted()?.distinctBy { it.facilityName }

        facilitiesEntities?.forEach { facility ->

            val facilityName = facility.facilityName
            // A name already in the list is skipped, and so are its site id and service values.
            if (!facilityNameList.contains(facility.facilityName)) {

                facilityNameList.add(facilityName!!)
                facilityOcSiteId?.add(facility.offenderConnectSiteId)
                facilityPinDebitService?.add(facility.pinDebit)
                facilityTrustService?.add(facility.inmateBanker)
                facilityDebitLinkService?.add(facility.debitlinkYn)
                facilityAdvPayPhoneService?.add(facility.inmatePhones)
                facilityMessagingService?.add(facility.email)
            }
        }

        _facilityList.postValue(facilityNameList)
    }

    /**
     * Both service views are hidden first so a previous facility's services do not stay on screen
     * while the new state loads.
     */
    override fun handleStateSelection(statePosition: Int) {
        shouldShowServicesContainer.set(false)
        shouldShowNoServiceAvailableText.set(false)

        // The spinner shows full names, so the selected entry is turned back into the abbreviation
        // used as the map key.
        selectedState = StringHelper.convertFullStateToAbbr(_stateList.value?.get(statePosition))

        // Position 0 is the default entry: it disables the facility spinner and resets its list
        // instead of loading facilities.
        if (statePosition > 0) {
            canSelectFacility.set(true)
            loadFacilityList(selectedState!!)
        } else {
            canSelectFacility.set(false)
            _facilityList.postValue(defaultFacilityNameList)
        }
        // Every selection clears the state error, and the analytics event is logged for every
        // selection, position 0 included.
        _stateSpinnerError.postValue(null)

        CNLogger.logd("AddFacilityViewModelImpl::handleStateSelection FIREBASE_MANAGEFACILITIES_ADD_OPTION")
        FirebaseHelper.logSelectContentEvent(CNMobileApplication.getContext(), "app_managefacilities_addfacility_option")
    }

    override fun handleFacilitySelection(facilityPosition: Int) {
        shouldShowServicesContainer.set(false)
        shouldShowNoServiceAvailableText.set(false)

        // Add stays disabled on the default entry at position 0.
        isAddButtonEnabled.set(facilityPosition > 0)

        selectedFacility = null
        // Worked example: facilityPosition 2 reads facilitiesEntities[1] and the service lists at
        // index 1, but facilityOcSiteId[2], because that list starts with the 0 placeholder.
        if (!facilityOcSiteId.isNullOrEmpty() && facilityPosition >= 1) {
            val facility: FacilityData? = facilitiesEntities?.get(facilityPosition - 1)
            // handleAddFacilityClick only checks that this value is non-empty.
            selectedFacility = facility.toString()

            mSelectedOcSiteId = facilityOcSiteId?.get(facilityPosition)!!
            mSelectedFacilityPinDebitService = facilityPinDebitService?.get(facilityPosition - 1)
            mSelectedFacilityTrustService = facilityTrustService?.get(facilityPosition - 1)
            mSelectedFacilityDebitLinkService = facilityDebitLinkService?.get(facilityPosition - 1)
            mSelectedFacilityPhoneService = facilityAdvPayPhoneService?.get(facilityPosition - 1)
            mSelectedFacilityMessagingService = facilityMessagingService?.get(facilityPosition - 1)

            _facilitySpinnerError.postValue(null)

            // A null comoMigrated throws here because of the non-null assertion.
            if (facility?.comoMigrated!!) {
                setUpComoFacilityServices(facility)
            } else {
                setUpLegacyFacilityServices(facility)
            }
        } else { // Don't allow adding default spinner item
            // Clearing the site id and service fields keeps a stale facility from being submitted
            // after the user returns to the default entry.
            shouldShowServicesContainer.set(false)
            mSelectedOcSiteId = 0
            mSelectedFacilityPinDebitService = null
            mSelectedFacilityTrustService = null
            mSelectedFacilityDebitLinkService = null
            mSelectedFacilityPhoneService = null
            mSelectedFacilityMessagingService = null
        }
    }

    /**
     * Logs the submit analytics event and raises UI event 1001 before the checks, so both happen
     * even when the checks fail.
     */
    override fun handleAddFacilityClick() {
        CNLogger.logd("AddAFacilityActivity.onClick FIREBASE_MANAGEFACILITIES_ADD_SUBMIT")
        FirebaseHelper.logSelectContentEvent(CNMobileApplication.getContext(), "app_managefacilities_addfacility_submitbutton")
        handleUiEvent(1001)

        // Both checks run before the result is used, so each missing selection gets its own
        // spinner error at once.
        var isValid = true
        if (selectedState.isNullOrEmpty()) {
            _stateSpinnerError.postValue(R.string.select_state_error)
            isValid = false
        }
        if (selectedFacility.isNullOrEmpty()) {
            _facilitySpinnerError.postValue(R.string.select_facility_error)
            isValid = false
        }

        if (isValid) {
            // Only when both checks pass is UI event 1002 raised and mSelectedOcSiteId sent to the
            // repository.
            handleUiEvent(1002)
            viewModelScope.launch {
                async {
                    val addFacilityResponse = _facilityRepository.addFacility(mSelectedOcSiteId)
                    handleAddFacilityResponse(addFacilityResponse)
                }.await()
            }
        }
    }

    private fun handleAddFacilityResponse(addFacilityResponse: DataHandler<BaseResponse>) {
        if (addFacilityResponse is DataHandler.SUCCESS) {
            // launch returns at once, so the toast with the server's return message is shown
            // before the assigned-facilities refresh finishes.
            viewModelScope.launch {
                async {
                    // SHOW_MANAGE_FACILITIES follows only if this refresh succeeds.
                    val facilitiesResponse = _facilityRepository.getAssignedFacilities(true)
                    handleRetrieveAssignedFacilities(facilitiesResponse)
                }.await()
            }
            handleToastMessage(addFacilityResponse.returnMessage)
        } else {
            // Failures pass NO_MESSAGE, SHOW_NO_DATA_MESSAGE and a toast handler to
            // handleDataHandlerErrors, whereas a failed facility load passes a logger and
            // SHOW_RELOAD_DIALOG.
            handleDataHandlerErrors(
                messageType = DataHandlerMessageType.NO_MESSAGE,
                uiEventToTrigger = SHOW_NO_DATA_MESSAGE,
                response = addFacilityResponse,
                handleMessage = this::handleToastMessage,
                handleUiEvent = this::handleUiEvent)
        }
    }

    /**
     * Even after the facility was added, a failed refresh raises SHOW_NO_DATA_MESSAGE instead of
     * SHOW_MANAGE_FACILITIES.
     */
    private fun handleRetrieveAssignedFacilities(response: DataHandler<FacilityResponse>) {
        if (response is DataHandler.SUCCESS) {
            handleUiEvent(SHOW_MANAGE_FACILITIES)
        } else {
            handleDataHandlerErrors(
                messageType = DataHandlerMessageType.NO_MESSAGE,
                uiEventToTrigger = SHOW_NO_DATA_MESSAGE,
                response = response,
                handleMessage = this::handleToastMessage,
                handleUiEvent = this::handleUiEvent)
        }
    }
}
