/*
 * Request body for the DebitLink fee, with the site defaulting to 0 and the amount to null.
 */
package net.mirarel.connectnetwork.service.remote.payment.debitlink.fee

import net.mirarel.connectnetwork.service.remote.BaseRequest

class DebitLinkFeeRequest (val offenderConnectSiteId: Long = 0, val amount: String? = null) : BaseRequest()
