/*
 * Declares what a manage-facilities view model must provide: live lists of facility data and
 * display rows, load, delete and add actions, and a showcase flag. UI events and network handling
 * come from the delegated Impl classes, and the nested codes are the events the fragment reacts
 * to.
 */
package net.mirarel.connectnetwork.ui.facilities

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.model.facilities.FacilityListItem
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl

abstract class AbstractManageFacilitiesViewModel : ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(),
    CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    abstract var facilitiesEntityList: MutableLiveData<ArrayList<FacilityData>>
    abstract var facilitiesListItems: MutableLiveData<ArrayList<FacilityListItem>>
    abstract fun getFacilityList()
    abstract fun deleteFacility(facilityId: Long)
    abstract var showCaseFlag: ObservableBoolean
    abstract fun openAddFacility()
    /**
     * Maps a list position to that row's facilityId, or -1 while the list has no value. A position
     * outside the list still throws from ArrayList.get.
     */
    fun getFacilityId(listPosition: Int): Long = facilitiesListItems.value?.get(listPosition)?.facilityId ?: -1

    /**
     * Codes posted through cnUiEvents. The fragment opens the add screen on the first and rebuilds
     * the menu on the second.
     */
    object ManageFacilityUIEvents {
        const val OPEN_ADD_FACILITY = 10001
        const val REFRESH_AFTER_DELETE_FACILITY = 10002
    }
}
