/*
 * Request body for the trust-fund limits lookup, defaulting to CREDIT tender and MOBILE method.
 */
package net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax

import net.mirarel.connectnetwork.service.remote.BaseRequest

class TrustMinMaxRequest(
        val inmateId: String? = null,
        val siteKey: Long = 0L,
        var paymentTender: String = "CREDIT",
        var paymentMethod: String = "MOBILE"
): BaseRequest() {

        /**
         * When true, sets method and tender together to Retail_CFP and CASH; false leaves both
         * unchanged, so call this before sending.
         */
        fun isWir(isWirRequest: Boolean){
                if(isWirRequest){
                        paymentMethod = "Retail_CFP"
                        paymentTender = "CASH"
                }
        }

}
