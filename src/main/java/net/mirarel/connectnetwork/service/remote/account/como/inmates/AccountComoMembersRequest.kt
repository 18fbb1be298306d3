/*
 * Request model with a single flag that defaults to true. Gson writes it under the name
 * includeSublocationMembers even though the property is private.
 */
package net.mirarel.connectnetwork.service.remote.account.como.inmates

import com.google.gson.annotations.SerializedName

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class AccountComoMembersRequest (
        @SerializedName("includeSublocationMembers")
        private val includeSublocationMembers: Boolean = true) :
        BaseRequest()
