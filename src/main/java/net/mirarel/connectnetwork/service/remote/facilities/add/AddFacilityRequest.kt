/*
 * Body for adding a facility, naming it only by site id.
 */
package net.mirarel.connectnetwork.service.remote.facilities.add

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class AddFacilityRequest(
        val offenderConnectSiteId: Long
) : BaseRequest()
