package net.mirarel.connectnetwork.service.remote.payment.creditcard.update

import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * Used to edit a stored credit card. Optional fields expirationMonth, expirationYear, and zipCode must be null or omitted if
 * the corresponding value will not be updated
 * @param creditCardGuid The guid of the stored credit card to edit
 * @param deactivateCard If the card should be deleted from the account
 * @param expirationMonth (Optional) The updated expiration month value of the credit card
 * @param expirationYear (Optional) The updated expiration year value of the credit card
 * @param zipCode (Optional) The updated zipCode value of the credit card
 */
data class UpdateCardRequest(
    private val creditCardGuid: Long,
    val deactivateCard: String,
    val expirationMonth: String? = null,
    val expirationYear: String? = null,
    val zipCode: String? = null
) : BaseRequest()
