/*
 * Moves the details pager forward one page, wrapping to the first, then plays the Turkish name of
 * the item it lands on, passing along that item's id.
 */
package app.listeners;

import app.callbacks.ActionCallback;
import app.dao.Item;

import com.tallevan.learnturkish.activities.DetailsActivity;

public final class NextPageAction implements ActionCallback {
    public final DetailsActivity activity;

    public NextPageAction(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        this.activity.currentPosition = this.activity.viewPager2.getCurrentItem();
        int now = this.activity.currentPosition + 1;
        // Any step past the last index wraps to 0. For example, with 5 items, position 4 gives now
        // 5, which is not below 5, so the pager shows page 0.
        if (this.activity.currentPosition != this.activity.detailsAdapter.getItemCount()) {
            if (now >= this.activity.detailsAdapter.getItemCount()) now = 0;
        } else {
            now = 0;
        }

        this.activity.viewPager2.setCurrentItem(now);
        Item item = this.activity.detailsAdapter.getItem(now);

        DetailsActivity.playSound(this.activity, this.activity.appUtils.getTurkishName(item), item.itemId);
    }
}
