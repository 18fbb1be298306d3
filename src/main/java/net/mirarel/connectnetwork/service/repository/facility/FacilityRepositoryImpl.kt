/*
 * Manages facility data: it fetches facility lists from FacilityApi, adds or removes a facility
 * there, keeps the assigned facility ids in shared preferences and builds accordion rows for
 * display. Every network call goes through parseResponse, which wraps the Retrofit result in a
 * DataHandler. Successful fetches write the whole FacilityResponse to ApiCacheRepository under
 * FACILITY_REQUEST. Successful add or delete calls clear that entry and four related ones, so the
 * next getAssignedFacilities goes back to the network. Assigned ids are stored as one string under
 * the preference key "OCSiteID", and "-1" marks an empty list.
 */
package net.mirarel.connectnetwork.service.repository.facility

import androidx.core.text.HtmlCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.HashMap

import javax.inject.Inject

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.model.facilities.FacilityListItem
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.facilities.FacilityApi
import net.mirarel.connectnetwork.service.remote.facilities.FacilityRequest
import net.mirarel.connectnetwork.service.remote.facilities.FacilityResponse
import net.mirarel.connectnetwork.service.remote.facilities.add.AddFacilityRequest
import net.mirarel.connectnetwork.service.remote.facilities.delete.DeleteFacilityRequest
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.connectnetwork.service.repository.noDataResponse
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R

import retrofit2.Response

