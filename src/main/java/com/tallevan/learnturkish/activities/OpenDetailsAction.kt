/*
 * Callback that opens the details screen for one item. It passes the activity's category id and
 * name, the item's id (null when item is null) and the mode "Normal". ItemsActivity hands it to
 * the interstitial step, which calls onAction.
 */
package com.tallevan.learnturkish.activities

import android.content.Intent
import app.dao.Item
import app.callbacks.ActionCallback

class OpenDetailsAction internal constructor(
    private val activity: ItemsActivity,
    private val item: Item?
) :
    ActionCallback {
    override fun onAction() {
        val intent = Intent(
            activity, DetailsActivity::class.java
        )
        intent.putExtra("CategoryID", activity.catid)
        intent.putExtra("CategoryName", activity.categoryName)
        intent.putExtra("ItemID", item?.itemId)
        intent.putExtra("Mode", "Normal")
        activity.startActivity(intent)
    }
}
