/*
 * Carries a member search string and facility ID, passing "ANDROID" to BaseRequest's constructor.
 */
package net.mirarel.connectnetwork.service.remote.como.search

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class ComoMemberSearchRequest(
    val searchCriteria: String,
    val facilityId: Long
) : BaseRequest("ANDROID")
