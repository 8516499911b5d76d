/*
 * Keeps each old item for which some new item matches the DifferentItemPredicate built from that
 * old item, running the scan on the Default dispatcher of the caller's scope.
 */
package app.listeners

import app.dao.Item
import java.util.stream.Collectors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ChangedItemsChecker(private val oldItems: List<Item>, private val newItems: List<Item>) {

    object ChangedItemsFilter {
        fun containsItem(list: List<Item>, item: Item): Boolean =
            list.stream().anyMatch(DifferentItemPredicate(item))
    }

    suspend fun checkChangedItems(coroutineScope: CoroutineScope): List<Item> {
        // Suspends until the scan ends; each old item walks the whole new list, so the work grows
        // as old size times new size.
        return coroutineScope.async(Dispatchers.Default) {
            oldItems.stream()
                .filter { ChangedItemsFilter.containsItem(newItems, it) }
                .collect(Collectors.toList())
        }.await()
    }
}
