/*
 * Response wrapping a read-only, non-nullable list of ContactData; unlike attachCreditOptions, it
 * is never null.
 */
package net.mirarel.connectnetwork.service.remote.messaging.contact

import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class ContactsResponse(val contacts: List<ContactData>) : BaseResponse()
