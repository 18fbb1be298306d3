/*
 * Response model with one flag, accountDobExists, plus BaseResponse's shared fields.
 */
package net.mirarel.connectnetwork.service.remote.account.dob

import net.mirarel.connectnetwork.service.remote.BaseResponse

data class DOBResponse(val accountDobExists: Boolean) : BaseResponse()
