package net.mirarel.connectnetwork.service.remote.payment.autopay.account

import net.mirarel.connectnetwork.service.remote.BaseResponse

/**
 * Autopay terms response
 */
data class AutopayTermsResponse(
    var termsOfService: String?
) : BaseResponse()
