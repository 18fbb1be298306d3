package net.mirarel.connectnetwork.service.remote.account.login

import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.model.AccountData
import net.mirarel.connectnetwork.service.remote.BaseResponse

/**
 * Reply of both the password login and the SSO session call. sessionId is the value later sent
 * as the request's security token.
 */
data class LoginResponse(
    val sessionId: String,
    val account: AccountData? = null,
    val facilities: List<FacilityData>? = null,
    val jwtToken: String? = null
) : BaseResponse()
