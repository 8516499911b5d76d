package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.DetailsAdapter;
import app.callbacks.ActionCallback;
import app.dao.Item;

import com.tallevan.learnturkish.activities.DetailsActivity;

/**
 * Steps the details pager back one page and speaks the item that becomes current.
 */
public final class PreviousPageAction implements ActionCallback {
    public final DetailsActivity activity;

    public PreviousPageAction(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        ViewPager2 w = this.activity.viewPager2;
        this.activity.currentPosition = w.getCurrentItem();
        int now = this.activity.currentPosition - 1;
        DetailsAdapter s = this.activity.detailsAdapter;
        // On the first page the target is -1, so it clamps to 0 and stays; a stale position equal
        // to the count also falls back to 0.
        if (this.activity.currentPosition == s.getItemCount() || now == -1) now = 0;

        ViewPager2 w2 = this.activity.viewPager2;
        w2.setCurrentItem(now);
        DetailsAdapter s2 = this.activity.detailsAdapter;
        Item x = s2.getItem(now);

        DetailsActivity detailsActivity = this.activity;
        // Uses the clamped index, so the item spoken always matches the page shown.
        DetailsActivity.playSound(detailsActivity, detailsActivity.appUtils.getTurkishName(x), x.itemId);
    }
}
