/*
 * Holds the request body for an advance-pay order. Callers must pass the payment type, facility,
 * both amounts, currency, notification and depositor, and the other fields have defaults.
 */
package net.mirarel.connectnetwork.service.remote.payment.advance_pay.wir_order

import net.mirarel.connectnetwork.data.WirDepositorData
import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * The amounts are non-null Floats, and entity_type falls back to a fixed code unless the caller
 * gives one.
 */
data class WirOrderRequest(
    val posting_id: Long? = null,
    val accountGuid: Long? = null,
    val entity_type : Int = 99130092,
    val payment_type : String?,
    val facility_id : Long?,
    val facility_name : String?,
    val biller_name : String? = null,
    val account_number : String? = null,
    val account_name : String? = null,
    val payable_amount : Float,
    val fee_amount : Float,
    val currency : String?,
    val notification : String?,
    val depositor : WirDepositorData?
) : BaseRequest()
