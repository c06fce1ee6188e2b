package dao;

import androidx.room.RoomDatabase;

/** DAO shell; the app reads no member of it. */
public final class PlanDao {
    public final RoomDatabase __db;

    public PlanDao(RoomDatabase db) {
        __db = db;
    }
}
