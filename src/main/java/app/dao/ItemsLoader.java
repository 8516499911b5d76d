package app.dao;

import android.database.Cursor;

import g1.w_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Wraps one query run as a Callable whose result is a list of Item, one per cursor row, in cursor
 * order.
 */
public final class ItemsLoader implements Callable {
    public final ItemDaoImpl database;
    public final w_2 query;

    public ItemsLoader(ItemDaoImpl database, w_2 query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final void finalize() {
        w_2 query = this.query;
        query.g();
    }

    @Override
    public final Object call() {
        // The cursor opened here must be closed on every path; both the normal return and the
        // catch block below do it.
        Cursor cursor = database.db.m(query);
        try {
            int columnIndex = i1.b_2.a(cursor, "_id");
            int columnIndex2 = i1.b_2.a(cursor, "id_cat");
            int columnIndex3 = i1.b_2.a(cursor, "cat_name");
            int columnIndex4 = i1.b_2.a(cursor, "en");
            int columnIndex5 = i1.b_2.a(cursor, "fr");
            int columnIndex6 = i1.b_2.a(cursor, "es");
            int columnIndex7 = i1.b_2.a(cursor, "de");
            int columnIndex8 = i1.b_2.a(cursor, "nep");
            int columnIndex9 = i1.b_2.a(cursor, "tur");
            int columnIndex10 = i1.b_2.a(cursor, "rus");
            int columnIndex11 = i1.b_2.a(cursor, "ar");
            int columnIndex12 = i1.b_2.a(cursor, "fav");
            int columnIndex13 = i1.b_2.a(cursor, "per");
            int columnIndex14 = i1.b_2.a(cursor, "ur");
            int columnIndex15 = i1.b_2.a(cursor, "hin");
            int columnIndex16 = i1.b_2.a(cursor, "chi");
            int columnIndex17 = i1.b_2.a(cursor, "ban");
            int columnIndex18 = i1.b_2.a(cursor, "tag");
            // The row count only presizes the list. An empty result skips the loop and returns an
            // empty list, not null.
            int count = cursor.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                // Arguments are positional and must follow the Item constructor order: _id,
                // id_cat, cat_name, en, fr, es, de, nep, tur, rus, ar, fav, per, ur, hin, chi,
                // ban, tag. A SQL NULL in any column becomes a null field.
                Item item = new Item(cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex),
                        cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2),
                        cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3),
                        cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4),
                        cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5),
                        cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6),
                        cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7),
                        cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8),
                        cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9),
                        cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10),
                        cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11),
                        cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12),
                        cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13),
                        cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14),
                        cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15),
                        cursor.isNull(columnIndex16) ? null : cursor.getString(columnIndex16),
                        cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17),
                        cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18));
                arrayList.add(item);
            }
            cursor.close();
            return arrayList;
        } catch (Throwable throwable) {
            cursor.close();
            // Closes before rethrowing, so a failure while reading a row never leaves the cursor
            // open.
            throw throwable;
        }
    }
}
