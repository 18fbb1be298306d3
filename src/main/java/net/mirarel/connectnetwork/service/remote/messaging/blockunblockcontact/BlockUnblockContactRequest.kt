/*
 * Request carrying a single mutable Long contact id on top of BaseRequest.
 */
package net.mirarel.connectnetwork.service.remote.messaging.blockunblockcontact

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class BlockUnblockContactRequest(
    var contactId: Long
) : BaseRequest()
