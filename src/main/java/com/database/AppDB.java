/*
 * Room database of the app, kept as one lazily built instance that hands out its six DAOs.
 * getInstance builds it from the application context on the first call, so no Activity is held,
 * and it allows queries on the main thread. internalInitInvalidationTracker stores the opened
 * database in mDatabase before Room's own setup, and the open-helper delegate calls it from
 * onOpen.
 */
package com.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import chatdao.EmailHistoryDao;
import chatdao.ThreadDao;
import dao.AssistantDao;
import dao.HistoryDao;
import dao.PlanDao;
import dao.UserDetailsDao;

/** The app's Room database; Room loads the hand-written AppDB_Impl by name. */
public abstract class AppDB extends RoomDatabase {
    private static AppDB instance;

    public static synchronized AppDB getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDB.class, "app_db").allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract UserDetailsDao getUserDetailsDao();

    public abstract PlanDao getPlanDao();

    public abstract HistoryDao getHistoryDao();

    public abstract AssistantDao getAssistantDao();

    public abstract ThreadDao getThreadDao();

    public abstract EmailHistoryDao getEmailHistoryDao();

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Same seven tables, in the same order, as AppDBOpenDelegate creates; a table left out of
        // this list keeps its rows after clearing.
        for (String table : new String[]{"user_details", "plan_details", "daily_limit_detail", "email_history", "history", "assistant_details", "thread_details"}) {
            db.execSQL("DELETE FROM `" + table + "`");
        }
    }

    /** Widened so the open-helper delegate can do what Room's generated onOpen does. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        mDatabase = db;
        super.internalInitInvalidationTracker(db);
    }
}
