/*
 * Moves RandomActivity's pager forward one page and speaks the item it lands on. First the current
 * page is stored in the activity's currentPosition. Then the next index is derived from
 * detailsAdapter's item count and the pager is set to it. Last, that item is read from the
 * adapter, and getTurkishName's result for it, with its itemId, goes to RandomActivity.speakText.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

/** Moves RandomActivity's pager forward one page, wrapping to the first, and speaks that item. */
public final class NextPageListener implements app.callbacks.ActionCallback {
    public final com.tallevan.learnturkish.activities.RandomActivity activity;

    @Override // app.callbacks.ActionCallback
    public final void onAction() {
        com.tallevan.learnturkish.activities.RandomActivity activity = this.activity;
        androidx.viewpager2.widget.ViewPager2 viewPager2 = activity.viewPager2;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        // currentPosition is refreshed from the pager on each call, so it also follows swipes made
        // since the last call.
        activity.currentPosition = viewPager2.getCurrentItem();
        int position = activity.currentPosition;
        int next = position + 1;
        app.adapter.DetailsAdapter detailsAdapter = activity.detailsAdapter;
        if (detailsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsAdapter");
            throw null;
        }
        // With 5 items, page 2 gives 3, while page 4 gives 5, which is not below 5 and wraps to 0.
        // A position equal to the item count also goes to 0.
        if (position != detailsAdapter.getItemCount()) {
            app.adapter.DetailsAdapter currentAdapter = activity.detailsAdapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("detailsAdapter");
                throw null;
            }
            if (next >= currentAdapter.getItemCount()) {
                next = 0;
            }
        } else {
            next = 0;
        }
        androidx.viewpager2.widget.ViewPager2 pager = activity.viewPager2;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        pager.setCurrentItem(next);
        app.adapter.DetailsAdapter adapter = activity.detailsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsAdapter");
            throw null;
        }
        // The item is looked up by next directly rather than through the pager's current item.
        app.dao.Item item = adapter.getItem(next);
        app.consent.LanguageAds appUtils = activity.appUtils;
        if (appUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtils");
            throw null;
        }
        com.tallevan.learnturkish.activities.RandomActivity.speakText(activity, appUtils.getTurkishName(item), item.itemId);
    }
    public NextPageListener(com.tallevan.learnturkish.activities.RandomActivity activity) {
        this.activity = activity;
    }
}
