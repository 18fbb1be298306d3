package net.mirarel.connectnetwork.service.remote.payment.autopay.account

/**
 * Edit Auto Pay LEGACY Account Request Model
 */
data class EditLegacyAutoPayAccountRequest(

    var autopayId: Long,

    override var creditCardGuid: Long = 0,

    override var rechargeAmount: String? = null,

    override var interval: String? = null,

    override var frequency: Int = 0,

    override var chargeStartDate: String? = null

) : AbstractAddEditAutoPayAccount()
