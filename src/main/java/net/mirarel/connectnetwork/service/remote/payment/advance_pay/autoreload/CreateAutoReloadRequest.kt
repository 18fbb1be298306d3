/*
 * Request payload that sets up automatic reload for a phone number, sending the amount as text
 * with default platform and version fields.
 */
package net.mirarel.connectnetwork.service.remote.payment.advance_pay.autoreload

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class CreateAutoReloadRequest(
    var phoneNumber: String,
    var reloadAmount: String,
    var creditCardGuid: Long = 0,
    var platform: String = "Android",
    var versionNumber: String = "4.4.1"
): BaseRequest()
