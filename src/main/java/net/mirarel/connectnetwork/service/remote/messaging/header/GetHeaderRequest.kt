/*
 * Asks for message headers of one type; messageType defaults to HeaderRequestType.TYPE_DRAFT.
 */
package net.mirarel.connectnetwork.service.remote.messaging.header

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class GetHeaderRequest(
    var messageType: String? = HeaderRequestType.TYPE_DRAFT
):BaseRequest()
