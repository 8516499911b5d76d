/*
 * Moves the details pager back one page, then plays the Turkish name of the item it lands on,
 * passing along that item's id.
 */
package app.listeners;

import app.callbacks.ActionCallback;
import app.dao.Item;

import com.tallevan.learnturkish.activities.DetailsActivity;

public final class PreviousPageAction implements ActionCallback {
    public final DetailsActivity activity;

    public PreviousPageAction(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        this.activity.currentPosition = this.activity.viewPager2.getCurrentItem();
        int now = this.activity.currentPosition - 1;
        // There is no wrap to the end. At position 0, now is -1 and is set to 0, so the first page
        // is shown and spoken again.
        if (this.activity.currentPosition == this.activity.detailsAdapter.getItemCount() || now == -1) now = 0;

        this.activity.viewPager2.setCurrentItem(now);
        Item item = this.activity.detailsAdapter.getItem(now);

        DetailsActivity.playSound(this.activity, this.activity.appUtils.getTurkishName(item), item.itemId);
    }
}
