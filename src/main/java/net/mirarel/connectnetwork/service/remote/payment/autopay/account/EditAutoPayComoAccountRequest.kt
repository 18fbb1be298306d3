package net.mirarel.connectnetwork.service.remote.payment.autopay.account

import java.math.BigDecimal

import net.mirarel.connectnetwork.data.AutoPayInterval

/**
 * Edit Auto Pay COMO Account Request Model
 */
data class EditAutoPayComoAccountRequest(

    var autopayId: Long = 0,

    override var creditCardGuid: String? = null,

    override var rechargeAmount: BigDecimal? = null,

    override var interval: AutoPayInterval? = null,

    override var frequency: Int? = null,

    override var chargeStartDate: String? = null

) : AbstractAddEditComoAutoPayAccount()
