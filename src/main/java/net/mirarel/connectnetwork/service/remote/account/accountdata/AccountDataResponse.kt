/*
 * Response model holding one account's data, plus the shared fields it inherits from BaseResponse.
 */
package net.mirarel.connectnetwork.service.remote.account.accountdata

import net.mirarel.connectnetwork.model.AccountData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class AccountDataResponse(
    val account: AccountData
) : BaseResponse()
