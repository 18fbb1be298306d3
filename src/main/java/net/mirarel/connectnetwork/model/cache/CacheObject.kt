package net.mirarel.connectnetwork.model.cache

/**
 * Cache entry holding a timestamp and its data.
 *
 * @property timestamp
 * @property data
 */
data class CacheObject(
        var timestamp : Long,
        var data : String)
