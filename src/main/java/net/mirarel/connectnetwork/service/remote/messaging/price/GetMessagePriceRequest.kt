/*
 * Asks the price of a message given its length and offenderConnectSiteId.
 */
package net.mirarel.connectnetwork.service.remote.messaging.price

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class GetMessagePriceRequest (
    val messageLength:Int,
    val offenderConnectSiteId:Long
):BaseRequest()
