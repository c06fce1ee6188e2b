package chatdao;

import androidx.room.RoomDatabase;

/** DAO shell; the app reads no member of it. */
public final class EmailHistoryDao {
    public final RoomDatabase __db;

    public EmailHistoryDao(RoomDatabase db) {
        __db = db;
    }
}
