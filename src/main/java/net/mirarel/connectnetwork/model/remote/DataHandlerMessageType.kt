/*
 * Enumerates the four values DataHandlerMessage accepts for messageType.
 */
package net.mirarel.connectnetwork.model.remote

enum class DataHandlerMessageType{
    TOAST,
    ALERT_DIALOG,
    CLOSE_DIALOG,
    NO_MESSAGE
}
