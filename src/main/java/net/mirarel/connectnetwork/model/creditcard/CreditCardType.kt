/*
 * Card types with case-insensitive lookup from text; toString returns the stored value, which
 * differs from the enum name only for UNKNOWN_CARD.
 */
package net.mirarel.connectnetwork.model.creditcard

/**
 * Possible credit card types
 */
enum class CreditCardType(val value: String) {
    VISA("VISA"),
    MASTERCARD("MASTERCARD"),
    DISCOVER("DISCOVER"),
    UNKNOWN_CARD("UNKNOWN");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Null or empty input gives null; "visa" gives VISA, "unknown" gives UNKNOWN_CARD, but
         * "UNKNOWN_CARD" gives null.
         */
        fun fromString(value: String?): CreditCardType? {
            if (value == null || value.isEmpty()) return null
            for (type in values()) {
                if (type.toString().equals(value, ignoreCase = true)) {
                    return type
                }
            }
            return null
        }
    }
}
