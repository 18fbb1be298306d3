/*
 * Performs the card deletion. deleteCard sends event 1002 first, then asks the payment repository
 * to delete by creditCardGuid inside viewModelScope, and maps the result to CARD_DELETED or
 * DELETE_FAILED through the inherited handlers.
 */
package net.mirarel.connectnetwork.ui.cards.delete

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository
import net.mirarel.connectnetwork.ui.cards.delete.AbstractDeleteCardViewModel.DeleteCardsUiEvents.CARD_DELETED
import net.mirarel.connectnetwork.ui.cards.delete.AbstractDeleteCardViewModel.DeleteCardsUiEvents.DELETE_FAILED
import net.mirarel.mobile_app.R

class DeleteCardViewModelImpl @Inject constructor(
    private val _paymentRepository: AbstractPaymentRepository,
) : AbstractDeleteCardViewModel() {


    override fun deleteCard() {
        handleUiEvent(1002)

        // Without a card, failure is reported at once with DELETE_FAILED and a no-data toast, and
        // no request is made.
        if (isCardInitialized) {
            // The request is cancelled if the view model is cleared.
            viewModelScope.launch {
                val deleteResponse = _paymentRepository.deleteCard(card.creditCardGuid)
                handleDeleteCardResponse(deleteResponse)
            }
        } else {
            handleUiEvent(DELETE_FAILED)
            handleToastMessage(R.string.no_data)
            CNLogger.loge("DeleteCardViewModel::deleteCard failed: card not initialized")
        }
    }


    private fun handleDeleteCardResponse(deleteResponse: DataHandler<BaseResponse>) {
        when (deleteResponse) {
            is DataHandler.SUCCESS -> {
                handleUiEvent(CARD_DELETED)
            }

            else -> {
                // Any result other than SUCCESS goes to the shared error handler, with
                // DELETE_FAILED and this view model's handlers as callbacks.
                handleDataHandlerErrors(
                    uiEventToTrigger = DELETE_FAILED,
                    response = deleteResponse,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent
                )
            }
        }
    }
}
