/*
 * Carries a site id plus a service type and vendor id, both defaulted when omitted.
 */
package net.mirarel.connectnetwork.service.remote.fee.wir

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class WirFeeRequest(
  val ocSiteId: Long,
  val serviceType: String = "ADVANCED_PAY",
  val vendorId: Long = 0L,
) : BaseRequest()
