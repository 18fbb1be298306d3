/*
 * Fee quote, returned with a flag marking whether the fee is additive.
 */
package net.mirarel.connectnetwork.service.remote.como.fee

import net.mirarel.connectnetwork.service.remote.BaseResponse

data class CMFeeResponse(
    val fee: Double,
    val isAdditive: Boolean
) : BaseResponse()
