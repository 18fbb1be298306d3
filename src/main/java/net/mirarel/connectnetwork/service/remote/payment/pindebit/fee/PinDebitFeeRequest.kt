/*
 * Request body for the PIN debit fee lookup; amount is sent as text, not a number.
 */
package net.mirarel.connectnetwork.service.remote.payment.pindebit.fee

import net.mirarel.connectnetwork.service.remote.BaseRequest

class PinDebitFeeRequest(
        val offenderConnectSiteId: Long = 0L,
        val amount: String? = null
): BaseRequest()
