/*
 * WIR order result with an optional code and content, both null by default; it also implements
 * java.io.Serializable.
 */
package net.mirarel.connectnetwork.service.remote.como.createwirorder

import java.io.Serializable

import net.mirarel.connectnetwork.data.WirResponseContentData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class WirOrderResponse(
    val code: String? = null,

    val content: WirResponseContentData? = null

) : BaseResponse(), Serializable
