/*
 * DAO over the assistant_details table, using the database passed to its constructor. insert adds
 * a row whose assistant_id may be null, inside a transaction, and returns the new row id. get
 * reads back only the row with the highest id, so after repeated inserts the older rows stay in
 * the table but get no longer returns them.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.assistant.AssistantInfo;

/** The cached assistant details (`assistant_details` table). */
public final class AssistantDao {
    public final RoomDatabase __db;

    public AssistantDao(RoomDatabase db) {
        __db = db;
    }

    /** The latest cached row, or null when none is cached. */
    public AssistantInfo get() {
        try (Cursor c = __db.query("SELECT `assistant_id` FROM `assistant_details` ORDER BY `id` DESC LIMIT 1", null)) {
            if (!c.moveToFirst()) return null;
            AssistantInfo info = new AssistantInfo();
            info.assistant_id = c.getString(0);
            return info;
        }
    }

    public long insert(AssistantInfo info) {
        __db.beginTransaction();
        try {
            SupportSQLiteStatement stmt = __db.compileStatement("INSERT INTO `assistant_details` (`assistant_id`) VALUES (?)");
            if (info.assistant_id == null) stmt.bindNull(1); else stmt.bindString(1, info.assistant_id);
            long id = stmt.executeInsert();
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }
}
