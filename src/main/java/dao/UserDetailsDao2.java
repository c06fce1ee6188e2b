package dao;

import androidx.room.RoomDatabase;

/** DAO shell; the app reads no member of it. */
public final class UserDetailsDao2 {
    public final RoomDatabase __db;

    public UserDetailsDao2(RoomDatabase db) {
        __db = db;
    }
}
