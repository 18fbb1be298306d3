/*
 * Amount limits come back as strings, so callers must parse them before comparing amounts.
 */
package net.mirarel.connectnetwork.service.remote.como.minmax

import net.mirarel.connectnetwork.service.remote.BaseResponse

data class CMMinMaxResponse(
    val minAmount: String,
    val maxAmount: String
) : BaseResponse()
