/*
 * Request body asking whether an account, keyed by its numeric GUID, still needs a notification
 * for a service type; the service type defaults to ADVANCE_PAY's string form.
 */
package net.mirarel.connectnetwork.service.remote.breakage.account

import net.mirarel.connectnetwork.model.breakage.AccountNotificationType
import net.mirarel.connectnetwork.service.remote.BaseRequest

data class GetAccountNotificationStatusRequest(var accountGuid: Long,
                                               var serviceType: String = AccountNotificationType.ADVANCE_PAY.toString()) : BaseRequest()
