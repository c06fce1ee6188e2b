/*
 * Checks the Room database AppDB both through a builder with a fixed file name and through its
 * getInstance singleton, reading the schema straight from sqlite_master. The first test shows that
 * a row survives closing and reopening the same file and that clearAllTables empties it. The
 * second shows that history comes back newest first, and that the assistant table returns null
 * until a row is inserted.
 */
package com.database;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.assistant.AssistantInfo;
import data.ResponseItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDBTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void opensOnRoomReopensAndClears() {
        // allowMainThreadQueries is needed because the DAOs are called on the test thread, which
        // Room otherwise rejects.
        AppDB db = Room.databaseBuilder(app, AppDB.class, "t_db").allowMainThreadQueries().build();
        // Opening the writable database makes Room create the schema, so the version and tables
        // can be read at once.
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertTrue(db instanceof AppDB_Impl);
        assertTrue(db.isOpen());
        // The DAO is cached, so repeated calls return the same object.
        assertSame(db.getHistoryDao(), db.getHistoryDao());
        assertEquals(8, sql.getVersion());
        Set<String> tables = new HashSet<>();
        try (Cursor c = sql.query("SELECT name FROM sqlite_master WHERE type='table'")) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        // room_master_table is Room's own bookkeeping table; the others are the app's entities.
        for (String t : new String[]{"user_details", "plan_details", "daily_limit_detail", "email_history", "history", "assistant_details", "thread_details", "room_master_table"}) {
            assertTrue(t, tables.contains(t));
        }
        ResponseItem item = new ResponseItem();
        item.result = "kept";
        db.getHistoryDao().insert(item);
        db.close();
        assertFalse(db.isOpen());

        // Same file name, so the row written before close is read back.
        AppDB again = Room.databaseBuilder(app, AppDB.class, "t_db").allowMainThreadQueries().build();
        assertEquals("kept", again.getHistoryDao().getAll().get(0).result);
        again.clearAllTables();
        assertTrue(again.getHistoryDao().getAll().isEmpty());
        again.close();
    }

    @Test
    public void historyNewestFirstAndAssistantCache() {
        AppDB db = AppDB.getInstance(app);
        // getInstance returns one shared database; clearing it first keeps rows from earlier tests
        // out of the counts.
        assertSame(db, AppDB.getInstance(app));
        db.clearAllTables();
        for (String r : new String[]{"Q1. What is a cell?", "Q2. What is DNA?"}) {
            ResponseItem item = new ResponseItem();
            item.result = r;
            item.type = 6;
            db.getHistoryDao().insert(item);
        }
        List<ResponseItem> all = db.getHistoryDao().getAll();
        assertEquals(2, all.size());
        // Q2 was inserted last yet comes first, so getAll orders newest first.
        assertEquals("Q2. What is DNA?", all.get(0).result);
        assertEquals(6, all.get(1).type);

        assertNull(db.getAssistantDao().get());
        AssistantInfo info = new AssistantInfo();
        info.assistant_id = "asst_1";
        db.getAssistantDao().insert(info);
        assertEquals("asst_1", db.getAssistantDao().get().assistant_id);
    }
}
