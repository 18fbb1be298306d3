/*
 * Concrete autopay add request implementing AbstractAddEditAutoPayAccount's fields, plus service,
 * inmate and site identifiers.
 */
package net.mirarel.connectnetwork.service.remote.payment.autopay.account

/**
 * platform, versionNumber and paymentMethod default to fixed strings, and the numeric fields
 * default to 0 rather than null.
 */
data class AddLegacyAutoPayAccountRequest(
        var serviceType: String? = null,
        var inmateId: String? = null,
        var offenderConnectSiteId: Long = 0,
        var platform: String = "Android",
        var versionNumber: String = "4.4.1",
        var paymentMethod: String = "MOBILE",
        override var creditCardGuid: Long = 0,
        override var rechargeAmount: String? = null,
        override var interval: String? = null,
        override var frequency: Int = 0,
        override var chargeStartDate: String? = null
) : AbstractAddEditAutoPayAccount()
