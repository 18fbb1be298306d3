/*
 * Holds the filters for an accounts lookup, each null by default except account status, which
 * defaults to the active value below.
 */
package net.mirarel.connectnetwork.service.remote.payment.autopay.account

import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * Get Accounts Request
 */
data class GetAccountsRequest(
    val bookingNum: String? = null,
    val offenderConnectSiteId: String? = null,
    val accountStatus: String? = ACCOUNT_STATUS_ACTIVE,
    val serviceType: String? = null
) : BaseRequest() {
    companion object {
        const val ACCOUNT_STATUS_ACTIVE="Active"
        /**
         * Callers must pass this explicitly to get inactive accounts, since omitting the status
         * sends the active value.
         */
        const val ACCOUNT_STATUS_INACTIVE="InActive"
    }
}
