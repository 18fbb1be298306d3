/*
 * Holds named integer result codes, with zero for success and other values for specific failures,
 * so callers can compare returned codes against these constants.
 */
package net.mirarel.connectnetwork.model

object NetworkConstants {
    /**
     * common error codes
     */
    const val UNAUTHORIZED = -1
    const val SUCCESS = 0
    const val TRANSACTION_FAILED = -571
    const val NOT_LOGGED_IN = -180
    const val TRANSACTION_TOKEN_EXPIRED = -503
    const val TRANSACTION_SYSTEM_ERROR = -999
    const val TRANSACTION_SUPPORT_1 = -2
    const val TRANSACTION_SUPPORT_2 = -130
    const val TRANSACTION_INVALID_FACILITY = -20
    const val SIP_SYSTEM_ERROR = -855
    /**
     * This is the only positive code here; every other constant is zero or negative.
     */
    const val TIMEOUT_EXCEPTION = 408
    const val OKHTTP_EXCEPTION = -9999
}
