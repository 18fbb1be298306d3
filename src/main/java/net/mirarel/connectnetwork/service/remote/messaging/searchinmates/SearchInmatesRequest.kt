/*
 * Carries a site ID and search text for an inmate search, allowing existing inmates by default.
 */
package net.mirarel.connectnetwork.service.remote.messaging.searchinmates

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class SearchInmatesRequest(
    val offenderConnectSiteId: Long,
    val searchCriteria: String,
    val allowExistingInmates: Boolean = true
) : BaseRequest()
