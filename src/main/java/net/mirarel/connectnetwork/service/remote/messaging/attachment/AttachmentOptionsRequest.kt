/*
 * Request body with one Long site id and nothing else beyond what BaseRequest supplies.
 */
package net.mirarel.connectnetwork.service.remote.messaging.attachment

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class AttachmentOptionsRequest(
    val offenderConnectSiteId: Long
) : BaseRequest()
