/*
 * Writes changed items into the details adapter's list in place and notifies each changed row,
 * then refreshes the activity.
 */
package app.listeners

import app.dao.Item
import com.tallevan.learnturkish.activities.DetailsActivity

class DetailsItemsLoader(
    private val activity: DetailsActivity,
    private val items: List<Item>,
) {

    suspend fun load() {
        val updatedItems = activity.checkChangedItems(items, activity.detailsAdapter.items)
        val adapter = activity.detailsAdapter
        // A null or empty result skips the row updates, but refresh still runs.
        if (!updatedItems.isNullOrEmpty())
            updatedItems.forEach {
                val i = adapter.positionOf(it.itemId)
                adapter.items[i] = it
                adapter.notifyItemChanged(i)
            }
        activity.refresh()
    }
}
