/*
 * Request body that holds a phone number and site id, both settable after construction.
 */
package net.mirarel.connectnetwork.service.remote.payment.advance_pay.phone

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class PhoneNumberRequest(
    var phoneNumber: String? = null,
    var offenderConnectSiteId: Long = 0
)
    : BaseRequest()
