/*
 * Writes one API call with a 150,000-character response body into an in-memory Room database and
 * reads it back through the substring query, expecting the URL unchanged and the body cut to its
 * first 100,000 characters.
 */
package net.mirarel.connectnetwork.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import net.mirarel.connectnetwork.model.debug.ApiHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiHistoryDaoTest {

    @Test
    public void recordedCallsReadBackWithBodiesCutWhenTooLargeForTheCursor() {
        // The in-memory database leaves nothing on disk between runs, and allowMainThreadQueries
        // lets the DAO run on the test thread, which Room otherwise refuses.
        CNDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CNDatabase.class)
                .allowMainThreadQueries().build();
        String body = "x".repeat(150_000);
        db.apiHistoryDao().insertHistory(12, 1000, "POST", 200, "https://host/webapp/API/GetFacilities",
                "{}", "{}", "{}", body, false);
        ApiHistory cut = db.apiHistoryDao().allHistoryBodySubstring().get(0);
        assertEquals("https://host/webapp/API/GetFacilities", cut.getUrl());
        assertEquals(100_000, cut.getResponseBody().length());
        db.close();
    }
}
