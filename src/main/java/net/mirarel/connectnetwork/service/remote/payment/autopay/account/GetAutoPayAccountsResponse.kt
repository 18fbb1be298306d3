/*
 * Returns autopay members split into como and legacy lists; either list may be null, its default
 * value.
 */
package net.mirarel.connectnetwork.service.remote.payment.autopay.account

import net.mirarel.connectnetwork.data.AutopayMemberData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class GetAutoPayAccountsResponse(
    val comoMembers: List<AutopayMemberData>? = null,
    val legacyMembers: List<AutopayMemberData>? = null,
) : BaseResponse()
