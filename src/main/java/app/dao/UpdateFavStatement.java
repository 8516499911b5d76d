package app.dao;

import g1.b0_2;
import g1.u_2;

/**
 * Holds the SQL text for the update used by ItemDaoImpl.updateFavorite.
 */
public final class UpdateFavStatement extends b0_2 {
    public UpdateFavStatement(u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Parameter 1 is fav and parameter 2 is _id, in that order.
        return "Update items set fav=? where _id=?";
    }
}
