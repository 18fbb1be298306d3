/*
 * Keeps the debug log of API calls through the database's apiHistoryDao. Each call becomes one
 * ApiHistory row, and reads and deletes act on all rows at once.
 */
package net.mirarel.connectnetwork.service.repository.debug

import android.database.sqlite.SQLiteBlobTooBigException

import javax.inject.Inject

import net.mirarel.connectnetwork.database.CNDatabase
import net.mirarel.connectnetwork.model.debug.ApiHistory

class ApiHistoryRepositoryImpl @Inject constructor(
    private val database: CNDatabase
) : AbstractApiHistoryRepository() {

    override suspend fun getApiHistory(): List<ApiHistory> {
        // A stored header or body too large to read raises SQLiteBlobTooBigException. When that
        // happens, the DAO's allHistoryBodySubstring query is used to return the list instead.
        return try {
            database.apiHistoryDao().getAllHistory()
        } catch (e: SQLiteBlobTooBigException) {
            database.apiHistoryDao().allHistoryBodySubstring()
        }
    }

    override fun insertHistory(
        duration: Long,
        datetime: Long,
        type: String,
        status: Int,
        url: String,
        requestHeader: String,
        requestBody: String,
        responseHeader: String,
        responseBody: String,
        pulledFromCache: Boolean
    ) {

        // The values go into ApiHistory by position, so their order must match its constructor. 0L
        // fills the first slot.
        database.apiHistoryDao().insert(
                ApiHistory(0L,
                    duration,
                    datetime,
                    type,
                    status,
                    url,
                    requestHeader,
                    requestBody,
                    responseHeader,
                    responseBody,
                    pulledFromCache)
            )
    }

    override suspend fun cleanData() {
        database.apiHistoryDao().deleteAll()
    }
}
