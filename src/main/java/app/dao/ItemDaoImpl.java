/*
 * Serves item and category reads and a favourite-flag write over a Room database in three styles.
 * Blocking methods query on the calling thread. Suspend-style methods pass a Callable and the
 * caller's Continuation to CoroutinesRoom.execute. Observe methods hand a loader to the
 * invalidation tracker, which re-runs it as LiveData when a table changes. Every read maps cursor
 * rows to Item or Category by column name, turning SQL NULL into null fields. One-shot reads
 * release their pooled query when done, while observe methods give the query to the loader; the
 * write reuses the shared UpdateFavStatement inside a transaction.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ItemDaoImpl implements ItemDao {
    /**
     * Shared by every method here and by CategoryListCallable, which reads it to run its query.
     */
    public final RoomDatabase db;
    /**
     * Created once per DAO; update acquires a bound statement from it and releases it after each
     * run, so the compiled statement is reused.
     */
    public final UpdateFavStatement updateFavStatement;

    public ItemDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.updateFavStatement = new UpdateFavStatement(roomDatabase);
    }

    @Override
    public Object update(final String id, final String fav, Continuation<? super Integer> continuation) {
        RoomDatabase database = this.db;
        // The work is wrapped in a Callable so the same code serves both branches below: called
        // inline, or handed to CoroutinesRoom.execute.
        var callable = new Callable<Integer>() {
            @Override
            public Integer call() {
                Integer num;
                // Binding order follows the SQL "Update items set fav=? where _id=?": fav is
                // parameter 1 and id is parameter 2.
                SupportSQLiteStatement acquire = updateFavStatement.acquire();
                String favValue = fav;
                // A null fav stores SQL NULL, which the fav='1' filter in observeFavorites then
                // excludes, as it does any value other than '1'.
                if (favValue == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, favValue);
                }
                String idValue = id;
                // A null id binds NULL, and _id=NULL is never true in SQL, so the update then
                // changes 0 rows.
                if (idValue == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, idValue);
                }
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the change back; the finally returns the statement to
                // updateFavStatement in either case.
                db.beginTransaction();
                try {
                    // Returns the affected row count, e.g. 1 when a single row has that _id.
                    num = acquire.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    updateFavStatement.release(acquire);
                }
                return num;
            }
        };
        Object result;
        // Already inside an open transaction: run the update directly
        if (database.isOpenInternal() && database.inTransaction()) {
            result = callable.call();
        } else {
            // Otherwise the true flag has Room run the callable as a transaction on its own
            // executor, suspending the coroutine until the count is ready.
            result = CoroutinesRoom.execute(database, true, callable, continuation);
        }
        return result;
    }

    @Override
    public ArrayList getCategories() {
        // Takes zero bind arguments; the query comes from Room's pool and must be released, which
        // the finally does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from category", 0);
        // Room guard that throws IllegalStateException if this thread carries a suspending Room
        // transaction it is not actually inside, rather than letting the query run outside it.
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query);
        try {
            // Columns are resolved by name; a missing one makes getColumnIndexOrThrow throw before
            // any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int enIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cen");
            int frIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cfr");
            int esIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ces");
            int deIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cde");
            int nepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cnep");
            int turIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ctur");
            int rusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crus");
            int arIndex = CursorUtil.getColumnIndexOrThrow(cursor, "car");
            int imgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img");
            int perIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cper");
            int urIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cur");
            int hinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chin");
            int chiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cchi");
            int banIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cban");
            int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ctag");
            // Capacity comes from the row count; with zero rows the loop never runs and the empty
            // list is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // Iteration starts before the first row, so moveToNext visits each row once in cursor
            // order.
            while (cursor.moveToNext()) {
                // tag starts null and is set only when the ctag column holds a value, matching the
                // null-or-string rule used for every other column.
                String tag = null;
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String en = cursor.isNull(enIndex) ? null : cursor.getString(enIndex);
                String fr = cursor.isNull(frIndex) ? null : cursor.getString(frIndex);
                String es = cursor.isNull(esIndex) ? null : cursor.getString(esIndex);
                String de = cursor.isNull(deIndex) ? null : cursor.getString(deIndex);
                String nep = cursor.isNull(nepIndex) ? null : cursor.getString(nepIndex);
                String tur = cursor.isNull(turIndex) ? null : cursor.getString(turIndex);
                String rus = cursor.isNull(rusIndex) ? null : cursor.getString(rusIndex);
                String ar = cursor.isNull(arIndex) ? null : cursor.getString(arIndex);
                String img = cursor.isNull(imgIndex) ? null : cursor.getString(imgIndex);
                String per = cursor.isNull(perIndex) ? null : cursor.getString(perIndex);
                String ur = cursor.isNull(urIndex) ? null : cursor.getString(urIndex);
                String hin = cursor.isNull(hinIndex) ? null : cursor.getString(hinIndex);
                String chi = cursor.isNull(chiIndex) ? null : cursor.getString(chiIndex);
                String ban = cursor.isNull(banIndex) ? null : cursor.getString(banIndex);
                if (!cursor.isNull(tagIndex)) {
                    tag = cursor.getString(tagIndex);
                }
                // Argument order must match the Category constructor; each value came from the
                // column named beside its index above, e.g. ban from cban.
                arrayList.add(new Category(id, en, fr, es, de, nep, tur, rus, ar, img, per, ur, hin, chi, ban, tag));
            }
            return arrayList;
        } finally {
            // The cursor is closed before query.release(), and both run even if building a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public Object getItemById(String itemId, Continuation<? super Item> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from items where _id=?", 1);
        // A null itemId binds NULL; since _id=NULL is never true in SQL, the lookup then yields
        // null.
        if (itemId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, itemId);
        }
        // The false argument tells Room not to wrap the read in a transaction; the Item or null
        // reaches the caller through continuation.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable() {
            @Override
            public Item call() {
                // Locals are declared ahead of the try and filled only when a row exists.
                Item item;
                String id;
                String idCat;
                String catName;
                String en;
                String fr;
                String es;
                String de;
                String nep;
                String tur;
                String rus;
                String ar;
                String fav;
                String per;
                String ur;
                // Cursor and query are both closed in the finally below, so a failed lookup still
                // returns the query to Room's pool.
                Cursor cursor = db.query(query);
                try {
                    // Item rows use the un-prefixed names (en, fr, ...) rather than the category
                    // table's cen, cfr, ...; a missing name throws here.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int idCatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_cat");
                    int catNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cat_name");
                    int enIndex = CursorUtil.getColumnIndexOrThrow(cursor, "en");
                    int frIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fr");
                    int esIndex = CursorUtil.getColumnIndexOrThrow(cursor, "es");
                    int deIndex = CursorUtil.getColumnIndexOrThrow(cursor, "de");
                    int nepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nep");
                    int turIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tur");
                    int rusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rus");
                    int arIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ar");
                    int favIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
                    int perIndex = CursorUtil.getColumnIndexOrThrow(cursor, "per");
                    int urIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ur");
                    int hinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hin");
                    int chiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chi");
                    int banIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ban");
                    int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
                    // Only the first row is read; if _id repeats, later matches are ignored, and
                    // an empty cursor gives item = null.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                        }
                        if (cursor.isNull(idCatIndex)) {
                            idCat = null;
                        } else {
                            idCat = cursor.getString(idCatIndex);
                        }
                        if (cursor.isNull(catNameIndex)) {
                            catName = null;
                        } else {
                            catName = cursor.getString(catNameIndex);
                        }
                        if (cursor.isNull(enIndex)) {
                            en = null;
                        } else {
                            en = cursor.getString(enIndex);
                        }
                        if (cursor.isNull(frIndex)) {
                            fr = null;
                        } else {
                            fr = cursor.getString(frIndex);
                        }
                        if (cursor.isNull(esIndex)) {
                            es = null;
                        } else {
                            es = cursor.getString(esIndex);
                        }
                        if (cursor.isNull(deIndex)) {
                            de = null;
                        } else {
                            de = cursor.getString(deIndex);
                        }
                        if (cursor.isNull(nepIndex)) {
                            nep = null;
                        } else {
                            nep = cursor.getString(nepIndex);
                        }
                        if (cursor.isNull(turIndex)) {
                            tur = null;
                        } else {
                            tur = cursor.getString(turIndex);
                        }
                        if (cursor.isNull(rusIndex)) {
                            rus = null;
                        } else {
                            rus = cursor.getString(rusIndex);
                        }
                        if (cursor.isNull(arIndex)) {
                            ar = null;
                        } else {
                            ar = cursor.getString(arIndex);
                        }
                        if (cursor.isNull(favIndex)) {
                            fav = null;
                        } else {
                            fav = cursor.getString(favIndex);
                        }
                        if (cursor.isNull(perIndex)) {
                            per = null;
                        } else {
                            per = cursor.getString(perIndex);
                        }
                        if (cursor.isNull(urIndex)) {
                            ur = null;
                        } else {
                            ur = cursor.getString(urIndex);
                        }
                        // The last four fields are read inline; argument order must match the Item
                        // constructor, e.g. fav sits twelfth, between ar and per.
                        item = new Item(id, idCat, catName, en, fr, es, de, nep, tur, rus, ar, fav, per, ur, cursor.isNull(hinIndex) ? null : cursor.getString(hinIndex), cursor.isNull(chiIndex) ? null : cursor.getString(chiIndex), cursor.isNull(banIndex) ? null : cursor.getString(banIndex), cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex));
                    } else {
                        // No row matched, so the continuation receives null rather than an
                        // exception.
                        item = null;
                    }
                    return item;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRandom(int i, Continuation<? super List<Item>> continuation) {
        // ORDER BY RANDOM() gives each call a fresh shuffle, so two calls with the same i can
        // return different items.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM items ORDER BY RANDOM() LIMIT ?", 1);
        query.bindLong(1, i);
        // Same execute pattern as getItemById: no transaction, a fresh CancellationSignal, and the
        // list delivered through continuation.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable() {
            @Override
            public List<Item> call() {
                // Locals live outside the loop and are overwritten on every row.
                String id;
                String idCat;
                String catName;
                String en;
                String fr;
                String es;
                String de;
                ArrayList arrayList;
                String nep;
                String tur;
                String rus;
                String ar;
                String fav;
                String per;
                String ur;
                String hin;
                ItemDaoImpl itemDaoImpl;
                String chi;
                String ban;
                // Alias of the outer instance; itemDaoImpl below is reassigned to the same object
                // on each row, so both always point at this DAO.
                ItemDaoImpl itemDaoImpl2 = ItemDaoImpl.this;
                Cursor cursor = itemDaoImpl2.db.query(query);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int idCatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_cat");
                    int catNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cat_name");
                    int enIndex = CursorUtil.getColumnIndexOrThrow(cursor, "en");
                    int frIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fr");
                    int esIndex = CursorUtil.getColumnIndexOrThrow(cursor, "es");
                    int deIndex = CursorUtil.getColumnIndexOrThrow(cursor, "de");
                    int nepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nep");
                    int turIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tur");
                    int rusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rus");
                    int arIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ar");
                    int favIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
                    int perIndex = CursorUtil.getColumnIndexOrThrow(cursor, "per");
                    int urIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ur");
                    int hinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hin");
                    int chiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chi");
                    int banIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ban");
                    int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
                    // arrayList, arrayList3 and arrayList2 all end up naming this one list; the
                    // per-row reassignments never replace it, so the returned list holds every
                    // row.
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    // One Item is added per row, in the shuffled order the SQL produced.
                    while (cursor.moveToNext()) {
                        // Each column is read as its string, or as null when the SQL value is
                        // NULL; the same rule repeats for all eighteen columns.
                        if (cursor.isNull(idIndex)) {
                            arrayList = arrayList2;
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                            arrayList = arrayList2;
                        }
                        if (cursor.isNull(idCatIndex)) {
                            idCat = null;
                        } else {
                            idCat = cursor.getString(idCatIndex);
                        }
                        if (cursor.isNull(catNameIndex)) {
                            catName = null;
                        } else {
                            catName = cursor.getString(catNameIndex);
                        }
                        if (cursor.isNull(enIndex)) {
                            en = null;
                        } else {
                            en = cursor.getString(enIndex);
                        }
                        if (cursor.isNull(frIndex)) {
                            fr = null;
                        } else {
                            fr = cursor.getString(frIndex);
                        }
                        if (cursor.isNull(esIndex)) {
                            es = null;
                        } else {
                            es = cursor.getString(esIndex);
                        }
                        if (cursor.isNull(deIndex)) {
                            de = null;
                        } else {
                            de = cursor.getString(deIndex);
                        }
                        if (cursor.isNull(nepIndex)) {
                            nep = null;
                        } else {
                            nep = cursor.getString(nepIndex);
                        }
                        if (cursor.isNull(turIndex)) {
                            tur = null;
                        } else {
                            tur = cursor.getString(turIndex);
                        }
                        if (cursor.isNull(rusIndex)) {
                            rus = null;
                        } else {
                            rus = cursor.getString(rusIndex);
                        }
                        if (cursor.isNull(arIndex)) {
                            ar = null;
                        } else {
                            ar = cursor.getString(arIndex);
                        }
                        if (cursor.isNull(favIndex)) {
                            fav = null;
                        } else {
                            fav = cursor.getString(favIndex);
                        }
                        if (cursor.isNull(perIndex)) {
                            per = null;
                        } else {
                            per = cursor.getString(perIndex);
                        }
                        if (cursor.isNull(urIndex)) {
                            ur = null;
                        } else {
                            ur = cursor.getString(urIndex);
                        }
                        if (cursor.isNull(hinIndex)) {
                            hin = null;
                            itemDaoImpl = itemDaoImpl2;
                        } else {
                            itemDaoImpl = itemDaoImpl2;
                            hin = cursor.getString(hinIndex);
                        }
                        if (cursor.isNull(chiIndex)) {
                            chi = null;
                        } else {
                            chi = cursor.getString(chiIndex);
                        }
                        if (cursor.isNull(banIndex)) {
                            ban = null;
                        } else {
                            ban = cursor.getString(banIndex);
                        }
                        ArrayList arrayList3 = arrayList;
                        // Only tag is read inline; argument order must match the Item constructor,
                        // the same order used by getItemById.
                        arrayList3.add(new Item(id, idCat, catName, en, fr, es, de, nep, tur, rus, ar, fav, per, ur, hin, chi, ban, cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex)));
                        itemDaoImpl2 = itemDaoImpl;
                        arrayList2 = arrayList3;
                    }
                    return arrayList2;
                } finally {
                    // Closes the cursor and returns the query to Room's pool even if mapping a row
                    // throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public ArrayList getItemsByCategory(String categoryId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from items where id_cat=?", 1);
        query.bindString(1, categoryId);
        // Same Room guard as in getCategories; it runs before the cursor is opened, so a failing
        // check leaves no cursor open.
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = this.db.query(query);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int idCatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_cat");
            int catNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cat_name");
            int enIndex = CursorUtil.getColumnIndexOrThrow(cursor, "en");
            int frIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fr");
            int esIndex = CursorUtil.getColumnIndexOrThrow(cursor, "es");
            int deIndex = CursorUtil.getColumnIndexOrThrow(cursor, "de");
            int nepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nep");
            int turIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tur");
            int rusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rus");
            int arIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ar");
            int favIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
            int perIndex = CursorUtil.getColumnIndexOrThrow(cursor, "per");
            int urIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ur");
            int hinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hin");
            int chiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chi");
            int banIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ban");
            int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            // Pre-sized to the match count; zero matches returns an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // tag defaults to null and is overwritten only when the column holds a value.
                String tag = null;
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String idCat = cursor.isNull(idCatIndex) ? null : cursor.getString(idCatIndex);
                String catName = cursor.isNull(catNameIndex) ? null : cursor.getString(catNameIndex);
                String en = cursor.isNull(enIndex) ? null : cursor.getString(enIndex);
                String fr = cursor.isNull(frIndex) ? null : cursor.getString(frIndex);
                String es = cursor.isNull(esIndex) ? null : cursor.getString(esIndex);
                String de = cursor.isNull(deIndex) ? null : cursor.getString(deIndex);
                String nep = cursor.isNull(nepIndex) ? null : cursor.getString(nepIndex);
                String tur = cursor.isNull(turIndex) ? null : cursor.getString(turIndex);
                String rus = cursor.isNull(rusIndex) ? null : cursor.getString(rusIndex);
                String ar = cursor.isNull(arIndex) ? null : cursor.getString(arIndex);
                String fav = cursor.isNull(favIndex) ? null : cursor.getString(favIndex);
                String per = cursor.isNull(perIndex) ? null : cursor.getString(perIndex);
                String ur = cursor.isNull(urIndex) ? null : cursor.getString(urIndex);
                String hin = cursor.isNull(hinIndex) ? null : cursor.getString(hinIndex);
                String chi = cursor.isNull(chiIndex) ? null : cursor.getString(chiIndex);
                String ban = cursor.isNull(banIndex) ? null : cursor.getString(banIndex);
                if (!cursor.isNull(tagIndex)) {
                    tag = cursor.getString(tagIndex);
                }
                // Argument order must match the Item constructor, the same order the suspend
                // readers use.
                arrayList.add(new Item(id, idCat, catName, en, fr, es, de, nep, tur, rus, ar, fav, per, ur, hin, chi, ban, tag));
            }
            return arrayList;
        } finally {
            // Ensures the pooled query goes back to Room even when getColumnIndexOrThrow or a row
            // mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public Object getNotificationItem(Continuation<? super Item> continuation) {
        // LIMIT 1 with ORDER BY RANDOM() makes each call a fresh draw, so repeated calls can
        // return the same item.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM items ORDER BY RANDOM() LIMIT 1", 0);
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable() {
            @Override
            public Item call() {
                Item item;
                String id;
                String idCat;
                String catName;
                String en;
                String fr;
                String es;
                String de;
                String nep;
                String tur;
                String rus;
                String ar;
                String fav;
                String per;
                String ur;
                Cursor cursor = db.query(query);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int idCatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_cat");
                    int catNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cat_name");
                    int enIndex = CursorUtil.getColumnIndexOrThrow(cursor, "en");
                    int frIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fr");
                    int esIndex = CursorUtil.getColumnIndexOrThrow(cursor, "es");
                    int deIndex = CursorUtil.getColumnIndexOrThrow(cursor, "de");
                    int nepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nep");
                    int turIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tur");
                    int rusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rus");
                    int arIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ar");
                    int favIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
                    int perIndex = CursorUtil.getColumnIndexOrThrow(cursor, "per");
                    int urIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ur");
                    int hinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hin");
                    int chiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chi");
                    int banIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ban");
                    int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
                    // With LIMIT 1 the cursor holds zero or one row, so moveToFirst decides
                    // between an Item and null.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                        }
                        if (cursor.isNull(idCatIndex)) {
                            idCat = null;
                        } else {
                            idCat = cursor.getString(idCatIndex);
                        }
                        if (cursor.isNull(catNameIndex)) {
                            catName = null;
                        } else {
                            catName = cursor.getString(catNameIndex);
                        }
                        if (cursor.isNull(enIndex)) {
                            en = null;
                        } else {
                            en = cursor.getString(enIndex);
                        }
                        if (cursor.isNull(frIndex)) {
                            fr = null;
                        } else {
                            fr = cursor.getString(frIndex);
                        }
                        if (cursor.isNull(esIndex)) {
                            es = null;
                        } else {
                            es = cursor.getString(esIndex);
                        }
                        if (cursor.isNull(deIndex)) {
                            de = null;
                        } else {
                            de = cursor.getString(deIndex);
                        }
                        if (cursor.isNull(nepIndex)) {
                            nep = null;
                        } else {
                            nep = cursor.getString(nepIndex);
                        }
                        if (cursor.isNull(turIndex)) {
                            tur = null;
                        } else {
                            tur = cursor.getString(turIndex);
                        }
                        if (cursor.isNull(rusIndex)) {
                            rus = null;
                        } else {
                            rus = cursor.getString(rusIndex);
                        }
                        if (cursor.isNull(arIndex)) {
                            ar = null;
                        } else {
                            ar = cursor.getString(arIndex);
                        }
                        if (cursor.isNull(favIndex)) {
                            fav = null;
                        } else {
                            fav = cursor.getString(favIndex);
                        }
                        if (cursor.isNull(perIndex)) {
                            per = null;
                        } else {
                            per = cursor.getString(perIndex);
                        }
                        if (cursor.isNull(urIndex)) {
                            ur = null;
                        } else {
                            ur = cursor.getString(urIndex);
                        }
                        // Argument order must match the Item constructor; hin, chi, ban and tag
                        // are read inline.
                        item = new Item(id, idCat, catName, en, fr, es, de, nep, tur, rus, ar, fav, per, ur, cursor.isNull(hinIndex) ? null : cursor.getString(hinIndex), cursor.isNull(chiIndex) ? null : cursor.getString(chiIndex), cursor.isNull(banIndex) ? null : cursor.getString(banIndex), cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex));
                    } else {
                        item = null;
                    }
                    return item;
                } finally {
                    // Always runs, so the pooled query is returned even if the mapping throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData observeItemsByCategory(String categoryId) {
        // Acquired without a release here; the loader takes over the bound query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from items where id_cat=?", 1);
        query.bindString(1, categoryId);
        // Only the items table is tracked, so changes to category do not refresh this LiveData.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"items"}, false, new ItemsLoader(this, query));
    }

    @Override
    public LiveData observeFavorites() {
        // The filter is fixed in the SQL, so the pooled query has zero bind arguments.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"items"}, false, new FavoritesLoader(this, RoomSQLiteQuery.acquire("SELECT * from items where fav='1'", 0)));
    }

    @Override
    public LiveData observeCategories() {
        return this.db.getInvalidationTracker().createLiveData(new String[]{"category"}, false, new CategoryListCallable(this, RoomSQLiteQuery.acquire("SELECT * from category", 0)));
    }
}
