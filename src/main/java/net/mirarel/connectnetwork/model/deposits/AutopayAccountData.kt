/*
 * Holds one autopay account record in read-only properties that start as null or zero and take no
 * constructor arguments, so any other value can only be set through reflection, as a deserializer
 * does.
 */
package net.mirarel.connectnetwork.model.deposits

import java.io.Serializable

import net.mirarel.connectnetwork.data.CreditCardData

class AutopayAccountData : Serializable {
    val interval: String? = null
    val offenderconnectsiteid = 0L
    val fee: String? = null
    /**
     * Date and time fields stay raw strings, and no format is checked here.
     */
    val chargeStartDate: String? = null
    val lastchargeDatetime: String? = null
    val transactionPaymentMethod: String? = null
    val status: String? = null
    val updateDatetime: String? = null
    val rechargeAmount = 0f
    val createDatetime: String? = null
    val autopayId: Long = 0
    val serviceType: String? = null
    val frequency = 0
    val bookingNum: String? = null
    val emailAddr: String? = null
    val nextchargeStartDate: String? = null
    val rechargeAttemptCount = 0
    val creditCard: CreditCardData? = null
    val accountGuid: Long = 0
    val creditCardGuid: Long = 0
}
