/*
 * Holds shared string keys. The first group names API requests to key cached responses; the three
 * header requests share one prefix and differ by the folder after the colon. The rest name stored
 * preference values such as account, name, credential and token fields.
 */
package net.mirarel.connectnetwork.utils

object ApiCacheKeys {
    // Request cache keys
    val DRAFT_HEADER_REQUEST: String = "GetHeaderRequest:DRAFT"
    val INBOX_HEADER_REQUEST: String = "GetHeaderRequest:INBOX"
    /**
     * The sent folder's key uses OUTBOX, not SENT.
     */
    val SENT_HEADER_REQUEST: String = "GetHeaderRequest:OUTBOX"
    val BANNER_REQUEST: String = "BannerRequest"
    val FACILITY_REQUEST: String = "FacilityRequest"
    val STAMP_BALANCE_REQUEST = "StampBalanceRequest"
    val AUTO_PAY_GET_ACCOUNTS_REQUEST: String = "GetAccountsRequest"
    val ATTACHMENT_OPTIONS_REQUEST = "AttachmentOptionsRequest"
    val MESSAGING_TOS_REQUEST: String = "TermsOfServiceRequest"
    val GET_TRANSACTION_HISTORY = "GetTransactionHistory"
    val GET_ACCOUNT_INMATES_REQUEST = "GetAccountInmatesRequest"
    val GET_ACCOUNT_COMO_INMATES_REQUEST = "AccountComoMembersRequest"
    val ADV_PAY_PHONE_NUMBER_REQUEST = "GetPhoneNumbersRequest"
    val MESSAGING_CONTACTS_REQUEST = "GetContactsRequest"

    /**
     * Lookups use the literal text, not the constant name, so that text must match anything
     * already stored.
     */
    val FIRST_TIME_LOGGED_IN = "FistTimeLogIn"
    // Preference Keys
    val APP_VERSION = "CN_APP_VERSION"
    /**
     * Changing any of these strings stops values saved under the old key from being found.
     */
    const val PREF_ACCOUNTGUID = "accountGuid"
    const val PREF_PASSWORD = "password"
    const val PREF_USERNAME = "userName"
    const val PREF_SITEKEY = "OCSiteID"
    const val PREF_FNAME = "firstName"
    const val PREF_LNAME = "lastName"
    const val PREF_TOKEN = "securityToken"
    const val JWT_TOKEN = "jwtToken"
    const val FIREBASE_TOKEN = "firebaseToken"
    const val EMPTY_STRING = ""
    const val PREF_STATE = "state"
    const val PREF_ACCOUNT_NUMBER = "accountNumber"
    const val PREF_ACCOUNT_PHONE_NUMBER = "accountPhoneNumber"
    const val PREF_TRIGGER_LOGIN = "firebase_login"
}
