package net.mirarel.connectnetwork.ui.messaging.create

import net.mirarel.connectnetwork.service.remote.DataHandler

suspend fun CreateNewEmailViewModelImpl.deleteDraftSuspend() {
    // Throws if header is null. Only SUCCESS emits UI event 20008; every other result goes to the
    // error handlers.
    when (
        val response = _messagesRepository.deleteDraftMessage(header!!.messageID)
    ) {
        is DataHandler.SUCCESS -> handleUiEvent(20008)

        else -> handleDataHandlerErrors(
            response = response,
            handleMessage = ::handleToastMessage,
            handleUiEvent = ::handleUiEvent
        )
    }
}
