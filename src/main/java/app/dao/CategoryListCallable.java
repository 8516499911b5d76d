package app.dao;

import android.database.Cursor;

import g1.w_2;

import i1.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Turns every row of category into a Category list. The same statement is kept in a field and read
 * on each call.
 */
public final class CategoryListCallable implements Callable {
    public final ItemDaoImpl dao;
    public final w_2 statement;

    public CategoryListCallable(ItemDaoImpl dao, w_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The statement is released here, when the object is finalized, not after each call. This lets
     * call() run the same statement more than once.
     */
    @Override
    public final void finalize() {
        this.statement.g();
    }

    @Override
    public final Object call() {
        // The mapping duplicates ItemDaoImpl.getCategories, so a change to the columns or to
        // Category must be made in both places.
        Cursor cursor = this.dao.db.m(this.statement);
        try {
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
            // Presized to the row count. An empty category table yields an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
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
                // The last two arguments, cban and ctag, are read inline, in the same order as
                // getCategories passes them.
                arrayList.add(new Category(id, en, fr, es, de, nep, tur, rus, ar, img, per, ur, hin, chi, cursor.isNull(banIndex) ? null : cursor.getString(banIndex), cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here. The statement stays usable until finalize.
            cursor.close();
        }
    }
}
