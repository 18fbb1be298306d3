/*
 * Maps the status text in opt-in replies to constants, matching the wire values without regard to
 * case.
 */
package net.mirarel.connectnetwork.model.breakage

enum class BreakageStatus(val value: String) {
    NOT_OPTED_IN("NotOptedIn"),
    NOT_AVAILABLE("NotAvailable"),
    OPTED_IN("OptedIn"),
    PENDING("Pending");

    override fun toString(): String {
        return value
    }

    /**
     * Unlike fromString, this comparison is case-sensitive, so "optedin" does not equal OPTED_IN.
     */
    fun equals(otherValue: String): Boolean {
        return value == otherValue
    }

    companion object {
        /**
         * Null or empty input returns null before the scan, and text matching no constant also
         * returns null.
         */
        fun fromString(value: String?): BreakageStatus? {

            if (value.isNullOrEmpty()) return null;

            for (item in BreakageStatus.values()) {
                if (item.toString().equals(value, ignoreCase = true)) {
                    return item
                }
            }
            return null
        }
    }
}
