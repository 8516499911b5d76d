package app.dao;

import a5.f0_2;
import a5.n0_2;
import a5.q0_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import g1.c0_2;
import g1.u_2;
import g1.w_2;
import g1.x_2;

import i1.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ItemDaoImpl implements ItemDao {
    public final u_2 db;
    public final UpdateFavStatement updateFavStatement;

    public ItemDaoImpl(u_2 roomDatabase) {
        this.db = roomDatabase;
        this.updateFavStatement = new UpdateFavStatement(roomDatabase);
    }

    @Override
    public Object updateFavorite(final String id, final String fav, y7.d_2<? super Integer> continuation) {
        u_2 database = this.db;
        var callable = new Callable<Integer>() {
            @Override
            public Integer call() {
                Integer num;
                // Binding positions follow the SQL in UpdateFavStatement, "fav=? where _id=?":
                // position 1 is fav and position 2 is _id, so swapping them would write the id
                // into fav.
                k1.f_2 acquire = updateFavStatement.a();
                String favValue = fav;
                // A null fav or id takes the first branch instead of being handed to the string
                // binder, so null can be passed for either argument.
                if (favValue == null) {
                    acquire.I(1);
                } else {
                    acquire.u(favValue, 1);
                }
                String idValue = id;
                if (idValue == null) {
                    acquire.I(2);
                } else {
                    acquire.u(idValue, 2);
                }
                db.c();
                // The finally block runs whether or not the update throws, so both calls in it
                // happen on every path. The statement object is handed back to updateFavStatement
                // only after those calls.
                try {
                    num = acquire.k();
                    db.n();
                } finally {
                    db.j();
                    updateFavStatement.c(acquire);
                }
                // num holds the value from the statement's execution; the update matches on _id,
                // so the SQL alone does not limit this to one row.
                return num;
            }
        };
        Object result;
        // Already inside an open transaction: run the update directly
        if (database.l() && database.i()) {
            result = callable.call();
        } else {
            c0_2 transaction = continuation.getContext().a(c0_2.t);
            result = q0_2.n(f0_2.f(database), new g1.f_2((Callable) callable, null), continuation);
        }
        return result;
    }

    @Override
    public ArrayList getCategories() {
        w_2 query = w_2.c("SELECT * from category", 0);
        db.b();
        Cursor cursor = db.m(query);
        try {
            // Category columns carry a leading "c" (cen, cfr, ...), except _id and img. These
            // names must match the category table or the lookups will not find them.
            int idIndex = b_2.a(cursor, "_id");
            int enIndex = b_2.a(cursor, "cen");
            int frIndex = b_2.a(cursor, "cfr");
            int esIndex = b_2.a(cursor, "ces");
            int deIndex = b_2.a(cursor, "cde");
            int nepIndex = b_2.a(cursor, "cnep");
            int turIndex = b_2.a(cursor, "ctur");
            int rusIndex = b_2.a(cursor, "crus");
            int arIndex = b_2.a(cursor, "car");
            int imgIndex = b_2.a(cursor, "img");
            int perIndex = b_2.a(cursor, "cper");
            int urIndex = b_2.a(cursor, "cur");
            int hinIndex = b_2.a(cursor, "chin");
            int chiIndex = b_2.a(cursor, "cchi");
            int banIndex = b_2.a(cursor, "cban");
            int tagIndex = b_2.a(cursor, "ctag");
            // The list is presized to the cursor's row count so adding the rows does not grow it.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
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
                // The argument order must match the Category constructor: _id, the ten language
                // columns from cen to cur in cursor order with img placed between car and cper,
                // then chin, cchi, cban and ctag. A null column stays null in the object.
                arrayList.add(new Category(id, en, fr, es, de, nep, tur, rus, ar, img, per, ur, hin, chi, ban, tag));
            }
            return arrayList;
        } finally {
            // The cursor is closed before query.g(), and both run even if building a row throws.
            cursor.close();
            query.g();
        }
    }

    @Override
    public Object getItemById(String itemId, y7.d_2<? super Item> continuation) {
        final w_2 query = w_2.c("SELECT * from items where _id=?", 1);
        if (itemId == null) {
            query.I(1);
        } else {
            query.u(itemId, 1);
        }
        // The query is bound here, outside the callable, and the callable reads it when it runs. A
        // fresh CancellationSignal is created for each call.
        return n0_2.g(this.db, new CancellationSignal(), new Callable() {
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
                Cursor cursor = db.m(query);
                try {
                    int idIndex = b_2.a(cursor, "_id");
                    int idCatIndex = b_2.a(cursor, "id_cat");
                    int catNameIndex = b_2.a(cursor, "cat_name");
                    int enIndex = b_2.a(cursor, "en");
                    int frIndex = b_2.a(cursor, "fr");
                    int esIndex = b_2.a(cursor, "es");
                    int deIndex = b_2.a(cursor, "de");
                    int nepIndex = b_2.a(cursor, "nep");
                    int turIndex = b_2.a(cursor, "tur");
                    int rusIndex = b_2.a(cursor, "rus");
                    int arIndex = b_2.a(cursor, "ar");
                    int favIndex = b_2.a(cursor, "fav");
                    int perIndex = b_2.a(cursor, "per");
                    int urIndex = b_2.a(cursor, "ur");
                    int hinIndex = b_2.a(cursor, "hin");
                    int chiIndex = b_2.a(cursor, "chi");
                    int banIndex = b_2.a(cursor, "ban");
                    int tagIndex = b_2.a(cursor, "tag");
                    // Only the first row is read. If no row matches, the result is null rather
                    // than an exception, so callers must handle a missing item.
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
                        // Argument order must match Item's constructor and the column list above:
                        // _id, id_cat, cat_name, the language columns, fav, per, ur, hin, chi,
                        // ban, then tag.
                        item = new Item(id, idCat, catName, en, fr, es, de, nep, tur, rus, ar, fav, per, ur, cursor.isNull(hinIndex) ? null : cursor.getString(hinIndex), cursor.isNull(chiIndex) ? null : cursor.getString(chiIndex), cursor.isNull(banIndex) ? null : cursor.getString(banIndex), cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex));
                    } else {
                        item = null;
                    }
                    return item;
                } finally {
                    // The query is released in finally, so this method's query can serve only one
                    // execution.
                    cursor.close();
                    query.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRandomItems(int i, y7.d_2<? super List<Item>> continuation) {
        final w_2 query = w_2.c("SELECT * FROM items ORDER BY RANDOM() LIMIT ?", 1);
        // i is bound as the LIMIT value at position 1. SQLite treats a negative LIMIT as no limit,
        // so a negative i returns every row.
        query.q(1, i);
        return n0_2.g(this.db, new CancellationSignal(), new Callable() {
            @Override
            public List<Item> call() {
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
                // The local copies of the list and the DAO are carried through each iteration. The
                // row mapping is the same as in getItemsByCategory.
                ItemDaoImpl itemDaoImpl2 = ItemDaoImpl.this;
                Cursor cursor = itemDaoImpl2.db.m(query);
                try {
                    int idIndex = b_2.a(cursor, "_id");
                    int idCatIndex = b_2.a(cursor, "id_cat");
                    int catNameIndex = b_2.a(cursor, "cat_name");
                    int enIndex = b_2.a(cursor, "en");
                    int frIndex = b_2.a(cursor, "fr");
                    int esIndex = b_2.a(cursor, "es");
                    int deIndex = b_2.a(cursor, "de");
                    int nepIndex = b_2.a(cursor, "nep");
                    int turIndex = b_2.a(cursor, "tur");
                    int rusIndex = b_2.a(cursor, "rus");
                    int arIndex = b_2.a(cursor, "ar");
                    int favIndex = b_2.a(cursor, "fav");
                    int perIndex = b_2.a(cursor, "per");
                    int urIndex = b_2.a(cursor, "ur");
                    int hinIndex = b_2.a(cursor, "hin");
                    int chiIndex = b_2.a(cursor, "chi");
                    int banIndex = b_2.a(cursor, "ban");
                    int tagIndex = b_2.a(cursor, "tag");
                    // Presized to the cursor's row count, which LIMIT caps at i.
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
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
                        // tag is read inline as the last constructor argument, after ban, which
                        // matches the Item field order.
                        arrayList3.add(new Item(id, idCat, catName, en, fr, es, de, nep, tur, rus, ar, fav, per, ur, hin, chi, ban, cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex)));
                        itemDaoImpl2 = itemDaoImpl;
                        arrayList2 = arrayList3;
                    }
                    return arrayList2;
                } finally {
                    cursor.close();
                    query.g();
                }
            }
        }, continuation);
    }

    @Override
    public ArrayList getItemsByCategory(String categoryId) {
        w_2 query = w_2.c("SELECT * from items where id_cat=?", 1);
        // categoryId is passed to the string binder without a null check, unlike getItemById.
        query.u(categoryId, 1);
        this.db.b();
        Cursor cursor = this.db.m(query);
        try {
            int idIndex = b_2.a(cursor, "_id");
            int idCatIndex = b_2.a(cursor, "id_cat");
            int catNameIndex = b_2.a(cursor, "cat_name");
            int enIndex = b_2.a(cursor, "en");
            int frIndex = b_2.a(cursor, "fr");
            int esIndex = b_2.a(cursor, "es");
            int deIndex = b_2.a(cursor, "de");
            int nepIndex = b_2.a(cursor, "nep");
            int turIndex = b_2.a(cursor, "tur");
            int rusIndex = b_2.a(cursor, "rus");
            int arIndex = b_2.a(cursor, "ar");
            int favIndex = b_2.a(cursor, "fav");
            int perIndex = b_2.a(cursor, "per");
            int urIndex = b_2.a(cursor, "ur");
            int hinIndex = b_2.a(cursor, "hin");
            int chiIndex = b_2.a(cursor, "chi");
            int banIndex = b_2.a(cursor, "ban");
            int tagIndex = b_2.a(cursor, "tag");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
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
                // The field order matches the other Item mappings in this class. A change to
                // Item's constructor must be made in every one of them.
                arrayList.add(new Item(id, idCat, catName, en, fr, es, de, nep, tur, rus, ar, fav, per, ur, hin, chi, ban, tag));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.g();
        }
    }

    @Override
    public Object getRandomItem(y7.d_2<? super Item> continuation) {
        // The row limit is fixed inside the SQL, so the query is created with 0 bound arguments.
        final w_2 query = w_2.c("SELECT * FROM items ORDER BY RANDOM() LIMIT 1", 0);
        return n0_2.g(this.db, new CancellationSignal(), new Callable() {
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
                Cursor cursor = db.m(query);
                try {
                    int idIndex = b_2.a(cursor, "_id");
                    int idCatIndex = b_2.a(cursor, "id_cat");
                    int catNameIndex = b_2.a(cursor, "cat_name");
                    int enIndex = b_2.a(cursor, "en");
                    int frIndex = b_2.a(cursor, "fr");
                    int esIndex = b_2.a(cursor, "es");
                    int deIndex = b_2.a(cursor, "de");
                    int nepIndex = b_2.a(cursor, "nep");
                    int turIndex = b_2.a(cursor, "tur");
                    int rusIndex = b_2.a(cursor, "rus");
                    int arIndex = b_2.a(cursor, "ar");
                    int favIndex = b_2.a(cursor, "fav");
                    int perIndex = b_2.a(cursor, "per");
                    int urIndex = b_2.a(cursor, "ur");
                    int hinIndex = b_2.a(cursor, "hin");
                    int chiIndex = b_2.a(cursor, "chi");
                    int banIndex = b_2.a(cursor, "ban");
                    int tagIndex = b_2.a(cursor, "tag");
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
                        item = new Item(id, idCat, catName, en, fr, es, de, nep, tur, rus, ar, fav, per, ur, cursor.isNull(hinIndex) ? null : cursor.getString(hinIndex), cursor.isNull(chiIndex) ? null : cursor.getString(chiIndex), cursor.isNull(banIndex) ? null : cursor.getString(banIndex), cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex));
                    } else {
                        item = null;
                    }
                    return item;
                } finally {
                    cursor.close();
                    query.g();
                }
            }
        }, continuation);
    }

    @Override
    public x_2 observeItemsByCategory(String categoryId) {
        w_2 query = w_2.c("SELECT * from items where id_cat=?", 1);
        // categoryId is bound once, when the query is built; a different category needs a new
        // call.
        query.u(categoryId, 1);
        return this.db.e.b(new String[]{"items"}, new ItemsLoader(this, query));
    }

    @Override
    public x_2 observeFavorites() {
        // fav is compared with the text '1', which matches the string values written by
        // updateFavorite. A fav stored with any other value is not counted as a favorite.
        return this.db.e.b(new String[]{"items"}, new ItemsLoaderAlt(this, w_2.c("SELECT * from items where fav='1'", 0)));
    }

    @Override
    public x_2 observeCategories() {
        // Watches the category table, the only table this SQL reads.
        return this.db.e.b(new String[]{"category"}, new CategoryListCallable(this, w_2.c("SELECT * from category", 0)));
    }
}
