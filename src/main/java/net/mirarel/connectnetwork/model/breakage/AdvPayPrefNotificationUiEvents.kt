package net.mirarel.connectnetwork.model.breakage

/**
 * Codes must stay distinct, since handlers tell events apart by Int value.
 */
object AdvPayPrefNotificationUiEvents {
    const val LOW_BALANCE: Int = 10001 //Low Balance switch
    const val INACTIVE_TEXT: Int = 10002 //Inactive text switch
    const val INACTIVE_EMAIL: Int = 10003 //Inactive email switch
    const val CLOSE_DIALOG: Int  = 10004
    const val RELOAD_DATA: Int = 10005
}
