/*
 * Maps each of ten numbered button names to its single decimal digit as a String constant, "0" to
 * "9".
 */
package net.mirarel.connectnetwork.model.passcode

object PasscodeKeyValues {
    const val BUTTON_ONE = "1"
    const val BUTTON_TWO = "2"
    const val BUTTON_THREE = "3"
    const val BUTTON_FOUR = "4"
    const val BUTTON_FIVE = "5"
    const val BUTTON_SIX = "6"
    const val BUTTON_SEVEN = "7"
    const val BUTTON_EIGHT = "8"
    const val BUTTON_NINE = "9"
    const val BUTTON_ZERO = "0"
}
