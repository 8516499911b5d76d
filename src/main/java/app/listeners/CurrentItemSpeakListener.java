package app.listeners;

/** Speaks the item on RandomActivity's current page. */
public final class CurrentItemSpeakListener implements app.callbacks.ActionCallback {
    public final com.tallevan.learnturkish.activities.RandomActivity activity;

    @Override // app.callbacks.ActionCallback
    public final void onAction() {
        com.tallevan.learnturkish.activities.RandomActivity activity = this.activity;
        app.adapter.DetailsAdapter detailsAdapter = activity.detailsAdapter;
        if (detailsAdapter == null) {
            g8.j_2.h("detailsAdapter");
            throw null;
        }
        androidx.viewpager2.widget.ViewPager2 viewPager2 = activity.viewPager2;
        if (viewPager2 == null) {
            g8.j_2.h("viewPager2");
            throw null;
        }
        // The item comes from the pager's live position, not the stored currentPosition.
        app.dao.Item item = detailsAdapter.getItem(viewPager2.getCurrentItem());
        app.consent.LanguageAds appUtils = activity.appUtils;
        if (appUtils == null) {
            g8.j_2.h("appUtils");
            throw null;
        }
        com.tallevan.learnturkish.activities.RandomActivity.speakText(activity, appUtils.getTurkishName(item), item.itemId);
    }
    public CurrentItemSpeakListener(com.tallevan.learnturkish.activities.RandomActivity activity) {
        this.activity = activity;
    }
}
