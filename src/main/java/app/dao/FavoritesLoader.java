/*
 * Runs one prepared Room query against the database held by an ItemDaoImpl and turns every result
 * row into an Item, returning them as a list from call(). Column positions are looked up once
 * before the row loop, and each row's eighteen values go to the Item constructor in its parameter
 * order. The cursor is closed on both the normal and the failing path. The query object is
 * released only in finalize.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FavoritesLoader implements Callable {
    public final ItemDaoImpl database;
    /**
     * Not released by call, so call can run it again for as long as the loader is reachable.
     */
    public final RoomSQLiteQuery query;

    public FavoritesLoader(ItemDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final void finalize() {
        RoomSQLiteQuery query = this.query;
        query.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = database.db.query(query);
        try {
            // Names are resolved to positions once, not per row. getColumnIndexOrThrow throws when
            // a column is absent, which lands in the catch below and closes the cursor.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "id_cat");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "cat_name");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "en");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "fr");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "es");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "de");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "nep");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "tur");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "rus");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "ar");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "per");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "ur");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "hin");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "chi");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "ban");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int count = cursor.getCount();
            // Sized to the row count so the list never grows. An empty result skips the loop and
            // returns an empty list, never null.
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                // The argument order must match the Item constructor. _id becomes itemId, so a
                // NULL _id makes the constructor's null check throw, and the catch then closes the
                // cursor. Any other NULL column simply becomes a null field.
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
            // Closes before rethrowing so a failed read does not leave the cursor open; the same
            // Throwable then propagates unchanged to the caller.
            cursor.close();
            throw throwable;
        }
    }
}
