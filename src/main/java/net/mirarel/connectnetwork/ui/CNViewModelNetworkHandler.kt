package net.mirarel.connectnetwork.ui

import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.mobile_app.R

/**
 * Shared handling of a DataHandler that is not a SUCCESS.
 */
interface CNViewModelNetworkHandler {

    /**
     * A TOKEN_EXPIRED response raises UI event 3004 (session expired). Any other response gives
     * handleMessage a DataHandlerMessage of messageType holding the response's message, or
     * defaultMessageResourceId when it has none, and then, if shouldTriggerUiEvent, raises
     * uiEventToTrigger (by default 1003, which hides the progress indicator).
     */
    fun <T> handleDataHandlerErrors(
        messageType: DataHandlerMessageType = DataHandlerMessageType.TOAST,
        shouldTriggerUiEvent: Boolean = true,
        uiEventToTrigger: Int = 1003,
        defaultMessageResourceId: Int = R.string.common_server_error,
        response: DataHandler<T>,
        handleMessage: (DataHandlerMessage) -> Unit,
        handleUiEvent: (Int) -> Unit
    )
}
