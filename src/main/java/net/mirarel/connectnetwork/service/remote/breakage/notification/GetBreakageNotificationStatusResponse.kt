/*
 * Reply to a breakage status lookup, holding an overall status, the text subscriptions and their
 * events, and the email address with its own status.
 */
package net.mirarel.connectnetwork.service.remote.breakage.notification

import net.mirarel.connectnetwork.data.BreakageTextSubscriptionData
import net.mirarel.connectnetwork.data.BreakageTextSubscriptionEventsData
import net.mirarel.connectnetwork.service.remote.BaseResponse

/**
 * These properties are non-null in Kotlin, but Gson fills them by reflection, so a missing JSON
 * field can still leave one null at runtime.
 */
data class GetBreakageNotificationStatusResponse(var status: String,
                                                 var textSubscriptionData: ArrayList<BreakageTextSubscriptionData>,
                                                 var textSubscriptionEventData: ArrayList<BreakageTextSubscriptionEventsData>,
                                                 var emailAddress: String,
                                                 var emailStatus: String) : BaseResponse()
