/*
 * Keeps one static, insertion-ordered map from offenderConnectSiteId to facility, filled by
 * initializeFacilityMaps from the JSON cached in shared preferences and read by every other
 * method. initializeFacilityMaps has to run before the lookups. Until then, or after it finds no
 * cache or hits a parse error, they see an empty map and return null, empty lists or false. The
 * option checks take a list of FacilityOptionsData and look for an entry whose enabled value
 * equals 1.
 */
package net.mirarel.connectnetwork.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.application.CNMobileApplication;
import net.mirarel.connectnetwork.data.FacilityData;
import net.mirarel.connectnetwork.data.FacilityOptionsData;
import net.mirarel.connectnetwork.model.cache.CacheObject;
import net.mirarel.connectnetwork.service.remote.facilities.FacilityResponse;

/**
 * The facilities known to the app, by offenderConnectSiteId. initializeFacilityMaps loads them
 * from the facility list FacilityRepositoryImpl caches (preferences file "api_cache", key
 * "FacilityRequest": a CacheObject whose data is the FacilityResponse JSON).
 */
public class FacilityHelper {

    private static final String CACHE_FILE = "api_cache";
    private static final String FACILITY_CACHE_KEY = "FacilityRequest";
    /**
     * Value of getEnabled() that counts as switched on; any other value, such as 0, is treated as
     * off.
     */
    private static final int ENABLED = 1;

    /**
     * Shared by all callers and rebuilt in place on each initializeFacilityMaps call. A repeated
     * site id keeps its first position but holds the last facility read.
     */
    private static final Map<Long, FacilityData> facilityMap = new LinkedHashMap<>();

    public static void initializeFacilityMaps() {
        // Cleared first so a reload drops facilities no longer cached; if parsing throws partway
        // through the loop, the entries put before the exception stay.
        facilityMap.clear();
        String cached = CNMobileApplication.getContext().getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE)
                .getString(FACILITY_CACHE_KEY, null);
        if (cached == null || cached.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            CacheObject cacheObject = gson.fromJson(cached, CacheObject.class);
            // The cache holds JSON inside JSON: the CacheObject wrapper is parsed first, then its
            // data string is parsed again as the FacilityResponse.
            FacilityResponse response = gson.fromJson(cacheObject.getData(), FacilityResponse.class);
            if (response != null && response.getFacilities() != null) {
                for (FacilityData facility : response.getFacilities()) {
                    facilityMap.put(facility.getOffenderConnectSiteId(), facility);
                }
            }
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("FacilityHelper.initializeFacilityMaps", e);
        }
    }

    public static Map<Long, FacilityData> getFacilityMap() {
        // Returns the live map itself, so changes made through it affect every later lookup.
        return facilityMap;
    }

    public static FacilityData getFacility(Long facilityId) {
        return facilityId == null ? null : facilityMap.get(facilityId);
    }

    public static FacilityData getFacilityById(Long facilityId) {
        return getFacility(facilityId);
    }

    /** The facilities with these ids, in the order given; ids not known are skipped. */
    public static List<FacilityData> getAssignedFacilities(List<Long> facilityIds) {
        List<FacilityData> assigned = new ArrayList<>();
        // facilityIds must not be null, and an id listed twice adds its facility twice: ids [7,
        // 99, 7] with only 7 known give [facility 7, facility 7].
        for (Long id : facilityIds) {
            FacilityData facility = facilityMap.get(id);
            if (facility != null) {
                assigned.add(facility);
            }
        }
        return assigned;
    }

    /** The states (abbreviations) that have a facility, sorted. */
    public static List<String> getAllStates() {
        // TreeSet drops duplicates and sorts case-sensitively, so facilities in TX, NY, TX give
        // [NY, TX], while "ny" and "NY" would both appear.
        TreeSet<String> states = new TreeSet<>();
        for (FacilityData facility : facilityMap.values()) {
            if (facility.getState() != null) {
                states.add(facility.getState());
            }
        }
        return new ArrayList<>(states);
    }

    public static List<FacilityData> getAllPaymentFacilities() {
        return new ArrayList<>(facilityMap.values());
    }

    public static List<FacilityData> getFacilitiesByState(String state) {
        List<FacilityData> facilities = new ArrayList<>();
        for (FacilityData facility : facilityMap.values()) {
            // A null state argument matches nothing, since equalsIgnoreCase(null) is false, so it
            // gives an empty list.
            if (facility.getState() != null && facility.getState().equalsIgnoreCase(state)) {
                facilities.add(facility);
            }
        }
        return facilities;
    }

    public static List<FacilityData> getPaymentFacilitiesByState(String state) {
        return getFacilitiesByState(state);
    }

    /** Facilities of the state that are not sublocations of another facility. */
    public static List<FacilityData> getPaymentFacilitiesByStateWithoutSublocations(String state) {
        List<FacilityData> facilities = new ArrayList<>();
        for (FacilityData facility : getFacilitiesByState(state)) {
            if (facility.getParentFacilityId() == null) {
                facilities.add(facility);
            }
        }
        return facilities;
    }

    /** Whether an enabled option is listed for the service (option serviceName, e.g. "TRUST"). */
    public static boolean findWIREnabledByService(List<FacilityOptionsData> options, String serviceKey) {
        if (options != null) {
            for (FacilityOptionsData option : options) {
                // serviceKey must not be null, since equals is called on it; the first enabled
                // match ends the scan, and a null options list gives false.
                if (serviceKey.equals(option.getServiceName()) && option.getEnabled() == ENABLED) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the facility has the cash-at-retail option (option optionName, e.g. "ADVPAY") enabled. */
    public static boolean doesFacilityServiceHasWIREnabled(FacilityData facility, String optionKey) {
        if (facility != null && facility.getOptions() != null) {
            for (FacilityOptionsData option : facility.getOptions()) {
                // Matches on optionName, not serviceName as findWIREnabledByService does; a null
                // facility or options list gives false, and optionKey must not be null.
                if (optionKey.equals(option.getOptionName()) && option.getEnabled() == ENABLED) {
                    return true;
                }
            }
        }
        return false;
    }
}
