package net.mirarel.connectnetwork.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import net.mirarel.connectnetwork.model.debug.ApiHistory;

/**
 * The app's Room database ("cn-database"): the debug record of API calls.
 */
@Database(entities = {ApiHistory.class}, version = 1, exportSchema = false)
public abstract class CNDatabase extends RoomDatabase {
    public abstract ApiHistoryDao apiHistoryDao();
}
