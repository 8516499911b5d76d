/*
 * Routes a view click by kind to one of two activities: kind 0 casts target to DetailsActivity and
 * hands a new PreviousPageAction to its appUtils.showInterstitialThenRun, and every other kind
 * casts target to RandomActivity and calls its onBackPressed.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener holding a single activity reference; {@code kind} selects the action.
 */
public final class ActionClickListener implements
        android.view.View.OnClickListener {

    /**
     * Only 0 is tested; 1, 2 or any other value all take the default branch.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity target;

    public ActionClickListener(androidx.appcompat.app.AppCompatActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The cast inside each branch must match kind, or the click throws ClassCastException;
        // e.g. kind 0 with a RandomActivity target fails at the cast.
        switch (kind) {
            case 0: {
                com.tallevan.learnturkish.activities.DetailsActivity activity =
                        (com.tallevan.learnturkish.activities.DetailsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                app.consent.LanguageAds languageAdsUtils = activity.appUtils;
                if (languageAdsUtils != null) {
                    languageAdsUtils.showInterstitialThenRun(activity, new PreviousPageAction(activity));
                    return;
                } else {
                    // This call always throws UninitializedPropertyAccessException naming
                    // appUtils, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("appUtils");
                    throw null;
                }
            }
            default: {
                com.tallevan.learnturkish.activities.RandomActivity activity =
                        (com.tallevan.learnturkish.activities.RandomActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
        }
    }
}
