/*
 * Request body for the banner call, carrying facility ids as one string.
 */
package net.mirarel.connectnetwork.service.remote.account.homebanner

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class BannerRequest(
    val facilityIds: String
) : BaseRequest()
