/*
 * Request body for the PIN debit limits lookup; the payment method defaults to MOBILE.
 */
package net.mirarel.connectnetwork.service.remote.payment.pindebit.minmax

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class PinDebitMinMaxRequest(
        val offenderConnectSiteId: Long = 0L,
        var paymentMethod: String = "MOBILE"
): BaseRequest() {

    /**
     * Passing false leaves paymentMethod as it is rather than restoring MOBILE, so call this
     * before sending.
     */
    fun isWir(isWirRequest: Boolean) {
        if (isWirRequest)
            paymentMethod = "Retail_CFP"
    }

}
