/*
 * Defines the facility repository contract: fetching all or assigned facilities, adding or
 * removing a facility remotely, and keeping a local list of assigned facility ids. Implementations
 * also group facilities by state and build list items. The shared helpers here read Y/N flags on
 * FacilityData and resolve display names through FacilityHelper. FACILITY_CONSTANTS holds keys and
 * default values for implementers, and FACILITY_CACHE_LIFETIME sets a five-day window for cached
 * facilities.
 */
package net.mirarel.connectnetwork.service.repository.facility

import java.util.concurrent.TimeUnit

import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.model.facilities.FacilityListItem
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.facilities.FacilityResponse
import net.mirarel.connectnetwork.service.repository.BaseRepository
import net.mirarel.connectnetwork.utils.FacilityHelper

abstract class AbstractFacilityRepository : BaseRepository() {

    object FACILITY_CONSTANTS {
        const val URL_SEPARATOR = "/"
        const val EMPTY_STRING = ""
        const val DEFAULT_LONG_VALUE = -1L
        const val DEFAULT_INT_VALUE = -1
        const val FIREBASE_TOKEN = "firebaseToken"

        const val PREF_SITEKEY = "OCSiteID"
        const val PREF_FNAME = "firstName"
        const val PREF_LNAME = "lastName"
        const val PREF_USERNAME = "userName"
        const val PREF_PASSWORD = "password"
        const val PREF_TOKEN = "securityToken"
        const val PREF_ACCOUNTGUID = "accountGuid"
        const val JWT_TOKEN = "jwtToken"
    }

    protected object FACILITY_CACHE_LIFETIME {
        /**
         * Five days in milliseconds: 5 × 86,400,000 = 432,000,000.
         */
        val FACILITY: Long = TimeUnit.DAYS.toMillis(5)
    }


    abstract suspend fun getAllFacilities(): DataHandler<FacilityResponse>

    abstract suspend fun getAssignedFacilities(shouldRefreshCache: Boolean = true): DataHandler<FacilityResponse>

    abstract suspend fun deleteFacility(offenderConnectSiteId: Long): DataHandler<BaseResponse>

    abstract suspend fun addFacility(offenderConnectSiteId: Long): DataHandler<BaseResponse>

    abstract fun addAssignedFacility(facilityId: Long)

    abstract fun removeAssignedFacility(removeOcSiteId: Long)

    abstract fun saveAssignedFacilities(facilityIsList: List<Long>)

    abstract fun getAssignedFacilitiesIds(): List<Long>

    /** FACILITY Utility Methods */
    abstract fun getFacilitiesMapByState(
        allFacilities: List<FacilityData>,
        includeAssignedFacilites: Boolean = false
    ): Map<String, List<FacilityData>>

    abstract fun getListItemsFromFacilityData(facilityData: FacilityData): List<FacilityListItem>

    fun getFacilityName(facility: FacilityData): String {
        return getFacilityName(facility.parentFacilityId, facility.facilityName)
    }

    /**
     * A facility with a parent shows the parent's name, and facilityName is used only when
     * parentFacilityId is null.
     */
    fun getFacilityName(parentFacilityId: Long?, facilityName: String): String {
        return parentFacilityId?.let {
            // The parent id must resolve through FacilityHelper to a facility with a non-null
            // name, or the !! operators throw.
            FacilityHelper.getFacilityById(parentFacilityId)!!.facilityName!!
        } ?: facilityName
    }


    fun facilityHasPinDebit(facility: FacilityData): Boolean {
        // The match ignores case, so "Y" or "y" gives true, while null or any other value, such as
        // "N", gives false. The two checks below follow the same rule.
        return (facility.pinDebit?.equals("Y", true) ?: false);
    }

    fun facilityHasDebitLink(facility: FacilityData): Boolean {

        return (facility.debitlinkYn?.equals("Y", true) ?: false)
    }

    fun facilityHasTrust(facility: FacilityData): Boolean {

        return (facility.inmateBanker?.equals("Y", true) ?: false)
    }
    /* FACILITY Utility Methods */

    fun isAdvPayWIREnabled(facility: FacilityData): Boolean {
        // FacilityHelper is asked about WIR enablement for the "ADVPAY" service code on this
        // facility.
        return FacilityHelper.doesFacilityServiceHasWIREnabled(facility, "ADVPAY")
    }
}
