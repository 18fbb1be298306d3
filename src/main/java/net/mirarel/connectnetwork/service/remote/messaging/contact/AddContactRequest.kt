/*
 * Request pairing a Long site id with a String inmate id; both are mutable vars.
 */
package net.mirarel.connectnetwork.service.remote.messaging.contact

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class AddContactRequest(
    var offenderConnectSiteId: Long,
    var inmateId: String,
) : BaseRequest()
