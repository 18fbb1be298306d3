package net.mirarel.connectnetwork.service.remote.payment.debitlink.minmax

import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * @param offenderConnectSiteId Selected site
 */
class DebitLinkMinMaxRequest(val offenderConnectSiteId: Long = 0) : BaseRequest()
