package net.mirarel.connectnetwork.service.remote.payment.autopay.account

import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * Autopay terms Request
 */

data class AutopayTermsRequest(val offenderConnectSiteId: Long) : BaseRequest()
