/*
 * Removal request by facility and principal id, the only one here passing "ANDROID" to
 * BaseRequest.
 */
package net.mirarel.connectnetwork.service.remote.account.inmates

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class RemoveComoMemberRequest(
    var facilityId: Long,
    val principalId: String
) : BaseRequest("ANDROID")
