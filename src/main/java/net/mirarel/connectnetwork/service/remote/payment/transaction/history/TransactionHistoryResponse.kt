/*
 * Reply to the transaction history call: the list of TransactionData records plus the fields
 * inherited from BaseResponse.
 */
package net.mirarel.connectnetwork.service.remote.payment.transaction.history

import net.mirarel.connectnetwork.data.TransactionData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class TransactionHistoryResponse(
        val transactions: List<TransactionData>
) : BaseResponse()
