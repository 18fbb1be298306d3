/*
 * Carries an account id, defaulting to 0, and a flag Gson writes as includeSublocationMembers,
 * defaulting to true.
 */
package net.mirarel.connectnetwork.service.remote.payment.autopay.account

import com.google.gson.annotations.SerializedName

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class GetAutoPayAccountsRequest(
    val accountGuid: Long = 0L,
    @SerializedName("includeSublocationMembers") val INCLUDE_SUBLOCATION_MEMBERS: Boolean = true
) : BaseRequest()
