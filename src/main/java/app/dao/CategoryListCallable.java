/*
 * Maps every row of a category query into a list of Category objects, one string or null per
 * column. ItemDaoImpl.observeCategories builds it with a bound query and hands it to Room's
 * invalidation tracker, which re-runs it whenever the category table changes. Each call() runs
 * that query through the DAO's database and closes its own cursor. The query itself stays held
 * until finalize releases it, so the same statement can run again on every refresh.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CategoryListCallable implements Callable {
    /**
     * Supplies the database the query runs against; only its db field is used.
     */
    public final ItemDaoImpl dao;
    /**
     * Kept bound across calls because call() never releases it, so repeated refreshes reuse this
     * same statement.
     */
    public final RoomSQLiteQuery statement;

    public CategoryListCallable(ItemDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // Returns the statement to Room's pool once this loader is garbage collected, the only
        // place it is released.
        this.statement.release();
    }

    @Override
    public final Object call() {
        // Each call opens a new cursor, so a refresh sees the table's current rows.
        Cursor cursor = this.dao.db.query(this.statement);
        try {
            // Indices are looked up by name rather than position; if a column is missing,
            // getColumnIndexOrThrow throws and the finally still closes the cursor.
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
            // Pre-sized to the row count; an empty table yields an empty list, never null.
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
                arrayList.add(new Category(id, en, fr, es, de, nep, tur, rus, ar, img, per, ur, hin, chi, cursor.isNull(banIndex) ? null : cursor.getString(banIndex), cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
