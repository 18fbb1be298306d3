/*
 * Removal request keyed by booking number and site id, neither with a default.
 */
package net.mirarel.connectnetwork.service.remote.account.inmates

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class RemoveLegacyInmateRequest(
    var bookingNumber: String,
    val offenderConnectSiteId: Long,
) : BaseRequest()
