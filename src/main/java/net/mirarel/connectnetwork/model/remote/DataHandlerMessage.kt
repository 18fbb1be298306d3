/*
 * Wraps an error payload, either a string resource id or literal text, together with a messageType
 * that defaults to TOAST.
 */
package net.mirarel.connectnetwork.model.remote

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.mobile_app.R

data class DataHandlerMessage(
    private val errorMessage: Any?,
    val messageType: DataHandlerMessageType = DataHandlerMessageType.TOAST
) {
    /**
     * Falls back to R.string.no_data for null, ids of zero or less, empty strings and any other
     * type, so callers get either a positive Int or a non-empty String.
     */
    val message: Any
        get() {
            errorMessage ?: return R.string.no_data

            var message: Any = R.string.no_data
            if (errorMessage is Int) {
                message = if (errorMessage > 0) errorMessage else R.string.no_data
            } else if (errorMessage is String) {
                if (errorMessage.isNotEmpty()) {
                    message = errorMessage
                }
            } else {
                CNLogger.loge("DataHandlerMessage: getMessage - Invalid expected Type")
            }

            return message
        }
}
