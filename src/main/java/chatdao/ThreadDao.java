package chatdao;

import androidx.room.RoomDatabase;

/** DAO shell; the app reads no member of it. */
public final class ThreadDao {
    public final RoomDatabase __db;
    public final int variant;

    public ThreadDao(RoomDatabase db, int variant) {
        __db = db;
        this.variant = variant;
    }
}
