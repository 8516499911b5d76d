package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.DetailsAdapter;
import app.callbacks.ActionCallback;
import app.dao.Item;

import com.tallevan.learnturkish.activities.DetailsActivity;

/**
 * Advances the details pager one page and speaks the new current item.
 */
public final class NextPageAction implements ActionCallback {
    public final DetailsActivity activity;

    public NextPageAction(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        ViewPager2 w = this.activity.viewPager2;
        this.activity.currentPosition = w.getCurrentItem();
        int now = this.activity.currentPosition + 1;
        DetailsAdapter s4 = this.activity.detailsAdapter;
        if (this.activity.currentPosition != s4.getItemCount()) {
            DetailsAdapter s5 = this.activity.detailsAdapter;
            // Wraps past the end, e.g. with 5 items position 4 gives 5, which becomes 0.
            if (now >= s5.getItemCount()) now = 0;
        } else {
            // A position equal to the item count is out of range, so it restarts at 0.
            now = 0;
        }

        ViewPager2 w2 = this.activity.viewPager2;
        w2.setCurrentItem(now);
        DetailsAdapter s6 = this.activity.detailsAdapter;
        // Reads the wrapped index, never one past the end.
        Item x = s6.getItem(now);

        DetailsActivity detailsActivity = this.activity;
        DetailsActivity.playSound(detailsActivity, detailsActivity.appUtils.getTurkishName(x), x.itemId);
    }
}
