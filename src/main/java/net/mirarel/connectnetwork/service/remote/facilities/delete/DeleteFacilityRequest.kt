/*
 * Body for deleting a facility, naming it only by site id.
 */
package net.mirarel.connectnetwork.service.remote.facilities.delete

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class DeleteFacilityRequest(
        val offenderConnectSiteId: Long
) : BaseRequest()