class FacilityRepositoryImpl @Inject constructor(
    private val sharedPrefs: SharedPrefs,
    private val facilityApi: FacilityApi,
    private val cacheRepository: ApiCacheRepository
) : AbstractFacilityRepository() {

    /**
     * Uses a FacilityRequest with its default arguments and shares the FACILITY_REQUEST cache
     * entry with getAssignedFacilities, so whichever call succeeded last owns that entry.
     */
    override suspend fun getAllFacilities(): DataHandler<FacilityResponse> {
        val request = FacilityRequest()
        val facilityData = facilityApi.getFacilities(request)
        val handler = parseResponse(facilityData)
        // Cached for FacilityHelper, which the callers re-initialise after a success.
        if (handler is DataHandler.SUCCESS) addFacilitiesToCache(handler.response)
        return handler
    }

    override suspend fun getAssignedFacilities(shouldRefreshCache: Boolean): DataHandler<FacilityResponse> {
        // shouldRefreshCache and the FACILITY_CACHE_LIFETIME.FACILITY lifetime are both passed to
        // the cache repository, which decides whether a stored response is still usable.
        val cachedResponse = getCachedFacilities(shouldRefreshCache)
        // getAllFacilities caches every facility under the same key, so a cached list is used only
        // when it holds exactly the saved assigned ids.
        if (cachedResponse != null && cachedResponse.facilities?.map { it.offenderConnectSiteId } == getAssignedFacilitiesIds()) {
            return DataHandler.SUCCESS(cachedResponse)
        }

        // The id comparison above is order-sensitive: cached [12, 7] against saved [7, 12] counts
        // as a miss and falls through to this request. A cached response with null facilities
        // never matches.
        val request = FacilityRequest(
            all = false
        )
        val facilityData = facilityApi.getFacilities(request)
        val handler = parseResponse(facilityData)
        // The ids are saved and the FacilityHelper maps rebuilt only on success. getFacilityIds
        // requires a non-null facilities list in which every site id is non-null; otherwise it
        // throws a NullPointerException.
        if (handler is DataHandler.SUCCESS) {
            addFacilitiesToCache(handler.response)
            saveAssignedFacilities(getFacilityIds(handler.response?.facilities))
            FacilityHelper.initializeFacilityMaps()
        }
        return handler
    }

    // Turns a Retrofit response into a DataHandler, parsing the error body when the call failed
    private inline fun <reified T> parseResponse(response: Response<T>): DataHandler<T> {
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                // An empty success body becomes an ERROR carrying a response of type T with code -9999,
                // so callers always get a message to show.
                return DataHandler.ERROR(noDataResponse<T>(message))
            }
            // Only a BaseResponse body with returnCode 0 counts as SUCCESS, and a non-zero code
            // goes to the inherited getErrorFromResponse. A successful non-BaseResponse body falls
            // through to the code below, where Retrofit supplies no error body, so the result is
            // ERROR(null).
            if (body is BaseResponse) {
                return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        // Without an error body there is nothing to parse, so the caller gets an ERROR with no
        // payload.
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        // The error body is read into a string once, so both parse attempts below work from the
        // same text.
        val errorJson = errorBody.string()
        val errorData: T? = try {
            // T is reified, so the TypeToken carries the caller's real response type rather than
            // an erased one.
            Gson().fromJson<T>(errorJson, object : TypeToken<T>() {}.type)
        } catch (e: ClassCastException) {
            try {
                // If the typed parse throws ClassCastException, the same JSON is read as a plain
                // BaseResponse and cast to T. If that also fails, errorData becomes null.
                Gson().fromJson(errorJson, BaseResponse::class.java) as T
            } catch (e: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // The finally block closes the error body's stream whether parsing succeeded, fell
            // back or failed.
            errorBody.source().inputStream().close()
        }
        return DataHandler.ERROR(errorData)
    }

    /**
     * Keeps the facilities in their input order and logs them space-separated: sites 12 and 7 give
     * [12, 7] and the log text " 12 7".
     */
    private fun getFacilityIds(facilities: List<FacilityData>?): List<Long> {
        return mutableListOf<Long>().also { facilityIds ->
            var facilityIdOutput = ""
            facilities!!.forEach {
                val facilityId = it.offenderConnectSiteId!!
                facilityIds.add(facilityId)
                facilityIdOutput += " $facilityId"
            }
            CNLogger.logd("AbstractLoginViewModel::getFacilityIds $facilityIdOutput")
        }
    }

    /**
     * On success it clears the cached lists but leaves the "OCSiteID" preference alone;
     * removeAssignedFacility updates that separately.
     */
    override suspend fun deleteFacility(offenderConnectSiteId: Long): DataHandler<BaseResponse> {
        val request = DeleteFacilityRequest(offenderConnectSiteId)
        val facilityData = facilityApi.deleteFacility(request)
        val handler = parseResponse(facilityData)

        if (handler is DataHandler.SUCCESS) {
            clearFacilitiesCache()
        }

        return handler
    }

    /**
     * This mirrors deleteFacility: a success invalidates the same five cache keys, and the stored
     * assigned ids are left as they are.
     */
    override suspend fun addFacility(offenderConnectSiteId: Long): DataHandler<BaseResponse> {
        val request = AddFacilityRequest(offenderConnectSiteId)
        val facilityData = facilityApi.addFacility(request)
        val handler = parseResponse(facilityData)

        if (handler is DataHandler.SUCCESS) {
            clearFacilitiesCache()
        }
        return handler
    }

    override fun getAssignedFacilitiesIds() : List<Long> {
        // Splitting on ", " turns "12, 7" into [12, 7]. The "-1" marker written by
        // saveAssignedFacilities is dropped by the check below, and the empty default "" yields
        // one empty token that is logged and skipped, so both cases read back as an empty list.
        val facilities = sharedPrefs.loadPreferenceString(key = "OCSiteID", defaultValue = "")!!
            .split(", ".toRegex()).toTypedArray()
        val facilityIds = mutableListOf<Long>()
        facilities.forEach {
            if (it.isNotEmpty() && StringHelper.isStringParseableToLong(it)) {
                try {
                    val pId = it.toLong()
                    if (pId != -1L) {
                        facilityIds.add(pId)
                    }
                } catch (e: java.lang.Exception) {
                    CNLogger.loge("FacilityRepository - Long conversion value throwing error: $it", e)
                }
            } else {
                CNLogger.loge("Not parsable to Long: $it")
            }
        }
        return facilityIds
    }

    /**
     * remove drops only the first occurrence of the id. An id that is not stored leaves the list
     * unchanged, but the preference is still rewritten.
     */
    override fun removeAssignedFacility(removeOcSiteId: Long) {
        val facilityIds = getAssignedFacilitiesIds()!!.toMutableList()
        facilityIds.remove(removeOcSiteId)
        sharedPrefs.updatePreferenceString(key = "OCSiteID", value = StringHelper.getListAsString(facilityIds))
    }

    /**
     * The id is appended without a duplicate check, so adding an id that is already assigned
     * stores it twice.
     */
    override fun addAssignedFacility(facilityId: Long) {
        getAssignedFacilitiesIds()?.let { facilityIds ->
            val mutableFacilityIds = facilityIds.toMutableList()
            mutableFacilityIds.add(facilityId)
            sharedPrefs.updatePreferenceString(key = "OCSiteID", value = StringHelper.getListAsString(mutableFacilityIds))
        }
    }

    /**
     * An empty list is stored as "-1" rather than an empty string, and getAssignedFacilitiesIds
     * turns it back into an empty list.
     */
    override fun saveAssignedFacilities(facilityIsList: List<Long>) {
        if (facilityIsList.isEmpty()) {
            sharedPrefs.updatePreferenceString(key = "OCSiteID", value = "-1")
        } else {
            sharedPrefs.updatePreferenceString(
                key = "OCSiteID",
                value = StringHelper.getListAsString(facilityIsList)
            )
        }
    }

    /**
     * The entire response is serialized with Gson, and a null response is stored as the JSON text
     * "null".
     */
    private fun addFacilitiesToCache(facilityResponse: FacilityResponse?) {
        cacheRepository.addResponseToCache(ApiCacheKeys.FACILITY_REQUEST, Gson().toJson(facilityResponse))
    }

    /**
     * These five entries are removed together after any add or delete.
     */
    private fun clearFacilitiesCache() {
        cacheRepository.deleteFromCache(listOf(
            ApiCacheKeys.GET_ACCOUNT_INMATES_REQUEST,
            ApiCacheKeys.GET_ACCOUNT_COMO_INMATES_REQUEST,
            ApiCacheKeys.FACILITY_REQUEST,
            ApiCacheKeys.BANNER_REQUEST,
            ApiCacheKeys.STAMP_BALANCE_REQUEST))
    }

    private fun getCachedFacilities(
        shouldRefreshCache: Boolean,
        maxCacheLifetime: Long = FACILITY_CACHE_LIFETIME.FACILITY
    ): FacilityResponse? {
        return cacheRepository.getResponseFromCache(
            ApiCacheKeys.FACILITY_REQUEST,
            maxCacheLifetime,
            shouldRefreshCache,
            FacilityResponse::class.java)
    }

    /**
     * This public overload never forces a refresh; only the lifetime limits what it returns.
     */
    fun getCachedFacilities(maxCacheLifetime: Long): FacilityResponse? {
        return getCachedFacilities(false, maxCacheLifetime)
    }

    // generate the accordion view data model
    override fun getListItemsFromFacilityData(facilityData: FacilityData): MutableList<FacilityListItem> {

        // The parent row is built with 1 as its second argument, and each service row from
        // getFacilityListServiceName is built with 2.
        val facilityListEntries = mutableListOf<FacilityListItem>()

        // create parent entry of accordian view
        facilityListEntries.add(FacilityListItem(facilityData.offenderConnectSiteId!!, 1, facilityData.facilityName, facilityData.state))

        // add service entries for parent
        if (!facilityData.comoMigrated) {
            // Facilities that are not migrated derive their services from Y/N flags rather than
            // from correctionsFacilityServices.
            addLegacyFacilityServices(facilityData, facilityListEntries)
        }
        else {
            // filter out COMO entries with null or empty names
            val comoServices = facilityData.correctionsFacilityServices?.filter { !it.serviceDisplayName.isNullOrEmpty() }
            // Services named "Phone", "" and null leave one row, "Phone". A null wirEnabled on a
            // named service throws a NullPointerException. If nothing survives the filter, a
            // single "no services available" row is added.
            if (!comoServices.isNullOrEmpty())
                comoServices.forEach {
                    facilityListEntries.add(getFacilityListServiceName(facilityData.offenderConnectSiteId!!, it.serviceDisplayName!!, it.wirEnabled!!))
                }
            else {
                facilityListEntries.add(getFacilityListServiceName(facilityData.offenderConnectSiteId!!,
                    CNMobileApplication.getContext().resources.getString(R.string.no_services_available)))
            }
        }
        return facilityListEntries
    }

    /**
     * When wirEnabled is true, the service name is wrapped in the wir_available format string. The
     * result is parsed as HTML in legacy mode, so markup in either the resource or the name shows
     * as styled text.
     */
    private fun getFacilityListServiceName(facilityId: Long, serviceName: String, wirEnabled : Boolean = false): FacilityListItem {
        val displayName: String = if (wirEnabled) {
            CNMobileApplication.getContext().getString(R.string.wir_available, serviceName)
        } else {
            serviceName
        }
        val spannedName = HtmlCompat.fromHtml(displayName, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return FacilityListItem(facilityId, 2, subText = "", serviceName = spannedName, visibility = false)
    }

    private fun addLegacyFacilityServices(facilityData: FacilityData, facilityListEntries: MutableList<FacilityListItem>) {

        // This flag records whether any of the five services below was added, so a facility with
        // none still gets a row.
        var serviceAvailable = false
        // Advance pay entry
        if ("Y".equals(facilityData.inmatePhones, ignoreCase =  true)) {
            facilityListEntries.add(
                getFacilityListServiceName(
                    facilityData.offenderConnectSiteId!!, "Advance Pay",
                    FacilityHelper.findWIREnabledByService(facilityData.options, "ADVANCED_PAY")
                )
            )
            serviceAvailable = true
        }

        // DebiLink entry
        if ("Y".equals(facilityData.debitlinkYn, ignoreCase =  true)) {
            facilityListEntries.add(
                getFacilityListServiceName(
                    facilityData.offenderConnectSiteId!!, "DebitLink",
                    FacilityHelper.findWIREnabledByService(facilityData.options, "DEBITLINK")
                )
            )
            serviceAvailable = true
        }

        // Messaging entry
        if ("Y".equals(facilityData.email, ignoreCase =  true)) {
            // Unlike the other services, Messaging passes no WIR lookup, so its row always uses
            // the default false.
            facilityListEntries.add(
                getFacilityListServiceName(
                    facilityData.offenderConnectSiteId!!,
                    "Messaging"
                )
            )
            serviceAvailable = true
        }

        // Pin Debit entry
        if ("Y".equals(facilityData.pinDebit, ignoreCase =  true)) {
            facilityListEntries.add(
                getFacilityListServiceName(
                    facilityData.offenderConnectSiteId!!, "Pin Debit",
                    FacilityHelper.findWIREnabledByService(facilityData.options, "PINDEBIT")
                )
            )
            serviceAvailable = true
        }

        // Trust fund entry
        if ("Y".equals(facilityData.inmateBanker, ignoreCase =  true)) {
            facilityListEntries.add(
                getFacilityListServiceName(
                    facilityData.offenderConnectSiteId!!, "Trust Fund",
                    FacilityHelper.findWIREnabledByService(facilityData.options, "TRUST")
                )
            )
            serviceAvailable = true
        }

        // if no services available given for facility, add message to that
        if (!serviceAvailable) {
            facilityListEntries.add(
                getFacilityListServiceName(facilityData.offenderConnectSiteId!!,
                    CNMobileApplication.getContext().resources.getString(R.string.no_services_available)))
        }

    }

    override fun getFacilitiesMapByState(allFacilities: List<FacilityData>, includeAssignedFacilites: Boolean) : Map<String, List<FacilityData>> {

        val outputMap: HashMap<String, MutableList<FacilityData>> = HashMap<String, MutableList<FacilityData>>()
        // A true includeAssignedFacilites leaves the exclusion list empty so assigned facilities
        // stay in the map, and false excludes the stored assigned ids.
        val assignedFacilites: List<Long> = if(includeAssignedFacilites) {
            // no need to check for assigned facilities
            emptyList()
        }
        else
        {
           getAssignedFacilitiesIds()
        }


        allFacilities?.let {
            it.forEach {
                // Only top-level facilities with no parentFacilityId are grouped. Take A (TX, id
                // 5), B (TX, parent 5) and C (OK, id 9, assigned) with includeAssignedFacilites
                // false: the result is {TX: [A]}.
                if ((it.parentFacilityId == null) && (!assignedFacilites.contains(it.offenderConnectSiteId))) {
                    if (!outputMap.containsKey(it.state)) {
                        outputMap.put(it.state, mutableListOf(it))
                    }
                    else {
                        outputMap.get(it.state)?.add(it)
                    }
                }
            }
        }
        // Within each state the facilities keep their input order, but the HashMap gives no order
        // for the states themselves.
        return outputMap
    }
}
