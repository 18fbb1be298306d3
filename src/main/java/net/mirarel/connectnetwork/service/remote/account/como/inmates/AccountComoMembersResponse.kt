/*
 * Response model that carries the returned list of members, plus BaseResponse's common fields.
 */
package net.mirarel.connectnetwork.service.remote.account.como.inmates

import net.mirarel.connectnetwork.data.MemberData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class AccountComoMembersResponse(val members: List<MemberData>) : BaseResponse()
