/*
 * Integer event codes for menu and screen actions; codes 100001 to 100009 and 100013 equal the
 * eventValue of a MenuFragmentIndexes entry.
 */
package net.mirarel.connectnetwork.model.menu

object MenuUiEvents {
    const val OPEN_HOME_SCREEN = 100001
    const val OPEN_MESSAGES = 100002
    const val OPEN_INMATES = 100003
    const val OPEN_FACILITIES = 100004
    const val OPEN_CARDS = 100005
    const val OPEN_AUTO_PAYMENTS = 100006
    const val OPEN_TRANSACTIONS = 100007
    const val OPEN_SETTINGS = 100008
    const val LOGOUT_SESSION = 100009
    /**
     * This code and every code below it match no MenuFragmentIndexes eventValue.
     */
    const val OPEN_CREATE_MESSAGE = 100012
    const val OPEN_DEBUG_API_HISTORY = 100013

    const val OPEN_LOGIN_SCREEN = 100016
    const val OPEN_LOCK_SCREEN = 100017

    const val SHOW_BACK_BUTTON = 100014
    const val HIDE_BACK_BUTTON = 100015

    const val REBUILD_MENU = 100010
    const val SHOW_NO_MESSAGE_FACILITY_DIALOG = 100011
}
