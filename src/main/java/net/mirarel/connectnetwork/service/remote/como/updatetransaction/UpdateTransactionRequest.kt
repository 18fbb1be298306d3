/*
 * Request reporting a transaction's status as an integer, identified by its ID and token.
 */
package net.mirarel.connectnetwork.service.remote.como.updatetransaction

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class UpdateTransactionRequest(
    val transactionId: Long,
    val transactionToken: String,
    val status: Int
) : BaseRequest()
