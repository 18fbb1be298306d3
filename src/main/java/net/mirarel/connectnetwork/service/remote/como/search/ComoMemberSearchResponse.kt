/*
 * Search reply holding a reported count plus a MemberSearchData list; nothing here ties the count
 * to the list size.
 */
package net.mirarel.connectnetwork.service.remote.como.search

import net.mirarel.connectnetwork.data.MemberSearchData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class ComoMemberSearchResponse(
    val numberOfInmates: Int,
    val inmates: List<MemberSearchData>
) : BaseResponse()
