/*
 * Moves RandomActivity's pager back one page and speaks the item there. The current page is saved
 * into currentPosition, the previous index is derived, the pager is set to it, and
 * getTurkishName's result for that item, with its itemId, goes to RandomActivity.speakText.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

/** Moves RandomActivity's pager back one page and speaks that item. */
public final class PreviousPageListener implements app.callbacks.ActionCallback {
    public final com.tallevan.learnturkish.activities.RandomActivity activity;

    @Override // app.callbacks.ActionCallback
    public final void onAction() {
        com.tallevan.learnturkish.activities.RandomActivity activity = this.activity;
        androidx.viewpager2.widget.ViewPager2 viewPager2 = activity.viewPager2;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        // Stored before the index is derived, so currentPosition holds the page being left, not
        // the page moved to.
        activity.currentPosition = viewPager2.getCurrentItem();
        int position = activity.currentPosition;
        int previous = position - 1;
        app.adapter.DetailsAdapter detailsAdapter = activity.detailsAdapter;
        if (detailsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsAdapter");
            throw null;
        }
        // Unlike NextPageListener, there is no wrap to the last page: page 3 gives 2, page 0 gives
        // 0 and speaks the first item again, and a position equal to the item count also gives 0.
        if (position == detailsAdapter.getItemCount() || previous == -1) {
            previous = 0;
        }
        androidx.viewpager2.widget.ViewPager2 pager = activity.viewPager2;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        pager.setCurrentItem(previous);
        app.adapter.DetailsAdapter adapter = activity.detailsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsAdapter");
            throw null;
        }
        // The item is looked up by previous directly, the same index the pager was set to.
        app.dao.Item item = adapter.getItem(previous);
        app.consent.LanguageAds appUtils = activity.appUtils;
        if (appUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtils");
            throw null;
        }
        com.tallevan.learnturkish.activities.RandomActivity.speakText(activity, appUtils.getTurkishName(item), item.itemId);
    }
    public PreviousPageListener(com.tallevan.learnturkish.activities.RandomActivity activity) {
        this.activity = activity;
    }
}
