/*
 * Reply to a transaction status update, carrying one StatusUpdateResultData that is typed as
 * non-null.
 */
package net.mirarel.connectnetwork.service.remote.como.updatetransaction

import net.mirarel.connectnetwork.data.StatusUpdateResultData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class UpdateTransactionResponse(
    val statusUpdateResult: StatusUpdateResultData
) : BaseResponse()
