/*
 * Gson-mapped, serializable reply to an email opt-in request; the raw emailStatus text is kept as
 * sent and parsed only when read.
 */
package net.mirarel.connectnetwork.model.breakage

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BreakageEmailOptedIn(

    @field:SerializedName("ErrCode")
    val errCode: Int = 0,

    @field:SerializedName("RequestStatus")
    val requestStatus: Boolean = false,

    @field:SerializedName("ErrDesc")
    val errDesc: String? = null,

    @field:SerializedName("EmailAddress")
    val emailAddress: String? = null,

    @field:SerializedName("TransactionID")
    val transactionId: String? = null,

    @field:SerializedName("emailStatus")
    val emailStatus: String? = null,
) : Serializable {

   /**
    * Parsed again on each read; a null, empty or unknown emailStatus gives null, so "optedin"
    * yields OPTED_IN but "Opted" yields null.
    */
   val breakageEmailOptedInStatus: BreakageStatus?
        get() = BreakageStatus.fromString(emailStatus)

}
