/*
 * Request body for updating an account's notification status; like the status request, its service
 * type defaults to the string form of ADVANCE_PAY.
 */
package net.mirarel.connectnetwork.service.remote.breakage.account

import net.mirarel.connectnetwork.model.breakage.AccountNotificationType
import net.mirarel.connectnetwork.service.remote.BaseRequest

data class UpdateAccountNotificationStatusRequest(var accountGuid: Long,
                                                  var serviceType: String = AccountNotificationType.ADVANCE_PAY.toString()) : BaseRequest()
