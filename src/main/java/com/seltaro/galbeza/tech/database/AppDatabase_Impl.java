/*
 * Room database implementation at schema version 4, with two tables: product_history and
 * search_history. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops,
 * validates and opens the schema, then passes it to the configured SQLite helper factory.
 * createInvalidationTracker watches the same two tables. The two DAO getters each lazily build one
 * DAO bound to this database. clearAllTables empties both tables in one transaction and then
 * compacts the file.
 */
package com.seltaro.galbeza.tech.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.database.dao.ProductHistoryDao;
import app.database.dao.ProductHistoryDaoImpl;
import app.database.dao.SearchHistoryDao;
import app.database.dao.SearchHistoryDaoImpl;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked null check in productHistoryDao sees a DAO that another thread has
     * fully published.
     */
    public volatile ProductHistoryDao _productHistoryDao;

    public volatile SearchHistoryDao _searchHistoryDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 4 is the schema version. RoomOpenHelper compares the two hash strings after the delegate
        // with the identity hash stored in room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // id and businessUnit form a composite key, so one id can appear once per
                // businessUnit; only these two columns are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `product_history` (`id` TEXT NOT NULL, `businessUnit` TEXT NOT NULL, `label` TEXT, `description` TEXT, `urlMedia` TEXT, `dateConsultation` INTEGER, PRIMARY KEY(`id`, `businessUnit`))");
                // label alone is the primary key, so a second row with an existing label conflicts
                // with the stored one; date is required, and id may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` TEXT, `label` TEXT NOT NULL, `subLabel` TEXT, `pictureHref` TEXT, `resultType` TEXT, `searchType` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`label`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single fixed row holding this schema's identity hash,
                // even when the table already exists.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79ae4e3839fa17e280527cc03bf7ded9')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Only the two entity tables are dropped, and room_master_table stays; afterwards
                // every registered callback receives onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `product_history`");
                db.execSQL("DROP TABLE IF EXISTS `search_history`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The connection is stored in mDatabase before the invalidation tracker is set up
                // on it and before any callback runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Drops FTS sync triggers before migrating, although this schema declares no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Expected product_history layout, which must equal what TableInfo.read finds. The
                // fourth Column argument is the primary-key position: id is 1 and businessUnit is
                // 2, matching PRIMARY KEY(id, businessUnit), while 0 marks a column outside the
                // key.
                final HashMap<String, TableInfo.Column> _columnsProductHistory = new HashMap<String, TableInfo.Column>(6);
                _columnsProductHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsProductHistory.put("businessUnit", new TableInfo.Column("businessUnit", "TEXT", true, 2, null, 1));
                _columnsProductHistory.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                _columnsProductHistory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsProductHistory.put("urlMedia", new TableInfo.Column("urlMedia", "TEXT", false, 0, null, 1));
                _columnsProductHistory.put("dateConsultation", new TableInfo.Column("dateConsultation", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProductHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProductHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductHistory = new TableInfo("product_history", _columnsProductHistory, _foreignKeysProductHistory, _indicesProductHistory);
                final TableInfo _existingProductHistory = TableInfo.read(db, "product_history");
                // Returns at the first mismatching table, so search_history is not checked when
                // product_history already differs.
                if (!_infoProductHistory.equals(_existingProductHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "product_history(com.seltaro.galbeza.tech.database.model.dao.ProductViewedLightDto).\n"
                            + " Expected:\n" + _infoProductHistory + "\n"
                            + " Found:\n" + _existingProductHistory);
                }
                final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(7);
                _columnsSearchHistory.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                _columnsSearchHistory.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, 1));
                _columnsSearchHistory.put("subLabel", new TableInfo.Column("subLabel", "TEXT", false, 0, null, 1));
                _columnsSearchHistory.put("pictureHref", new TableInfo.Column("pictureHref", "TEXT", false, 0, null, 1));
                _columnsSearchHistory.put("resultType", new TableInfo.Column("resultType", "TEXT", false, 0, null, 1));
                _columnsSearchHistory.put("searchType", new TableInfo.Column("searchType", "TEXT", false, 0, null, 1));
                // date is NOT NULL but sits at key position 0, so it is outside the key; label, at
                // position 1, is the only key column.
                _columnsSearchHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
                final TableInfo _existingSearchHistory = TableInfo.read(db, "search_history");
                if (!_infoSearchHistory.equals(_existingSearchHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_history(com.seltaro.galbeza.tech.database.model.dao.SearchHistory).\n"
                            + " Expected:\n" + _infoSearchHistory + "\n"
                            + " Found:\n" + _existingSearchHistory);
                }
                // Reached only when both tables match exactly, including nullability and key
                // positions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "79ae4e3839fa17e280527cc03bf7ded9", "779a91603931e641a08ea133a7163e48");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The concrete SQLite helper comes from the configuration's factory, and this delegate is
        // plugged into it through the callback.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The shadow-table and view maps are empty, so only the two entity tables are observed.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "product_history","search_history");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread, because the deletes and VACUUM run synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together; if one throws, setTransactionSuccessful is skipped and
            // neither is kept.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `product_history`");
            _db.execSQL("DELETE FROM `search_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally after the transaction ends, even when a delete failed. Inside an
            // outer transaction, inTransaction stays true after the nested endTransaction, so
            // VACUUM, which SQLite refuses within a transaction, is skipped.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared, so the spec map goes unused.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs =
                new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes that its implementation reports.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ProductHistoryDao.class, ProductHistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ProductHistoryDao productHistoryDao() {
        // Fast path without the lock once the DAO exists; the repeated null check under the lock
        // keeps racing threads from building two instances.
        if (_productHistoryDao != null) {
            return _productHistoryDao;
        } else {
            synchronized(this) {
                if(_productHistoryDao == null) {
                    _productHistoryDao = new ProductHistoryDaoImpl(this);
                }
                return _productHistoryDao;
            }
        }
    }

    @Override
    public SearchHistoryDao searchHistoryDao() {
        // Same double-checked pattern as productHistoryDao, locking on this database.
        if (_searchHistoryDao != null) {
            return _searchHistoryDao;
        } else {
            synchronized(this) {
                if(_searchHistoryDao == null) {
                    _searchHistoryDao = new SearchHistoryDaoImpl(this);
                }
                return _searchHistoryDao;
            }
        }
    }
}
