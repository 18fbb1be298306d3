/*
 * Response model for member services. services may be null when the payload leaves it out, so
 * callers must check for null before iterating.
 */
package net.mirarel.connectnetwork.service.remote.account.como.memberservices

import net.mirarel.connectnetwork.data.MemberServiceData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class ComoMemberServicesResponse(
        val services: List<MemberServiceData>? = null
) :
        BaseResponse()
