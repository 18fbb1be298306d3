/*
 * Deposit limits returned by both the trust-fund and the PIN debit limits calls.
 */
package net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax

import net.mirarel.connectnetwork.service.remote.BaseResponse

data class MinMaxResponse(
        val minDeposit: Float = 0F,
        val maxDeposit: Float = 0F
) : BaseResponse()
