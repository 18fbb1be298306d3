/*
 * Handles the user's choices on the breakage start notification through the account and breakage
 * repositories. updateShowNotificationFlag stores false as the breakage repository's
 * show-notification flag. acceptInactivityAlerts raises UI event 1002, then in viewModelScope
 * sends the account GUID to the breakage repository. It routes the result to
 * handleUpdateStatusResponse.
 */
package net.mirarel.connectnetwork.ui.breakage.notification

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository

@HiltViewModel
class BreakageStartNotificationViewModelImpl @Inject constructor(
        private val accountRepository: AbstractAccountRepository,
        private val breakageRepository: AbstractBreakageRepository,
) : AbstractBreakageStartNotificationVM() {
    override fun updateShowNotificationFlag() {
        breakageRepository.setShowBreakageNotification(false)
    }

    override fun acceptInactivityAlerts() {
        // Event 1002 is raised before the request starts, so it fires even when the update later
        // fails.
        handleUiEvent(1002)
        viewModelScope.launch {
            // The response is handled inside the async block; the launch only waits for it
            val updateNotificationRecipient =  async {
                breakageRepository.updateAccountNotificationStatus(
                    accountRepository.getAccountGuid()

                ).let {  result ->
                    handleUpdateStatusResponse(result)
                }
            }
            updateNotificationRecipient.await()
        }
    }

    /**
     * Both branches end in event 10000: directly on success, or through handleDataHandlerErrors,
     * which is given 10000 as the event to trigger along with the toast and UI-event handlers.
     */
    private fun handleUpdateStatusResponse(updateResponse: DataHandler<BaseResponse>) {
        updateResponse.let { result ->
            if (result is DataHandler.SUCCESS) {
                handleUiEvent(10000)
            } else {
                 handleDataHandlerErrors(
                     uiEventToTrigger = 10000,
                     response = updateResponse,
                     handleMessage = (::handleToastMessage),
                     handleUiEvent = (::handleUiEvent)
                 )
            }
        }
    }
}
