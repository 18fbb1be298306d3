/*
 * Fixed string values for the passcode keypad digits, one constant per digit from zero to nine.
 */
package net.mirarel.connectnetwork.ui.settings.passcode

object PasscodeKeyValues {
    const val BUTTON_ZERO = "0"
    const val BUTTON_ONE = "1"
    const val BUTTON_TWO = "2"
    const val BUTTON_THREE = "3"
    const val BUTTON_FOUR = "4"
    const val BUTTON_FIVE = "5"
    const val BUTTON_SIX = "6"
    const val BUTTON_SEVEN = "7"
    const val BUTTON_EIGHT = "8"
    const val BUTTON_NINE = "9"
}
