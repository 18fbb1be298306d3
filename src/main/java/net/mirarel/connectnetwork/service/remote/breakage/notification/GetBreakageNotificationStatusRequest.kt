/*
 * Request body naming the account whose breakage notification settings are fetched, sent under the
 * JSON key "Account".
 */
package net.mirarel.connectnetwork.service.remote.breakage.notification

import com.google.gson.annotations.SerializedName
import net.mirarel.connectnetwork.service.remote.BaseRequest

data class GetBreakageNotificationStatusRequest(@SerializedName("Account") var account : String) : BaseRequest()
