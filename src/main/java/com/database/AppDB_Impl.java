/*
 * Room database implementation for AppDB that supplies the invalidation tracker, the SQLite open
 * helper and lazily created DAOs. createInvalidationTracker watches seven tables, with no shadow
 * tables or views, so writes to any of them notify Room observers. createOpenHelper wraps an
 * AppDBOpenDelegate in a RoomOpenHelper, which Room uses to create, check or migrate the schema
 * when the database is first opened. Each DAO getter uses double-checked locking on this instance
 * over a volatile field, so concurrent first calls share one DAO instead of building two. No
 * auto-migrations and no builder-supplied type converters are declared.
 */
package com.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import chatdao.EmailHistoryDao;
import chatdao.ThreadDao;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AssistantDao;
import dao.HistoryDao;
import dao.PlanDao;
import dao.DailyLimitDao;
import dao.UserDetailsDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomdelegate.AppDBOpenDelegate;

public final class AppDB_Impl extends AppDB {
    public volatile UserDetailsDao _userDetailsDao;
    public volatile PlanDao _planDao;
    public volatile HistoryDao _historyDao;
    public volatile AssistantDao _assistantDao;
    public volatile ThreadDao _threadDao;
    public volatile EmailHistoryDao _emailHistoryDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no FTS shadow tables and no views, so only the tables named
        // below are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Observers are notified only for tables listed here; a table left out would not trigger
        // invalidation when it changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_details","plan_details","daily_limit_detail","email_history","history","assistant_details","thread_details");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The two hex strings are the identity and legacy hashes that RoomOpenHelper compares with
        // the hash stored in the database file to detect a schema mismatch on open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new AppDBOpenDelegate(this, 8, 1), "4ce15f06023a5455ce25643c871499b4", "458167004cfc0fed434a0269ad5984fd");
        final Context _context = configuration.context;
        // A null context fails here, before any helper or factory call is made.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
        // The factory comes from the configuration, so whatever factory the Room builder was given
        // builds the real helper.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // An empty list means Room runs no auto-migrations for this database.
        return Arrays.asList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Left empty because no AutoMigrationSpec class is required.
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so none of them needs a TypeConverter instance passed
        // in through the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDetailsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PlanDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DailyLimitDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AssistantDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ThreadDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(EmailHistoryDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final UserDetailsDao getUserDetailsDao() {
        // Fast path: once the DAO exists, the volatile read returns it without taking the lock.
        if (_userDetailsDao != null) {
            return _userDetailsDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one DAO.
                if(_userDetailsDao == null) {
                    _userDetailsDao = new UserDetailsDao(this);
                }
                return _userDetailsDao;
            }
        }
    }

    @Override
    public final PlanDao getPlanDao() {
        if (_planDao != null) {
            return _planDao;
        } else {
            synchronized(this) {
                if(_planDao == null) {
                    _planDao = new PlanDao(this);
                }
                return _planDao;
            }
        }
    }

    @Override
    public final HistoryDao getHistoryDao() {
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new HistoryDao(this);
                }
                return _historyDao;
            }
        }
    }

    @Override
    public final AssistantDao getAssistantDao() {
        if (_assistantDao != null) {
            return _assistantDao;
        } else {
            synchronized(this) {
                if(_assistantDao == null) {
                    _assistantDao = new AssistantDao(this);
                }
                return _assistantDao;
            }
        }
    }

    @Override
    public final ThreadDao getThreadDao() {
        if (_threadDao != null) {
            return _threadDao;
        } else {
            synchronized(this) {
                if(_threadDao == null) {
                    _threadDao = new ThreadDao(this, 0);
                }
                return _threadDao;
            }
        }
    }

    @Override
    public final EmailHistoryDao getEmailHistoryDao() {
        if (_emailHistoryDao != null) {
            return _emailHistoryDao;
        } else {
            synchronized(this) {
                if(_emailHistoryDao == null) {
                    _emailHistoryDao = new EmailHistoryDao(this);
                }
                return _emailHistoryDao;
            }
        }
    }
}
