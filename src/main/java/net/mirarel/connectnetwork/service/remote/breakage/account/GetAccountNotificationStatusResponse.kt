/*
 * Reply saying whether the account's notification still needs to be carried out.
 */
package net.mirarel.connectnetwork.service.remote.breakage.account

import net.mirarel.connectnetwork.service.remote.BaseResponse

data class GetAccountNotificationStatusResponse(var notificationNeedsExecuted: Boolean) : BaseResponse()
