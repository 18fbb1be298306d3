package net.mirarel.connectnetwork.model.remote

object RequestConstants {
    private const val MS_PER_SECOND = 1000L // 1000 milliseconds in one second
    const val SECOND = MS_PER_SECOND
    /**
     * All durations are in milliseconds: MINUTE = 60,000, HOUR = 3,600,000, DAY = 86,400,000.
     */
    const val MINUTE = SECOND * 60L // (milliseconds in one minute)
    const val HOUR = MINUTE * 60L // one hour
    const val DAY = HOUR * 24L // one day
    /**
     * WEEK = 604,800,000 ms; Long keeps further multiples from overflowing Int.
     */
    const val WEEK = DAY * 7L // one week
    const val DEFAULT_CACHE_LIFE = 0L // Time in milliseconds
    const val PAYMENT_METHOD = "MOBILE"    // Payment method for Como payment
    const val PAYMENT_TENDER = "CREDIT"    // Payment tender for Como payment
    const val ANDROID_CALLTYPE = "ANDROID"  // Como calltype android
    const val ANDROID_PLATFORM = "Android" // Platform name for Android
    const val CALL_TYPE = "MOBILE"
    const val TYPE_EMAIL = "Email" // Break Notification type email
    const val TYPE_TEXT = "Text" // Break Notification type Text
    const val WIR_SERVICE_NAME = "WIR"
    const val WIR_SERVICE_TYPE = "ADVANCED_PAY"
    const val WIR_CURRENCY = "USD"
    const val WIR_PIN_DEBIT_TYPE = "PINDEBIT"
    const val WIR_TRUST_FUND_TYPE = "TRUST"
    const val WIR_DEBIT_LINK_TYPE = "DEBIT_LINK"

    const val PAYMENT_METHOD_RETAIL = "Retail_CFP" // Payment Method for RetailCFP
    const val PAYMENT_TENDER_CASH = "CASH" // Payment tender for RetailCFP

    const val PAYMENT_TYPE_CREDIT = "CREDIT"
    const val RETAIL_CFP = "Retail_CFP"

    object ComoUpdateTransactionStatus{
        const val SYSTEM_ERROR = 6
        const val SUCCESS_STATUS = 1
        const val TIMEOUT_STATUS = 9
        const val INVALID_DATA = 95
        /**
         * Unlike the Int status codes here, this is a String and stands for a transaction token.
         */
        const val EMPTY_TRANSACTION_TOKEN = "0"
        const val CONTACT_SUPPORT_FLOW = 0
    }

    // Enums for legacy service type
    enum class LegacyServiceType(val titleName: String, val serviceTypeName: String) {
        /**
         * serviceTypeName differs from the WIR_*_TYPE values (pindebit vs PINDEBIT), so the two
         * can't be swapped.
         */
        PIN_DEBIT("PIN Debit", "pindebit"),
        TRUST_FUND("Trust Fund", "trust"),
        DEBIT_LINK("Debit Link", "debitlink"),
        NONE("", "")
    }
}
