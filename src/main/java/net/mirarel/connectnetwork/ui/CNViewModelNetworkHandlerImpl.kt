/*
 * Implements the shared handling of non-SUCCESS DataHandler results. The default arguments live on
 * the interface, since a Kotlin override inherits them and cannot redeclare them.
 */
package net.mirarel.connectnetwork.ui

import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.DataHandler

class CNViewModelNetworkHandlerImpl : CNViewModelNetworkHandler {

    override fun <T> handleDataHandlerErrors(
        messageType: DataHandlerMessageType,
        shouldTriggerUiEvent: Boolean,
        uiEventToTrigger: Int,
        defaultMessageResourceId: Int,
        response: DataHandler<T>,
        handleMessage: (DataHandlerMessage) -> Unit,
        handleUiEvent: (Int) -> Unit
    ) {
        if (response is DataHandler.TOKEN_EXPIRED) {
            // session expired: the screen logs the user out
            handleUiEvent(3004)
            // Returning here means neither a message nor uiEventToTrigger follows the logout
            // event.
            return
        }
        // An empty message becomes the Int resource id, which ActivityEventsHandlerImpl later
        // resolves with getString; a non-empty one stays a String.
        val message: Any = response.message.ifEmpty { defaultMessageResourceId }
        handleMessage(DataHandlerMessage(message, messageType))
        if (shouldTriggerUiEvent) {
            handleUiEvent(uiEventToTrigger)
        }
    }
}
