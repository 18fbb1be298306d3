/*
 * Request body for buying a stamp package with a stored card and CVV; tender, method, platform and
 * version default to fixed strings.
 */
package net.mirarel.connectnetwork.service.remote.messaging.stamppackage.purchase

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class PurchaseStampPackageRequest(
    val offenderConnectSiteId : Long,
    val paymentTender : String = "CREDIT",
    val paymentMethod : String = "MOBILE",
    val creditCardGuid: Long,
    val cvv : String,
    val packageId : Int,
    val platform : String = "Android",
    val versionNumber : String = "4.4.1"
) : BaseRequest()
