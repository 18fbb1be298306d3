/*
 * Holds card number, expiry, holder name and address for adding a stored card; only addressTwo has
 * a default, so the others must be passed.
 */
package net.mirarel.connectnetwork.service.remote.payment.creditcard.addstoredcards

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class AddCardRequest(
    val creditCardNumber: String?,
    val expirationMonth: String?,
    val expirationYear: String?,
    val cardholderName: String?,
    val zipCode: String?,
    val addressOne: String?,
    val addressTwo: String? = null,
    val city: String?,
    val state: String?
) : BaseRequest()
