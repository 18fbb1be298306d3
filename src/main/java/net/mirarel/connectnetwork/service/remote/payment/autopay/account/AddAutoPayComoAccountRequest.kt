/*
 * Concrete autopay add request implementing AbstractAddEditComoAutoPayAccount's fields; every
 * property has a default, so it can be built empty and filled in later.
 */
package net.mirarel.connectnetwork.service.remote.payment.autopay.account

import java.math.BigDecimal

import net.mirarel.connectnetwork.data.AutoPayInterval

/**
 * status and transactionPaymentMethod are val, so they keep their defaults of 1 and "MOBILE"
 * unless given to the constructor or copy().
 */
data class AddAutoPayComoAccountRequest(
    var deviceId: String? = null,
    var accountGuid: Long = 0,
    var portalId: String? = null,
    val status: Int = 1,
    var facilityServiceId: Int = 0,
    var principalId: String? = null,
    val transactionPaymentMethod: String? = "MOBILE",
    var dateOfBirth: String? = null,
    override var creditCardGuid: String? = null,
    override var rechargeAmount: BigDecimal? = null,
    override var interval: AutoPayInterval? = null,
    override var frequency: Int? = null,
    override var chargeStartDate: String? = null
) : AbstractAddEditComoAutoPayAccount()
