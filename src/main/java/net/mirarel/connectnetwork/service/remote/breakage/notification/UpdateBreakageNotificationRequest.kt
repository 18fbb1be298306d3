/*
 * Request body for one update call that can add a subscription, remove one, or do both; every part
 * is optional and defaults to null.
 */
package net.mirarel.connectnetwork.service.remote.breakage.notification

import com.google.gson.annotations.SerializedName
import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * SerializedName fixes each JSON key, so renaming a property keeps the wire format. Null parts are
 * left out of the JSON unless the Gson instance serializes nulls.
 */
data class UpdateBreakageNotificationRequest(@SerializedName("AccountToInsert") var accountToInsert : String? = null,
                                             @SerializedName("AccountToDelete") var accountToDelete : String? = null,
                                             @SerializedName("userAccount") var userAccount : String? = null,
                                             @SerializedName("notificationInsertType") var notificationInsertType : String? = null,
                                             @SerializedName("notificationDeleteType") var notificationDeleteType : String? = null) : BaseRequest()
