/*
 * Groups the four inmate status strings as compile-time constants.
 */
package net.mirarel.connectnetwork.service.remote.account.inmates

object InmateStatus {
    const val UNKNOWN = "unknown"
    const val ONLINE = "online"
    const val AWAY = "away"
    const val INACTIVE = "inactive"
}
