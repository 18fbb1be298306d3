/*
 * Request body that carries a booking number and a site id, plus BaseRequest's shared fields.
 */
package net.mirarel.connectnetwork.service.remote.account.addinmate

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class AddInmateRequest(
    val bookingNumber: String,
    val offenderConnectSiteId: Long
) : BaseRequest()
