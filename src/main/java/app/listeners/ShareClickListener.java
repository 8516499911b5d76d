package app.listeners;

/**
 * Click listener holding a single activity reference; {@code kind} selects the action.
 */
public final class ShareClickListener implements
        android.view.View.OnClickListener {

    public final int kind;
    public final d.h_2 target;

    public ShareClickListener(d.h_2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                com.tallevan.learnturkish.activities.MainActivity activity =
                        (com.tallevan.learnturkish.activities.MainActivity) target;
                int defaultValue = com.tallevan.learnturkish.activities.MainActivity.defaultValue;
                g8.j_2.e(activity, "this$0");
                app.exchange.ui.ActivityMainBinding activityMainBinding = activity.binding;
                if (activityMainBinding != null) {
                    // Expands the app bar with animation.
                    activityMainBinding.appBarMain.appBarLayout.d(false, true, true);
                    return;
                } else {
                    g8.j_2.h("binding");
                    throw null;
                }
            }
            default: {
                com.tallevan.learnturkish.activities.SliderDetailsActivity activity =
                        (com.tallevan.learnturkish.activities.SliderDetailsActivity) target;
                int defaultValue = com.tallevan.learnturkish.activities.SliderDetailsActivity.DEFAULT_VALUE;
                g8.j_2.e(activity, "this$0");
                app.consent.LanguageAds appUtils = activity.appUtils;
                if (appUtils == null) {
                    g8.j_2.h("appUtils");
                    throw null;
                }
                app.dao.Item item = activity.itemNotify;
                // itemNotify is read twice and each read is checked for null; a null value throws
                // before speakText runs.
                if (item != null) {
                    String turkishName = appUtils.getTurkishName(item);
                    app.dao.Item item2 = activity.itemNotify;
                    if (item2 != null) {
                        activity.speakText(turkishName, item2.itemId);
                        return;
                    } else {
                        g8.j_2.h("itemNotify");
                        throw null;
                    }
                } else {
                    g8.j_2.h("itemNotify");
                    throw null;
                }
            }
        }
    }
}
