/*
 * Request naming one inmate; the site id defaults to 0 and the inmate id to null.
 */
package net.mirarel.connectnetwork.service.remote.account.inmates

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class InmateStatusRequest(
    val offenderConnectSiteId: Long = 0,
    val inmateId: String? = null
) : BaseRequest()
