/*
 * Response wrapping a list of StampBalanceData, held in a var that can be reassigned after
 * construction.
 */
package net.mirarel.connectnetwork.service.remote.messaging.balance

import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class StampBalanceResponse(var balances: List<StampBalanceData>) : BaseResponse()
