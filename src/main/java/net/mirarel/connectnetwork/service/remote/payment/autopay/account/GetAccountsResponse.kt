package net.mirarel.connectnetwork.service.remote.payment.autopay.account

import net.mirarel.connectnetwork.model.deposits.AutopayAccountData
import net.mirarel.connectnetwork.service.remote.BaseResponse

/**
 * Get Accounts Response
 */
data class GetAccountsResponse(
    val accounts: List<AutopayAccountData>?
) : BaseResponse()
