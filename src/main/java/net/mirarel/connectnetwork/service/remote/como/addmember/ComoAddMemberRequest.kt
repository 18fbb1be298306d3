/*
 * Request body pairing a principal with a facility, built on BaseRequest("ANDROID").
 */
package net.mirarel.connectnetwork.service.remote.como.addmember

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class ComoAddMemberRequest(
    val principalId: String,
    val facilityId: Long

) : BaseRequest("ANDROID")
