/*
 * Room open-helper delegate that builds AppDB's schema from two parallel arrays: TABLES holds the
 * table names, and COLUMNS holds each table's columns after a shared autoincrement id.
 * createAllTables and dropAllTables walk the tables in order. onOpen passes the opened database to
 * AppDB so that AppDB can record it and start invalidation tracking.
 */
package roomdelegate;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.database.AppDB;

/** The open-helper delegate of AppDB (what Room generates as AppDB_Impl$1): creates and drops the tables. */
public final class AppDBOpenDelegate extends RoomOpenHelper.Delegate {
    private static final String[] TABLES = {"user_details", "plan_details", "daily_limit_detail", "email_history", "history", "assistant_details", "thread_details"};
    /**
     * Entry i belongs to TABLES[i], so both arrays must keep the same length and order. For
     * example, index 4 gives history the result and type columns that HistoryDao reads.
     */
    private static final String[] COLUMNS = {"`isPremium` INTEGER NOT NULL",
            "`productId` TEXT, `purchaseType` TEXT, `creditCount` INTEGER NOT NULL, `availableCount` INTEGER NOT NULL",
            "`date` TEXT, `count` INTEGER NOT NULL", "`result` TEXT, `type` INTEGER NOT NULL",
            "`result` TEXT, `type` INTEGER NOT NULL", "`assistant_id` TEXT", "`thread_id` TEXT"};
    public final AppDB db;
    public final int variant;

    public AppDBOpenDelegate(AppDB db, int version, int variant) {
        super(version);
        this.db = db;
        this.variant = variant;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (int i = 0; i < TABLES.length; i++) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `" + TABLES[i] + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " + COLUMNS[i] + ")");
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.db.internalInitInvalidationTracker(db);
    }
}
