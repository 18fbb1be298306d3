/*
 * Request body naming the connect site whose terms of service are requested.
 */
package net.mirarel.connectnetwork.service.remote.messaging.termsofservice

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class TermsOfServiceRequest(
    val offenderConnectSiteId: Long
) : BaseRequest()
