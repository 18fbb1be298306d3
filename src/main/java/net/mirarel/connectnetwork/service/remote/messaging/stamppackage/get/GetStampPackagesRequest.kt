/*
 * Asks for a site's stamp packages, with credit tender and mobile payment used unless the caller
 * overrides them.
 */
package net.mirarel.connectnetwork.service.remote.messaging.stamppackage.get

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class GetStampPackagesRequest(
    val offenderConnectSiteId: Long,
    val paymentTender: String = "CREDIT",
    val paymentMethod: String = "MOBILE"
) : BaseRequest()
