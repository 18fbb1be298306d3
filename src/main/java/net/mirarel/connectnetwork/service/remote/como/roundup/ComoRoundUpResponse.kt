/*
 * Response payload for a round-up call; its round-up list is nullable, so callers must handle
 * null.
 */
package net.mirarel.connectnetwork.service.remote.como.roundup

import net.mirarel.connectnetwork.data.RoundUpData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class ComoRoundUpResponse (
    val roundupDataList: List<RoundUpData>?
): BaseResponse()
