package dao;

import androidx.room.RoomDatabase;

/** DAO shell; the app reads no member of it. */
public final class UserDetailsDao {
    public final RoomDatabase __db;

    public UserDetailsDao(RoomDatabase db) {
        __db = db;
    }
}
