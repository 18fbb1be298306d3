/*
 * Seeds the server's transaction history, opens Transactions from the drawer and compares the
 * list's texts with an expected flat sequence. That sequence is a date header from DateHelper,
 * followed by five texts for each deposit on that date.
 */
package net.mirarel.connectnetwork.ui.payments.transactions

import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.deposits.advancepay.AdvancePayHome
import net.mirarel.connectnetwork.utils.DateHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionsTest {

    /**
     * Status defaults to APPROVED, so only the voided row passes another value.
     */
    private fun tx(at: Long, what: String, amount: Double, status: String = "APPROVED") =
        """{"paymentDateTime": $at, "transactionDescription": "$what", "chargeAmount": $amount, "transactionServiceType": "TRUST",
            "transactionPaymentMethod": "MOBILE", "paymentTender": "CC", "paymentStatus": "$status"}"""

    @Test
    fun historyFromDrawerGroupedByDateWithoutVoided() {
        StandInRun.reset()
        val day1 = 1764590400000L // 2025-12-01 12:00 UTC
        val day2 = 1763640000000L // 2025-11-20 12:00 UTC
        // The second row is 3600000 ms, one hour, before day1, so it falls on the same date and is
        // expected after the later row; the VOIDED row is absent from the expected list.
        AppRun.standIn("standin/put", """{"transactions": [${tx(day1, "Trust deposit", 32.95)}, ${tx(day1 - 3600000, "Trust deposit", 10.5)},
            ${tx(day1, "Voided deposit", 5.0, "VOIDED")}, ${tx(day2, "PIN debit", 7.95)}]}""")
        val menu = AppRun.signIn()
        AdvancePayHome.drawer(menu, "Transactions")

        // Amounts are shown with two decimals, so 10.5 is expected as $10.50.
        val rows = { what: String, amount: String -> listOf(what, amount, "Deposit Type: MOBILE", "APPROVED", "Payment Method: CC") }
        assertEquals(listOf(DateHelper.convertJsonDateSeconds(day1)) + rows("Trust deposit", "$32.95") + rows("Trust deposit", "$10.50") +
            DateHelper.convertJsonDateSeconds(day2) + rows("PIN debit", "$7.95"), AdvancePayHome.transactions(menu))
    }
}
