/*
 * Request model for the members to query. members is mutable and stays null until it is set,
 * portalId defaults to "3", and BaseRequest receives "ANDROID".
 */
package net.mirarel.connectnetwork.service.remote.account.como.memberservices

import net.mirarel.connectnetwork.data.MemberRequestData
import net.mirarel.connectnetwork.service.remote.BaseRequest

data class ComoMemberServicesRequest(
        var members: List<MemberRequestData>? = null,
        val portalId: String = "3"
) :
        BaseRequest("ANDROID")
