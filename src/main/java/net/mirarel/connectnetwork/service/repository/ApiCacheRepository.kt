package net.mirarel.connectnetwork.service.repository

import com.google.gson.Gson
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.model.cache.CacheObject
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import java.util.Date
import javax.inject.Inject

class ApiCacheRepository @Inject constructor(
    private val sharedPrefs: SharedPrefs
) {
    /**
     * Every cache entry lives in this one preferences file, so clearData wipes them all together.
     */
    object ApiCacheConstants {
        const val KEY_PREFERENCE_NAME: String = "api_cache"
    }

    /**
     * Add new data to cache.
     *
     * @param cacheKey Identifier of this cached item
     * @param cacheData Data to cache
     */
    fun addResponseToCache(cacheKey: String, cacheData: String) {
        // Stamped with the current epoch milliseconds, which getResponseFromCache later compares
        // against maxCacheLife.
        var cacheObject = CacheObject(Date().time, cacheData)

        // Cache writes are best-effort: failures are logged and never reach the caller.
        try {
            val jsonString = Gson().toJson(cacheObject)
            CNLogger.logd("CACHE: ADD: $cacheKey")
            sharedPrefs.updatePreferenceString(ApiCacheConstants.KEY_PREFERENCE_NAME, cacheKey, jsonString)
        } catch (e: Exception) {
            CNLogger.loge("ApiCacheRepository:addResponseToCache - Error adding data to cache", e)
        }
    }

    /**
     * Boolean entries are stored without a timestamp, so they never expire and are not read
     * through getResponseFromCache.
     */
    fun addResponseToCache(cacheKey: String, cacheData: Boolean) {
        try {
            CNLogger.logd("CACHE: ADD: $cacheKey")
            sharedPrefs.updatePreferenceBoolean(ApiCacheConstants.KEY_PREFERENCE_NAME, cacheKey, cacheData)
        } catch (e: Exception) {
            CNLogger.loge("ApiCacheRepository:addResponseToCache - Error adding data to cache", e)
        }
    }


    /**
     * Get cached data.
     *
     * @param cacheKey               Identifier of this cached item
     * @param maxCacheLife           Maximum age of this item
     * @return Data found, or null if non existing or expired.
     */
    fun <T> getResponseFromCache(
        cacheKey: String,
        maxCacheLife: Long,
        shouldRefreshCache: Boolean = false,
        type: Class<T>
    ): T? {

        // Forcing a refresh also drops the stored entry, so the caller refetches and the stale
        // copy cannot be read later.
        if (shouldRefreshCache) {
            deleteFromCache(cacheKey)
            return null
        }

        var cacheObject = retrieveFromCache(cacheKey)

        // With maxCacheLife 60000, an entry written 61 s ago is older than the cutoff and yields
        // null. A zero timestamp or empty data also counts as a miss.
        return if (cacheObject == null
            || cacheObject.timestamp < Date().time - maxCacheLife
            || cacheObject.timestamp == 0L
            || cacheObject.data.isNullOrEmpty()
        )
            null
        else
            Gson().fromJson(cacheObject.data, type)
    }


    fun getBooleanFromCache(
            cacheKey: String
    ): Boolean {
        // A key that was never written reads as false.
        return sharedPrefs.loadPreferenceBoolean(ApiCacheConstants.KEY_PREFERENCE_NAME, cacheKey, false)
    }

    /**
     * Get cached item.
     *
     * @param cacheKey Identifier of this cached item
     */
    private fun retrieveFromCache(cacheKey: String): CacheObject? {
        val cacheItemToRetrieve = sharedPrefs.loadPreferenceString(ApiCacheConstants.KEY_PREFERENCE_NAME, cacheKey, null)
        // The stored string is a JSON CacheObject whose data field is itself JSON, so a read
        // parses twice.
        return if (cacheItemToRetrieve.isNullOrEmpty())
            null
        else
            Gson().fromJson(cacheItemToRetrieve, CacheObject::class.java)
    }

    /**
     * Delete data from cache.
     *
     * @param cacheKey Identifier of this cached item
     */
    fun deleteFromCache(cacheKey: String) {
        CNLogger.logd("CACHE: REMOVE: $cacheKey")
        sharedPrefs.deletePreferenceString(ApiCacheConstants.KEY_PREFERENCE_NAME, cacheKey)
    }

    fun deleteFromCache(cacheKeyList: List<String>) {
        for (cacheKey in cacheKeyList) {
            deleteFromCache(cacheKey)
        }
    }

    /**
     * Clear all the cache.
     */
    fun clearData() {
        sharedPrefs.clearPreference(ApiCacheConstants.KEY_PREFERENCE_NAME)
    }


    // Clears the cache whenever the stored app version differs from the current one.
    fun startCache() {
        val storedCacheVersion = sharedPrefs.loadPreferenceLong(
            ApiCacheConstants.KEY_PREFERENCE_NAME,
            ApiCacheKeys.APP_VERSION,
            0
        )

        // Any stored value other than this constant, including the 0 default on first start,
        // clears the cache. Storing the constant afterwards keeps later starts from clearing it
        // again.
        if (storedCacheVersion != 440006L) {
            clearData()
            sharedPrefs.updatePreferenceLong(ApiCacheConstants.KEY_PREFERENCE_NAME, ApiCacheKeys.APP_VERSION, 440006L)
        }
    }
}
