/*
 * Orders credit cards by masked card number in natural string order, and a null card on either
 * side throws.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

import net.mirarel.connectnetwork.data.CreditCardData

class AdvancePayAddFundsViewModelImplSetCreditCardListSortedBy : Comparator<CreditCardData> {
    override fun compare(cardOne: CreditCardData?, cardTwo: CreditCardData?) =
            compareValues(cardOne!!.maskedCardNumber, cardTwo!!.maskedCardNumber)
}
