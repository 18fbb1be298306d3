/*
 * Request payload for a site's deposit limits, where phone number and device id may be left null.
 */
package net.mirarel.connectnetwork.service.remote.payment.advance_pay.minmax

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class AdvancePayMinMaxRequest(
    var offenderConnectSiteId: Long,
    var phoneNumber: String? = null,
    var deviceId: String? = null
): BaseRequest()
