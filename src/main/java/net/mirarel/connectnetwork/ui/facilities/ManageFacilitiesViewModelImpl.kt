/*
 * Loads the facilities assigned to the user, sorts them, and publishes both the facility entities
 * and their flattened list rows through LiveData. Deleting a facility resolves its entry from the
 * published entity list, sends the delete request in viewModelScope, and only on success removes
 * the id locally and re-fetches assigned facilities. Once that fetch succeeds, the lists are
 * rebuilt, a refresh event is emitted and a toast is shown. A failure at either step goes to
 * handleDataHandlerErrors instead, which stops the chain there.
 */
package net.mirarel.connectnetwork.ui.facilities

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.model.facilities.FacilityListItem
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.facilities.FacilityResponse
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository
import net.mirarel.connectnetwork.ui.facilities.AbstractManageFacilitiesViewModel.ManageFacilityUIEvents.OPEN_ADD_FACILITY
import net.mirarel.connectnetwork.ui.facilities.AbstractManageFacilitiesViewModel.ManageFacilityUIEvents.REFRESH_AFTER_DELETE_FACILITY
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.mobile_app.R

class ManageFacilitiesViewModelImpl @Inject constructor(
    private val facilityRepository:AbstractFacilityRepository
): AbstractManageFacilitiesViewModel() {

    /**
     * Set by deleteFacility and read by handleDeleteFacility on success, so facilityId must match
     * an entry in facilitiesEntityList.
     */
    private lateinit var selectedFacility:FacilityData
    override var facilitiesEntityList: MutableLiveData<java.util.ArrayList<FacilityData>> = MutableLiveData()
    override var facilitiesListItems: MutableLiveData<java.util.ArrayList<FacilityListItem>> = MutableLiveData()
    override var showCaseFlag: ObservableBoolean = ObservableBoolean(false)

    /**
     * Uses postValue, so this can run off the main thread; the entity list is sorted by
     * FacilityData's natural order before posting, and the rows are built in that same order.
     */
    override fun getFacilityList() {
        val assignedFacilities = facilityRepository.getAssignedFacilitiesIds()
        val assignedListEntities = java.util.ArrayList(FacilityHelper.getAssignedFacilities(assignedFacilities))
        assignedListEntities.sort()
        facilitiesEntityList.postValue(assignedListEntities)

        val itemsList = java.util.ArrayList<FacilityListItem>()
        // Each facility can contribute zero or more rows, and they are appended in sorted facility
        // order.
        assignedListEntities.forEach {
            itemsList.addAll(facilityRepository.getListItemsFromFacilityData(it))
        }

        facilitiesListItems.postValue(itemsList)

    }

    override fun deleteFacility(facilityId: Long) {
        // Requires getFacilityList to have posted a value first, otherwise the !! throws; if
        // several entries share the id, the last one wins.
        facilitiesEntityList.value!!.forEach {
            if( it.offenderConnectSiteId == facilityId) {
                selectedFacility = it
            }
        }
        handleUiEvent(1002)
        // The request runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it completes.
        viewModelScope.launch {
            async {
                val deleteAccountResponse = facilityRepository.deleteFacility(facilityId)
                handleDeleteFacility(deleteAccountResponse)
            }.await()
        }
    }

    private fun handleDeleteFacility(deleteAccountResponse: DataHandler<BaseResponse>) {
        if (deleteAccountResponse is DataHandler.SUCCESS) {
            // Removes the assigned id locally before the re-fetch, so the rebuilt list no longer
            // contains the deleted facility.
            facilityRepository.removeAssignedFacility(selectedFacility.offenderConnectSiteId)
            viewModelScope.launch {
                async {
                    val retrieveAssignedFacilities = facilityRepository.getAssignedFacilities(true)
                    handleRetrieveAssignedFacilities(retrieveAssignedFacilities)
                }.await()
            }
        } else handleDataHandlerErrors(
            response = deleteAccountResponse,
            handleMessage = ::handleToastMessage,
            handleUiEvent = ::handleUiEvent
        )
    }

    private fun handleRetrieveAssignedFacilities(retrieveAssignedFacilities: DataHandler<FacilityResponse>) {
        if (retrieveAssignedFacilities is DataHandler.SUCCESS) {
            // Rebuilds both LiveData lists before the refresh event is sent.
            getFacilityList()
            handleUiEvent(REFRESH_AFTER_DELETE_FACILITY)
            handleToastMessage(R.string.facility_deleted)
        } else handleDataHandlerErrors(
            response = retrieveAssignedFacilities,
            handleMessage = ::handleToastMessage,
            handleUiEvent = ::handleUiEvent
        )
    }

    /**
     * Logs an analytics select-content event before asking the UI to open the add screen.
     */
    override fun openAddFacility() {
        CNLogger.logd("ManageFacilitiesViewModelImpl::openAddFacility FIREBASE_ADD_FACILITY")
        FirebaseHelper.logSelectContentEvent(CNMobileApplication.context,"ADD_FACILITY")
        handleUiEvent(OPEN_ADD_FACILITY)
    }

}
