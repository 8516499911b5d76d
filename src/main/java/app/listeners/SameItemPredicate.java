package app.listeners;

import app.dao.Item;

import j$.util.function.Predicate;

/** Matches an item with the same id whose fav value differs. */
public final class SameItemPredicate implements Predicate {

    public final app.dao.Item item;

    @Override
    public final boolean test(Object obj) {
		app.dao.Item item = this.item;
        Item other = (Item) obj;
        // Matches only when ids are equal and the fav values differ, so an unchanged copy of the
        // item is never matched.
        return g8.j_2.a(item.itemId, other.itemId) && !ua.h_2.H(other.fav, item.fav, false);
    }

	public SameItemPredicate(app.dao.Item item) {
		this.item = item;
	}
}
