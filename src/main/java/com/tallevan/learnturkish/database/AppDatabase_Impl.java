package com.tallevan.learnturkish.database;

import android.content.Context;

import app.dao.ItemDao;
import app.dao.ItemDaoImpl;
import g1.i_2;
import g1.p_2;
import g1.u_2;
import g1.v_2;
import i1.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database over two tables, category and items. It creates and checks their schema on open and
 * hands out a single lazily created ItemDao.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so the unlocked read in itemDao sees a fully built instance that another thread
     * stored under the lock.
     */
    public volatile ItemDaoImpl _dao;

    @Override
    public final k1.c_2 e(i_2 config) {

        // The first hash passed after this callback is the same value written into
        // room_master_table below. Keep both in step with any schema change.
        final v_2 _openCallback =
                new v_2(config, new v_2.a_2(1) {
                    @Override
                    public final void a(l1.a_2 _db) {
                        // IF NOT EXISTS makes each statement a no-op for objects already present.
                        // These columns must match the map in g exactly. Only _id is NOT NULL and
                        // the key.
                        _db.h("CREATE TABLE IF NOT EXISTS `category` (`_id` TEXT NOT NULL, `cen` TEXT, `cfr` TEXT, `ces` TEXT, `cde` TEXT, `cnep` TEXT, `ctur` TEXT, `crus` TEXT, `car` TEXT, `img` TEXT, `cper` TEXT, `cur` TEXT, `chin` TEXT, `cchi` TEXT, `cban` TEXT, `ctag` TEXT, PRIMARY KEY(`_id`))");
                        _db.h("CREATE TABLE IF NOT EXISTS `items` (`_id` TEXT NOT NULL, `id_cat` TEXT, `cat_name` TEXT, `en` TEXT, `fr` TEXT, `es` TEXT, `de` TEXT, `nep` TEXT, `tur` TEXT, `rus` TEXT, `ar` TEXT, `fav` TEXT, `per` TEXT, `ur` TEXT, `hin` TEXT, `chi` TEXT, `ban` TEXT, `tag` TEXT, PRIMARY KEY(`_id`))");
                        // Must mirror the entry added to _indicesItems in g: same name, same
                        // column order, both ASC.
                        _db.h("CREATE INDEX IF NOT EXISTS `ItemsSearch` ON `items` (`id_cat` ASC, `cat_name` ASC)");
                        _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // INSERT OR REPLACE keeps a single row for id 42 even if this runs again
                        // on an existing file.
                        _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '54c30520bccc2638282520d8ca717b59')");
                    }

                    @Override
                    public final void b(l1.a_2 _db) {
                        _db.h("DROP TABLE IF EXISTS `category`");
                        // SQLite drops a table's indexes with it, so ItemsSearch goes too.
                        // room_master_table is left in place.
                        _db.h("DROP TABLE IF EXISTS `items`");
                        final List<u_2.b_2> _callbacks = AppDatabase_Impl.this.g;
                        if (_callbacks != null) {
                            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                // Only getClass is called, so callbacks get no notification here.
                                // It throws on a null entry, and a null list is skipped.
                                _callbacks.get(_i).getClass();
                            }
                        }
                    }

                    @Override
                    public final void c() {
                        final List<u_2.b_2> _callbacks = AppDatabase_Impl.this.g;
                        if (_callbacks != null) {
                            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                _callbacks.get(_i).getClass();
                            }
                        }
                    }

                    @Override
                    public final void d(l1.a_2 _db) {
                        // Field a is assigned before k and the callbacks run, so anything they
                        // reach through it is already set.
                        AppDatabase_Impl.this.a = _db;
                        AppDatabase_Impl.this.k(_db);
                        final List<u_2.b_2> _callbacks = AppDatabase_Impl.this.g;
                        if (_callbacks != null) {
                            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                // Unlike b and c, each callback's a is actually invoked here and
                                // receives the open database.
                                _callbacks.get(_i).a(_db);
                            }
                        }
                    }

                    @Override
                    public final void e() {
                    }

                    @Override
                    public final void f(l1.a_2 _db) {
                        i1.c_2.a(_db);
                    }

                    // Checks that the tables on disk match the expected schema.
                    @Override
                    public final v_2.b_2 g(l1.a_2 _db) {
                        final HashMap<String, d_2.a_2> _columnsCategory = new HashMap<String, d_2.a_2>(16);
                        // Only _id differs from the other entries, just as only _id is the primary
                        // key and NOT NULL in the CREATE TABLE.
                        _columnsCategory.put("_id", new d_2.a_2(1, 1, "_id", "TEXT", null, true));
                        _columnsCategory.put("cen", new d_2.a_2(0, 1, "cen", "TEXT", null, false));
                        _columnsCategory.put("cfr", new d_2.a_2(0, 1, "cfr", "TEXT", null, false));
                        _columnsCategory.put("ces", new d_2.a_2(0, 1, "ces", "TEXT", null, false));
                        _columnsCategory.put("cde", new d_2.a_2(0, 1, "cde", "TEXT", null, false));
                        _columnsCategory.put("cnep", new d_2.a_2(0, 1, "cnep", "TEXT", null, false));
                        _columnsCategory.put("ctur", new d_2.a_2(0, 1, "ctur", "TEXT", null, false));
                        _columnsCategory.put("crus", new d_2.a_2(0, 1, "crus", "TEXT", null, false));
                        _columnsCategory.put("car", new d_2.a_2(0, 1, "car", "TEXT", null, false));
                        _columnsCategory.put("img", new d_2.a_2(0, 1, "img", "TEXT", null, false));
                        _columnsCategory.put("cper", new d_2.a_2(0, 1, "cper", "TEXT", null, false));
                        _columnsCategory.put("cur", new d_2.a_2(0, 1, "cur", "TEXT", null, false));
                        _columnsCategory.put("chin", new d_2.a_2(0, 1, "chin", "TEXT", null, false));
                        _columnsCategory.put("cchi", new d_2.a_2(0, 1, "cchi", "TEXT", null, false));
                        _columnsCategory.put("cban", new d_2.a_2(0, 1, "cban", "TEXT", null, false));
                        _columnsCategory.put("ctag", new d_2.a_2(0, 1, "ctag", "TEXT", null, false));
                        final Set _foreignKeysCategory = new HashSet(0);
                        final Set<d_2.d_3> _indicesCategory = new HashSet<d_2.d_3>(0);
                        final d_2 _infoCategory = new d_2("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                        final d_2 _existingCategory = d_2.a(_db, "category");
                        // Columns, foreign keys and indexes are compared together. Category is
                        // checked first, and a mismatch returns false at once with both layouts,
                        // so items is not checked.
                        if (!_infoCategory.equals(_existingCategory)) {
                            return new v_2.b_2("category(com.tallevan.learnturkish.database.Category).\n"
                                    + " Expected:\n" + _infoCategory + "\n"
                                    + " Found:\n" + _existingCategory, false);
                        }
                        final HashMap<String, d_2.a_2> _columnsItems = new HashMap<String, d_2.a_2>(18);
                        _columnsItems.put("_id", new d_2.a_2(1, 1, "_id", "TEXT", null, true));
                        _columnsItems.put("id_cat", new d_2.a_2(0, 1, "id_cat", "TEXT", null, false));
                        _columnsItems.put("cat_name", new d_2.a_2(0, 1, "cat_name", "TEXT", null, false));
                        _columnsItems.put("en", new d_2.a_2(0, 1, "en", "TEXT", null, false));
                        _columnsItems.put("fr", new d_2.a_2(0, 1, "fr", "TEXT", null, false));
                        _columnsItems.put("es", new d_2.a_2(0, 1, "es", "TEXT", null, false));
                        _columnsItems.put("de", new d_2.a_2(0, 1, "de", "TEXT", null, false));
                        _columnsItems.put("nep", new d_2.a_2(0, 1, "nep", "TEXT", null, false));
                        _columnsItems.put("tur", new d_2.a_2(0, 1, "tur", "TEXT", null, false));
                        _columnsItems.put("rus", new d_2.a_2(0, 1, "rus", "TEXT", null, false));
                        _columnsItems.put("ar", new d_2.a_2(0, 1, "ar", "TEXT", null, false));
                        _columnsItems.put("fav", new d_2.a_2(0, 1, "fav", "TEXT", null, false));
                        _columnsItems.put("per", new d_2.a_2(0, 1, "per", "TEXT", null, false));
                        _columnsItems.put("ur", new d_2.a_2(0, 1, "ur", "TEXT", null, false));
                        _columnsItems.put("hin", new d_2.a_2(0, 1, "hin", "TEXT", null, false));
                        _columnsItems.put("chi", new d_2.a_2(0, 1, "chi", "TEXT", null, false));
                        _columnsItems.put("ban", new d_2.a_2(0, 1, "ban", "TEXT", null, false));
                        _columnsItems.put("tag", new d_2.a_2(0, 1, "tag", "TEXT", null, false));
                        final Set _foreignKeysItems = new HashSet(0);
                        final Set<d_2.d_3> _indicesItems = new HashSet<d_2.d_3>(1);
                        _indicesItems.add(new d_2.d_3("ItemsSearch", false, Arrays.asList("id_cat", "cat_name"), Arrays.asList("ASC", "ASC")));
                        final d_2 _infoItems = new d_2("items", _columnsItems, _foreignKeysItems, _indicesItems);
                        final d_2 _existingItems = d_2.a(_db, "items");
                        if (!_infoItems.equals(_existingItems)) {
                            return new v_2.b_2("items(com.tallevan.learnturkish.database.Items).\n"
                                    + " Expected:\n" + _infoItems + "\n"
                                    + " Found:\n" + _existingItems, false);
                        }
                        // Reached only when both tables match, so no message is needed.
                        return new v_2.b_2(null, true);
                    }
                },
                "54c30520bccc2638282520d8ca717b59",
                "22528f69962726a17a78450326900e50");

        final Context _context = config.b;
        final String _name = config.c;
        // A null context fails here, before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final k1.c_2.b_2 _sqliteConfig = new k1.c_2.b_2(_context, _name, _openCallback, false);
        final k1.c_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ItemDao is registered with an empty list, so it needs no converter classes.
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final p_2 d() {
        // Names the tables passed on. A new table would have to be added here as well as in a and
        // g.
        return new p_2(this, new HashMap<>(0), new HashMap<>(0), "category", "items");
    }

    @Override
    public final Set<Class<? extends h1.a_2>> g() {
        final Set<Class<? extends h1.a_2>> _typeConvertersSet = new HashSet<Class<? extends h1.a_2>>();
        return _typeConvertersSet;
    }


    @Override
    public final List f() {
        return Arrays.asList(new h1.b_2[0]);
    }


    @Override
    public final ItemDao itemDao() {
        // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
        // check under the lock stops two threads each creating one.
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
