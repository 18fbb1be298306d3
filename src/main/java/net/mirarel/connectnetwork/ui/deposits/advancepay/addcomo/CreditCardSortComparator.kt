/*
 * Ranks credit cards by the cc_display text, which is formatted from each card's lastFourDigits
 * using the given Context's resources.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

import android.content.Context
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.mobile_app.R

// Orders cards by their displayed label.
internal class CreditCardSortComparator(private val context: Context) : Comparator<CreditCardData> {
    override fun compare(first: CreditCardData, second: CreditCardData): Int {
        val firstValue = context.getString(R.string.cc_display, first.lastFourDigits)
        val secondValue = context.getString(R.string.cc_display, second.lastFourDigits)
        // String.compareTo compares char by char, so two cards with identical lastFourDigits
        // produce identical text and compare as 0.
        return firstValue.compareTo(secondValue)
    }
}
