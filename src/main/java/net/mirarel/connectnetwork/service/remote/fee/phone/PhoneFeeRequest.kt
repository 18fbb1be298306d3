/*
 * Body for a phone payment fee quote; amount goes as a String, and tender and method default to
 * CREDIT and MOBILE.
 */
package net.mirarel.connectnetwork.service.remote.fee.phone

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class PhoneFeeRequest(
        val offenderConnectSiteId: Long,
        val amount: String,
        val phoneNumber: String,
        val paymentTender: String = "CREDIT",
        val paymentMethod: String = "MOBILE"
) : BaseRequest()
