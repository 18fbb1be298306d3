/*
 * Wraps the returned thresholds as a list of AMLThresholdData, extending BaseResponse.
 */
package net.mirarel.connectnetwork.service.remote.como.amlthreshold

import net.mirarel.connectnetwork.data.AMLThresholdData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class AMLThresholdResponse(
    val thresholds: List<AMLThresholdData>
) : BaseResponse()
