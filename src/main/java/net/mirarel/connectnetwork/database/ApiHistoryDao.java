/*
 * Room accessor for the ApiHistory table that lists logged calls newest first, appends one row per
 * call and wipes the table. insertHistory packs loose values into an ApiHistory and hands it to
 * insert, so callers never build the entity themselves.
 */
package net.mirarel.connectnetwork.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import net.mirarel.connectnetwork.model.debug.ApiHistory;

@Dao
public abstract class ApiHistoryDao {

    /**
     * Rows that share the same datetime come back in no fixed order.
     */
    @Query("SELECT * FROM ApiHistory ORDER BY datetime DESC")
    public abstract List<ApiHistory> getAllHistory();

    /**
     * Same rows with the bodies cut to their first 100,000 characters, for when a full row is too
     * big for the cursor window.
     */
    @Query("SELECT id, duration, datetime, type, status, url, requestHeader, "
            + "substr(requestBody, 1, 100000) AS requestBody, responseHeader, "
            + "substr(responseBody, 1, 100000) AS responseBody, pulledFromCache "
            + "FROM ApiHistory ORDER BY datetime DESC")
    public abstract List<ApiHistory> allHistoryBodySubstring();

    /**
     * With no conflict strategy given, Room aborts and throws on a key clash.
     */
    @Insert
    public abstract void insert(ApiHistory apiHistory);

    /**
     * Removes every row; no method here deletes a subset.
     */
    @Query("DELETE FROM ApiHistory")
    public abstract void deleteAll();

    public void insertHistory(long duration, long datetime, String type, int status, String url,
                              String requestHeader, String requestBody, String responseHeader,
                              String responseBody, boolean pulledFromCache) {
        // Every row is built with the same leading 0L, and the remaining arguments follow the
        // column order that allHistoryBodySubstring selects.
        insert(new ApiHistory(0L, duration, datetime, type, status, url, requestHeader,
                requestBody, responseHeader, responseBody, pulledFromCache));
    }
}
