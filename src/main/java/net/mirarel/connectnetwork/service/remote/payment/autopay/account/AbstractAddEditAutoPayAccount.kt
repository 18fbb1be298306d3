/*
 * Abstract autopay add/edit request built on BaseRequest; subclasses must supply a Long card id
 * and a string amount and interval.
 */
package net.mirarel.connectnetwork.service.remote.payment.autopay.account

import net.mirarel.connectnetwork.service.remote.BaseRequest

abstract class AbstractAddEditAutoPayAccount : BaseRequest() {
    abstract var creditCardGuid: Long
    abstract var rechargeAmount: String?
    abstract var interval: String?
    abstract var frequency: Int
    abstract var chargeStartDate: String?
}
