/*
 * Builds one list of inmates and members from two account endpoints and lets the user delete an
 * entry from it by position. loadData raises UI event 1002, fetches both sources at the same time,
 * posts the merged list and then raises 1003. deleteInmate chooses the removal call by the runtime
 * type of the selected entry, then shows a toast and reloads on success. Failed responses from any
 * of these calls go to handleDataHandlerErrors with the toast and UI-event callbacks.
 */
package net.mirarel.connectnetwork.ui.inmates.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.data.MemberData
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.account.como.inmates.AccountComoMembersResponse
import net.mirarel.connectnetwork.service.remote.account.inmates.InmatesResponse
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.mobile_app.R

class ManageInmatesViewModelImpl @Inject constructor(private val accountRepository : AbstractAccountRepository) : AbstractManageInmatesViewModel() {
    /**
     * Holds mixed element types, and deleteInmate tells them apart with is-checks.
     */
    private val _inmatesAndMemberList = MutableLiveData<List<Any>>()
    override val inmatesAndMemberList: LiveData<List<Any>>
        get() = _inmatesAndMemberList

    override fun loadData() {
        handleUiEvent(1002)
        // Both async blocks append to this one list, so which group comes first depends on which
        // response is handled first.
        val inmateList = ArrayList<Any>()
        viewModelScope.launch {
            listOf(
                async {
                    val inmatesResponse = accountRepository.getInmates()
                    handleInmateDataResponse(inmatesResponse, inmateList)
                },
                async {
                    val inmatesMembersResponse = accountRepository.getComoInmates()
                    handleInmateDataResponse(inmatesMembersResponse, inmateList)
                }).awaitAll()
            _inmatesAndMemberList.postValue(inmateList)
            handleUiEvent(1003)

        }
    }

    /**
     * Adds the members or inmates of a successful response, sorted by name, to [inmateList];
     * any other response is handed to the error handling.
     * @param response Result of getInmates or getComoInmates
     **/
    private fun <T> handleInmateDataResponse(response: DataHandler<T>, inmateList: ArrayList<Any>) {
        // Both casts are tried, so a successful payload that matches neither response type adds
        // nothing.
        if (response is DataHandler.SUCCESS<T>) {
            (response.response as? AccountComoMembersResponse)?.let {
                inmateList.addAll(it.members.sortedBy { inmate -> inmate.firstName })
            }
            (response.response as? InmatesResponse)?.let {
                inmateList.addAll(it.inmates.sortedBy { inmate -> inmate.fullName })
            }
        } else {
            handleDataHandlerErrors(
                shouldTriggerUiEvent = false,
                response = response,
                handleMessage = this::handleToastMessage,
                handleUiEvent = this::handleUiEvent
            )
        }
    }

    /*Sending the request to server to delete the inmate*/
    override fun deleteInmate(listPosition: Int) {
        handleUiEvent(1002)
        viewModelScope.launch {
            // The entry is read from the list as currently posted, so if nothing has been posted
            // yet the value is null and the else branch runs.
            when (val inmate: Any? = inmatesAndMemberList.value?.get(listPosition)) {
                is InmateData -> {
                    val response = accountRepository.removeLegacyInmate(
                        inmate.bookingNumber,
                        inmate.facility.offenderConnectSiteId
                    )
                    handlerDeleteInmateResponse(response)
                }
                is MemberData -> {
                    val response = accountRepository.removeComoMember(
                        inmate.facilityId,
                        inmate.principalId,
                    )
                    handlerDeleteInmateResponse(response)
                }
                else -> {
                    // Without a matching type no server call is made; this closes the 1002 event
                    // raised above.
                    handleUiEvent(1003)
                }
            }
        }
    }

    private fun handlerDeleteInmateResponse(response: DataHandler<BaseResponse>) {
        if (response is DataHandler.SUCCESS) {
            handleToastMessage(R.string.inmate_deleted)
            // Reloading raises 1002 again and later 1003, so the deleted entry disappears from the
            // freshly fetched list.
            loadData()
        } else {
            handleDataHandlerErrors(
                shouldTriggerUiEvent = false,
                response = response,
                handleMessage = this::handleToastMessage,
                handleUiEvent = this::handleUiEvent
            )
        }
    }
}
