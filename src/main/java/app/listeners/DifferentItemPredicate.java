/*
 * Matches an Item with the same itemId as the stored one but a different fav value; e.g. id "7"
 * with fav "1" matches a stored id "7" with fav "0".
 */
package app.listeners;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.dao.Item;

import java.util.function.Predicate;

/**
 * Predicate for identifying different items based on their ID and favorites status.
 */
public final class DifferentItemPredicate implements Predicate {

    public final Item item;

    public DifferentItemPredicate(Item item) {
        this.item = item;
    }

    @Override
    public final boolean test(Object t) {
        Item realItem = this.item;
        Item otherItem = (Item) t;
        // Both comparisons are null-safe and case-sensitive; a non-Item argument throws
        // ClassCastException.
        return Intrinsics.areEqual(realItem.itemId, otherItem.itemId) && !StringsKt.equals(otherItem.fav, realItem.fav, false);
    }
}
