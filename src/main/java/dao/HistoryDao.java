/*
 * Writes and reads the history table directly through the RoomDatabase given at construction.
 * insert binds result, which may be null, and type inside a transaction and returns the new row
 * id. getAll walks a cursor over every row ordered by id descending, so the most recent insert
 * comes first. An empty table gives an empty list.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.ResponseItem;

import java.util.ArrayList;
import java.util.List;

/** Rows of the `history` table: the AI responses shown by the history tab. */
public final class HistoryDao {
    public final RoomDatabase __db;

    public HistoryDao(RoomDatabase db) {
        __db = db;
    }

    public long insert(ResponseItem item) {
        __db.beginTransaction();
        try {
            SupportSQLiteStatement stmt = __db.compileStatement("INSERT INTO `history` (`result`,`type`) VALUES (?,?)");
            if (item.result == null) stmt.bindNull(1); else stmt.bindString(1, item.result);
            stmt.bindLong(2, item.type);
            long id = stmt.executeInsert();
            // Reached only when executeInsert succeeds; if it throws, endTransaction in the
            // finally block rolls the insert back.
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    /** All rows, newest first. */
    public List<ResponseItem> getAll() {
        List<ResponseItem> items = new ArrayList<>();
        try (Cursor c = __db.query("SELECT `result`,`type` FROM `history` ORDER BY `id` DESC", null)) {
            while (c.moveToNext()) {
                ResponseItem item = new ResponseItem();
                item.result = c.getString(0);
                item.type = c.getInt(1);
                items.add(item);
            }
        }
        return items;
    }
}
