/*
 * On an action, reads the page ViewPager2 is showing, looks up that item in the details adapter,
 * and asks DetailsActivity.playSound to speak its Turkish name, passing the item id along.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

import com.tallevan.learnturkish.activities.DetailsActivity;
import app.adapter.DetailsAdapter;
import app.callbacks.ActionCallback;
import app.consent.LanguageAds;
import app.dao.Item;

/**
 * Navigation callback for handling item sharing actions in Details Activity.
 */
public final class DetailsNavigationCallback implements ActionCallback {

    public final DetailsActivity activity;

    public DetailsNavigationCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        DetailsActivity activity = this.activity;
        DetailsAdapter detailsAdapter = activity.detailsAdapter;
        // Properties are checked in order detailsAdapter, viewPager2, appUtils; the first one
        // still null raises an uninitialized-property exception with its name.
        if (detailsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsAdapter");
            throw null;
        }
        ViewPager2 viewPager2 = activity.viewPager2;
        if (viewPager2 != null) {
            // The pager's current position is used directly as the adapter index.
            Item item = detailsAdapter.getItem(viewPager2.getCurrentItem());
            DetailsActivity activity2 = this.activity;
            LanguageAds languageAds = activity2.appUtils;
            if (languageAds != null) {
                String turkish = languageAds.getTurkishName(item);
                String id = item.itemId;
                // playSound is called as a static method with the activity passed in first.
                DetailsActivity.playSound(activity2, turkish, id);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("appUtils");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
        throw null;
    }
}
