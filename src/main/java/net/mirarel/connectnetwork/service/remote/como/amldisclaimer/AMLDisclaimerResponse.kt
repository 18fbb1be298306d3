/*
 * Reply carrying the disclaimer text on top of the shared BaseResponse fields.
 */
package net.mirarel.connectnetwork.service.remote.como.amldisclaimer

import net.mirarel.connectnetwork.service.remote.BaseResponse

data class AMLDisclaimerResponse(
    val disclaimer: String
) :BaseResponse()
