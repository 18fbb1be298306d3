/*
 * Response body that carries the stored credit cards as a list of CreditCardData.
 */
package net.mirarel.connectnetwork.service.remote.payment.creditcard.getstoredcards

import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class GetStoredCardsResponse(val storedCreditCards: List<CreditCardData>) : BaseResponse()
