/*
 * Request payload naming the phone number whose automatic reload is cancelled.
 */
package net.mirarel.connectnetwork.service.remote.payment.advance_pay.autoreload

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class CancelAutoReloadRequest(
    var phoneNumber: String
): BaseRequest()
