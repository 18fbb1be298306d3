/*
 * Maps each drawer position to the event code it sends, reusing the numbers defined in
 * MenuUiEvents.
 */
package net.mirarel.connectnetwork.model.menu

enum class MenuFragmentIndexes(val value: Int, val eventValue: Int) {
    WELCOME(0, 100001),
    MESSAGES(1, 100002),
    /**
     * Positions and event codes cross here: FACILITIES is position 2 with code 100004, while
     * INMATES is position 3 with code 100003.
     */
    FACILITIES(2, 100004),
    INMATES(3, 100003),
    CARDS(4, 100005),
    AUTOMATIC_PAYMENTS(5, 100006),
    TRANSACTIONS(6, 100007),
    SETTINGS(7, 100008),
    LOGOUT(8, 100009),
    API_HISTORY(9, 100013);


    override fun toString(): String {
        return value.toString()
    }

    /**
     * Compares only the position, so INMATES.equals(3) is true.
     */
    fun equals(other: Int): Boolean {
        return this.value == other
    }

    fun equals(other: MenuFragmentIndexes): Boolean {
        return this.value == other.value
    }
}
