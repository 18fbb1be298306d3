/*
 * Abstract autopay add/edit request built on BaseRequest with typed, nullable fields: card id as a
 * string, amount as BigDecimal, interval as AutoPayInterval.
 */
package net.mirarel.connectnetwork.service.remote.payment.autopay.account

import java.math.BigDecimal

import net.mirarel.connectnetwork.data.AutoPayInterval
import net.mirarel.connectnetwork.service.remote.BaseRequest

abstract class AbstractAddEditComoAutoPayAccount: BaseRequest() {
    abstract var creditCardGuid: String?
    abstract var rechargeAmount: BigDecimal?
    abstract var interval: AutoPayInterval?
    abstract var frequency: Int?
    abstract var chargeStartDate: String?
}
