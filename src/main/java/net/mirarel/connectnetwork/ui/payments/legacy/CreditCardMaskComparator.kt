/*
 * Orders card data by masked card number using compareValues, which sorts a null number first.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

import net.mirarel.connectnetwork.data.CreditCardData

class CreditCardMaskComparator : Comparator<CreditCardData> {
    override fun compare(card1: CreditCardData, card2: CreditCardData): Int {
        return compareValues(card1.maskedCardNumber, card2.maskedCardNumber)
    }
}
