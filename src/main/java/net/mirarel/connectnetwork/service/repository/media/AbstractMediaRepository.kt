/*
 * Defines the contract for fetching a media file by type and id, yielding its path wrapped in a
 * DataHandler.
 */
package net.mirarel.connectnetwork.service.repository.media

import net.mirarel.connectnetwork.service.remote.DataHandler

abstract class AbstractMediaRepository {
    enum class MediaType {
        image,video
    }

    abstract suspend fun getMediaFile(mediaType: MediaType, id: String, shouldCacheFile: Boolean = false): DataHandler<String>
}
