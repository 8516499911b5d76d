/*
 * Room database implementation for two tables, category and items, each keyed by a text _id with
 * many nullable text columns. createOpenHelper wires a schema delegate into RoomOpenHelper: on a
 * fresh database it creates the tables, the index and the master row; on each open it records the
 * database and starts invalidation tracking; and it validates the on-disk schema against the
 * expected layout. The remaining methods report what Room needs (type converters, tracked tables,
 * no auto-migrations), clear both tables in one transaction and lazily hand out a single DAO
 * instance.
 */
package com.tallevan.learnturkish.database;

import android.content.Context;

import app.dao.ItemDao;
import app.dao.ItemDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Built on the first itemDao call; volatile so the unlocked read there sees a fully
     * constructed instance.
     */
    public volatile ItemDaoImpl _dao;

    /**
     * Fails with IllegalArgumentException when the configuration has no context; otherwise the
     * configuration's factory builds the helper, with the callback below driving creation,
     * validation and opening.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {

        // Schema version 1; the identity string passed after the delegate must equal the one
        // createAllTables stores in room_master_table.
        final RoomOpenHelper _openCallback =
                new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
                    @Override
                    public final void createAllTables(SupportSQLiteDatabase _db) {
                        // IF NOT EXISTS keeps each statement harmless if the table is already
                        // there; only _id is NOT NULL, and it is the sole primary key.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`_id` TEXT NOT NULL, `cen` TEXT, `cfr` TEXT, `ces` TEXT, `cde` TEXT, `cnep` TEXT, `ctur` TEXT, `crus` TEXT, `car` TEXT, `img` TEXT, `cper` TEXT, `cur` TEXT, `chin` TEXT, `cchi` TEXT, `cban` TEXT, `ctag` TEXT, PRIMARY KEY(`_id`))");
                        // No foreign key ties items to category, and onValidateSchema expects none
                        // either.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `items` (`_id` TEXT NOT NULL, `id_cat` TEXT, `cat_name` TEXT, `en` TEXT, `fr` TEXT, `es` TEXT, `de` TEXT, `nep` TEXT, `tur` TEXT, `rus` TEXT, `ar` TEXT, `fav` TEXT, `per` TEXT, `ur` TEXT, `hin` TEXT, `chi` TEXT, `ban` TEXT, `tag` TEXT, PRIMARY KEY(`_id`))");
                        // Non-unique index on id_cat then cat_name; the ItemsSearch entry in
                        // onValidateSchema must list the same columns and order, or validation
                        // fails.
                        _db.execSQL("CREATE INDEX IF NOT EXISTS `ItemsSearch` ON `items` (`id_cat` ASC, `cat_name` ASC)");
                        // room_master_table holds the identity string for Room to compare on later
                        // opens.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // INSERT OR REPLACE on the fixed id 42 keeps a single row, overwriting any
                        // earlier hash.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '54c30520bccc2638282520d8ca717b59')");
                    }

                    @Override
                    public final void dropAllTables(SupportSQLiteDatabase _db) {
                        // Only the two data tables are dropped; the ItemsSearch index goes with
                        // items, and room_master_table is kept.
                        _db.execSQL("DROP TABLE IF EXISTS `category`");
                        _db.execSQL("DROP TABLE IF EXISTS `items`");
                        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                        if (_callbacks != null) {
                            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                _callbacks.get(_i).getClass();
                            }
                        }
                    }

                    @Override
                    public final void onCreate(SupportSQLiteDatabase _db) {
                        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                        if (_callbacks != null) {
                            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                _callbacks.get(_i).getClass();
                            }
                        }
                    }

                    @Override
                    public final void onOpen(SupportSQLiteDatabase _db) {
                        // Records the open database and starts invalidation tracking before any
                        // registered callback's onOpen runs, so callbacks run only after both are
                        // set up.
                        AppDatabase_Impl.this.mDatabase = _db;
                        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                        if (_callbacks != null) {
                            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                _callbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public final void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public final void onPreMigrate(SupportSQLiteDatabase _db) {
                        // Removes Room's FTS sync triggers before a migration runs.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    // Checks that the tables on disk match the expected schema.
                    @Override
                    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        // Expected category columns, 16 entries, all TEXT; in each Column the
                        // third argument is NOT NULL and the fourth the primary-key position, 0
                        // meaning none.
                        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(16);
                        // _id alone is NOT NULL with key position 1, matching the CREATE TABLE
                        // statement; changing either side alone fails validation.
                        _columnsCategory.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("cen", new TableInfo.Column("cen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("cfr", new TableInfo.Column("cfr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("ces", new TableInfo.Column("ces", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("cde", new TableInfo.Column("cde", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("cnep", new TableInfo.Column("cnep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("ctur", new TableInfo.Column("ctur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("crus", new TableInfo.Column("crus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("car", new TableInfo.Column("car", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("cper", new TableInfo.Column("cper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("cur", new TableInfo.Column("cur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("chin", new TableInfo.Column("chin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("cchi", new TableInfo.Column("cchi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("cban", new TableInfo.Column("cban", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCategory.put("ctag", new TableInfo.Column("ctag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        // No foreign keys or indices are expected on category, so an index added
                        // there would make the comparison fail.
                        final Set _foreignKeysCategory = new HashSet(0);
                        final Set<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                        // Compares the expected layout with the one read from disk; on the first
                        // mismatch the method returns a failure, so items is only checked once
                        // category passes.
                        final TableInfo _existingCategory = TableInfo.read(_db, "category");
                        if (!_infoCategory.equals(_existingCategory)) {
                            // The message names the table and entity, then gives the expected and
                            // found layouts on separate lines.
                            return new RoomOpenHelper.ValidationResult(false, "category(com.tallevan.learnturkish.database.Category).\n"
                                    + " Expected:\n" + _infoCategory + "\n"
                                    + " Found:\n" + _existingCategory);
                        }
                        // Same checks for items with 18 columns; e.g. if the table on disk lacked
                        // fav, the column maps differ and validation fails naming items.
                        final HashMap<String, TableInfo.Column> _columnsItems = new HashMap<String, TableInfo.Column>(18);
                        _columnsItems.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("id_cat", new TableInfo.Column("id_cat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("cat_name", new TableInfo.Column("cat_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("en", new TableInfo.Column("en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("fr", new TableInfo.Column("fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("es", new TableInfo.Column("es", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("de", new TableInfo.Column("de", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("nep", new TableInfo.Column("nep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("tur", new TableInfo.Column("tur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("rus", new TableInfo.Column("rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("ar", new TableInfo.Column("ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("fav", new TableInfo.Column("fav", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("per", new TableInfo.Column("per", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("ur", new TableInfo.Column("ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("hin", new TableInfo.Column("hin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("chi", new TableInfo.Column("chi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("ban", new TableInfo.Column("ban", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsItems.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final Set _foreignKeysItems = new HashSet(0);
                        // Capacity 1 fits the single ItemsSearch index, which must match the one
                        // made in createAllTables.
                        final Set<TableInfo.Index> _indicesItems = new HashSet<TableInfo.Index>(1);
                        _indicesItems.add(new TableInfo.Index("ItemsSearch", false, Arrays.asList("id_cat", "cat_name"), Arrays.asList("ASC", "ASC")));
                        final TableInfo _infoItems = new TableInfo("items", _columnsItems, _foreignKeysItems, _indicesItems);
                        final TableInfo _existingItems = TableInfo.read(_db, "items");
                        if (!_infoItems.equals(_existingItems)) {
                            return new RoomOpenHelper.ValidationResult(false, "items(com.tallevan.learnturkish.database.Items).\n"
                                    + " Expected:\n" + _infoItems + "\n"
                                    + " Found:\n" + _existingItems);
                        }
                        // Reached only when both tables match.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                },
                "54c30520bccc2638282520d8ca717b59",
                "22528f69962726a17a78450326900e50");

        final Context _context = config.context;
        final String _name = config.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // Which SQLite helper is used is up to the configuration's factory.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares that ItemDao needs no type converters, via an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Tracks changes to category and items only; both maps passed here are empty.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "category", "items");
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, and getAutoMigrations returns an empty list.
        final Set<Class<? extends AutoMigrationSpec>> _typeConvertersSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _typeConvertersSet;
    }


    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final void clearAllTables() {
        // Required by RoomDatabase; nothing in the app clears its tables.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // Both deletes share one transaction: if either throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back, leaving both tables unchanged.
        _db.beginTransaction();
        try {
            _db.execSQL("DELETE FROM `category`");
            _db.execSQL("DELETE FROM `items`");
            // Marking success before the finally block lets endTransaction commit both deletes
            // together.
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }


    @Override
    public final ItemDao itemDao() {
        // Double-checked locking: the fast path skips the lock once _dao is set, and the second
        // null check inside the lock makes two racing callers still share one ItemDaoImpl.
        if (_dao != null) {
            return _dao;
        } else {
            synchronized (this) {
                if (_dao == null) {
                    _dao = new ItemDaoImpl(this);
                }
                return _dao;
            }
        }
    }
}
