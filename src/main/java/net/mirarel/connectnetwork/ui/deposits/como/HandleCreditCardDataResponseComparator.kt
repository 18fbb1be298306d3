package net.mirarel.connectnetwork.ui.deposits.como

import java.util.Comparator
import kotlin.comparisons.compareValues
import net.mirarel.connectnetwork.data.CreditCardData

// Orders credit cards by their masked card number.
class HandleCreditCardDataResponseComparator<T> : Comparator<T> {
    /**
     * Throws ClassCastException unless both are CreditCardData; compareValues sorts a null masked
     * number first.
     */
    override fun compare(a: T, b: T) =
        compareValues((a as CreditCardData).maskedCardNumber, (b as CreditCardData).maskedCardNumber)
}
