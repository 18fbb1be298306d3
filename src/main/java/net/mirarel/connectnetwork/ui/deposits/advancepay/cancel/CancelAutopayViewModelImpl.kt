/*
 * Cancels an autopay arrangement: a confirmation click emits a UI event, then a coroutine in
 * viewModelScope calls one of two repository cancel methods, chosen by isAComoService, with
 * autoPayId. The result becomes either a SET_RESULT_OK event or error handling through toasts and
 * UI events.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.cancel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository

class CancelAutopayViewModelImpl @Inject constructor(
    private val _paymentRepository: AbstractPaymentRepository
) : AbstractCancelAutopayViewModel() {
    override fun handleConfirmationClick() {
        // UI event sent before the cancel request starts
        handleUiEvent(1002)
        viewModelScope.launch {
            // Awaiting the async block right away makes the request and its handling run as one
            // sequential step inside the launched coroutine.
            async {
                // isAComoService and autoPayId are read only when the coroutine runs, so both must
                // be set before the click.
                val response =  if (!isAComoService) {
                    _paymentRepository.cancelAutoPayAccount(autoPayId)
                } else {
                    _paymentRepository.cancelComoAutoPayAccount(autoPayId)
                }

                handleCancelComoAutoPayAccountResponse(response)
            }.await()
        }
    }

    private fun handleCancelComoAutoPayAccountResponse(
        cancelAutoPayAccount: DataHandler<BaseResponse>
    ) {
        if (cancelAutoPayAccount is DataHandler.SUCCESS) {
            // UI event sent once the autopay has been cancelled
            handleUiEvent(AbstractCancelAutopayViewModel.CancelAutopayEvents.SET_RESULT_OK)
        } else {
            // Any non-SUCCESS result goes to the shared error handling, together with this view
            // model's toast and UI-event handlers.
            handleDataHandlerErrors(
                response = cancelAutoPayAccount,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }
}
