/*
 * Speaks the item now shown in RandomActivity's pager: the page index from viewPager2 picks the
 * item in detailsAdapter, and RandomActivity.speakText receives getTurkishName's result for it
 * together with the item's itemId. Unlike NextPageListener and PreviousPageListener, it neither
 * moves the pager nor writes currentPosition.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

/** Speaks the item on RandomActivity's current page. */
public final class CurrentItemSpeakListener implements app.callbacks.ActionCallback {
    public final com.tallevan.learnturkish.activities.RandomActivity activity;

    @Override // app.callbacks.ActionCallback
    public final void onAction() {
        com.tallevan.learnturkish.activities.RandomActivity activity = this.activity;
        app.adapter.DetailsAdapter detailsAdapter = activity.detailsAdapter;
        // detailsAdapter, viewPager2 and appUtils are checked in that order, and the first unset
        // one throws before anything is spoken.
        if (detailsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsAdapter");
            throw null;
        }
        androidx.viewpager2.widget.ViewPager2 viewPager2 = activity.viewPager2;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        app.dao.Item item = detailsAdapter.getItem(viewPager2.getCurrentItem());
        app.consent.LanguageAds appUtils = activity.appUtils;
        if (appUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtils");
            throw null;
        }
        com.tallevan.learnturkish.activities.RandomActivity.speakText(activity, appUtils.getTurkishName(item), item.itemId);
    }
    public CurrentItemSpeakListener(com.tallevan.learnturkish.activities.RandomActivity activity) {
        this.activity = activity;
    }
}
