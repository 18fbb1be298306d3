/*
 * Request data for creating a WIR order, with payment, amount and currency fields plus a nested
 * depositor.
 */
package net.mirarel.connectnetwork.service.remote.como.createwirorder

import net.mirarel.connectnetwork.data.ComoWIRDepositorData
import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * payable_amount is a Float while fee_amount is a Double.
 */
data class ComoCreateWirOrderRequest(
    val posting_id: Long,
    val accountGuid: Long,
    val payment_type: String,
    val facility_id: Long,
    val account_number: String,
    val payable_amount: Float,
    val fee_amount: Double,
    val currency: String,
    val notification: String,
    val service_type: String,
    val depositor: ComoWIRDepositorData
) : BaseRequest()
