/*
 * Holds messagePrice and base prices for messages and attachments; each Int defaults to zero, and
 * the response is Serializable.
 */
package net.mirarel.connectnetwork.service.remote.messaging.price

import java.io.Serializable

import net.mirarel.connectnetwork.service.remote.BaseResponse

data class GetMessagePriceResponse(
    val messagePrice:Int = 0,
    val baseAttachmentPrice: Int = 0,
    val baseMessagePrice:Int =0,
    val basePhotoAttachmentPrice:Int=0,
    val baseVideoAttachmentPrice:Int=0
):BaseResponse(), Serializable
