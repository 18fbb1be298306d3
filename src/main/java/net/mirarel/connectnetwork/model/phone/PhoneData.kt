/*
 * Holds one phone entry as Gson reads it from JSON: each constructor property is bound to a JSON
 * key by @SerializedName, so a Kotlin name can change while the key stays fixed. Every parameter
 * has a default, so Kotlin also emits a no-argument constructor, and keys missing from the JSON
 * keep those defaults: null for objects and strings, false or 0 for the rest. Only phoneNumber is
 * a var. Sorting goes through compareTo, and the companion holds the strings expected in
 * autoReloadStatus.
 */
package net.mirarel.connectnetwork.model.phone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import net.mirarel.connectnetwork.data.AutoReloadData
import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.model.breakage.BreakageEmailOptedIn
import net.mirarel.connectnetwork.model.breakage.BreakageTextOptedIn

class PhoneData(
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("facilityname")
    val facilityname: String? = null, //Nullable
    @SerializedName("statementOption")
    val statementOption: String? = null, //Nullable
    @SerializedName("lowBalanceTextAlerts")
    val lowBalanceTextAlerts: String? = null,
    @SerializedName("pendingBalance")
    val pendingBalance: Float = 0f,
    @SerializedName("balance")
    val balance: Float = 0f,
    @SerializedName("facility")
    val facility: FacilityData? = null, //Nullable
    @SerializedName("autoReloadStatus")
    val autoReloadStatus: String? = null,//Nullable, possible values AUTORELOAD_ENROLLED, AUTORELOAD_NOT_ENROLLED, AUTORELOAD_NOT_AVAILABLE, AUTORELOAD_CANCELED
    @SerializedName("canEdit")
    val isCanEdit: Boolean = false,
    @SerializedName("phonePlatform")
    val phonePlatform: String? = null, //Nullable
    @SerializedName("autoReloadInfo")
    val autoReloadInfo: AutoReloadData? = null, //Nullable
    @SerializedName("lowBalanceTextAlertStatus")
    val lowBalanceTextAlertStatus: String? = null, //Nullable
    @SerializedName("paperNotAvailable")
    val isPaperNotAvailable: Boolean = false,
    @SerializedName("phoneNumberDisplay")
    val phoneNumberDisplay: String? = null,
    @SerializedName("paper")
    val isPaper: Boolean = false,
    @SerializedName("lowBalanceTextAlert")
    val isLowBalanceTextAlert: Boolean = false,
    @SerializedName("phoneNumberInternational")
    val isPhoneNumberInternational: Boolean = false,
    @SerializedName("vacFacility")
    val isVacFacility: Boolean = false,
    @SerializedName("gtlFacility")
    val isGtlFacility: Boolean = false,
    @SerializedName("emsFacility")
    val isEmsFacility: Boolean = false,
    @SerializedName("paperLess")
    val isPaperLess: Boolean = false,
    @SerializedName("breakageTextOptedIn")
    val breakageTextOptedIn: BreakageTextOptedIn? = null,
    @SerializedName("breakageEmailOptedIn")
    val breakageEmailOptedIn: BreakageEmailOptedIn? = null
) :
    Serializable, Comparable<PhoneData> {
    // Compares phoneNumber strings character by character, so "10" sorts before "9" and a sorted
    // list follows text order; if either phoneNumber is null the !! operator throws instead of
    // ordering.
    override fun compareTo(other: PhoneData): Int {
        return phoneNumber!!.compareTo(other.phoneNumber!!)
    }

    companion object {
        // Possible values for the autoReloadStatus property of PhoneData
        const val AUTORELOAD_ENROLLED = "ENROLLED"
        const val AUTORELOAD_NOT_ENROLLED = "NOT_ENROLLED"
        const val AUTORELOAD_NOT_AVAILABLE = "NOT_AVAILABLE"
        /**
         * The constant name has one L but the value has two, so compare autoReloadStatus with this
         * constant rather than a retyped string.
         */
        const val AUTORELOAD_CANCELED = "CANCELLED"
    }

}
