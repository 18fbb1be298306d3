package net.mirarel.connectnetwork.service.remote.payment.autopay.account

import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * Cancel Auto Pay Account Request Model
 */
data class CancelAutoPayAccountRequest(

    var deviceId: String? = null,

    val autopayId: Long = 0,

    val portalId: String? = null

) : BaseRequest()
