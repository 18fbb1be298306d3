/*
 * Request payload that pairs a web/mobile transaction with its depositor for saving. Platform and
 * versionNumber fall back to fixed defaults unless overridden, and versionNumber also accepts
 * null.
 */
package net.mirarel.connectnetwork.service.remote.como.savetransaction

import net.mirarel.connectnetwork.data.ComoDepositorData
import net.mirarel.connectnetwork.data.WebMobileTransactionData
import net.mirarel.connectnetwork.service.remote.BaseRequest

data class SaveWebMobileTransactionRequest (
    val webMobileTransaction: WebMobileTransactionData,
    val depositor: ComoDepositorData,
    val platform: String = "Android",
    val versionNumber: String? = "4.4.1"
): BaseRequest()
