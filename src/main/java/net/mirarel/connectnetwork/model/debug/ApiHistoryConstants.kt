/*
 * Strings for ApiHistory's curl output: the user-agent key to match and the fallback headers.
 */
package net.mirarel.connectnetwork.model.debug

/**
 * Constants used by ApiHistory
 */
object ApiHistoryConstants {

    const val USER_AGENT = "user-agent"
    const val DEFAULT_CURL_HEADER = "-A 'Mozilla/5.0' -H 'Accept: application/json;charset=UTF-8'"

}
