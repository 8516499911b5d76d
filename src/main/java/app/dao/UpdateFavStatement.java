/*
 * Supplies the reusable update SQL for ItemDaoImpl.update, which binds fav as parameter 1 and _id
 * as parameter 2.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateFavStatement extends SharedSQLiteStatement {
    public UpdateFavStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Update items set fav=? where _id=?";
    }
}
