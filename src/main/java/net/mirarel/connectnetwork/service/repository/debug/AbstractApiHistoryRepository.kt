/*
 * Declares storage for a debug log of API calls: reading all entries, recording one call with its
 * timing, headers and bodies, and clearing the log.
 */
package net.mirarel.connectnetwork.service.repository.debug

import net.mirarel.connectnetwork.model.debug.ApiHistory

abstract class AbstractApiHistoryRepository {

    abstract suspend fun getApiHistory(): List<ApiHistory>?
    abstract fun insertHistory(
        duration: Long,
        datetime: Long,
        type: String = "POST",
        status: Int = 200,
        url: String,
        requestHeader: String,
        requestBody: String,
        responseHeader: String,
        responseBody: String,
        pulledFromCache: Boolean = false
    )

    abstract suspend fun cleanData()
}
