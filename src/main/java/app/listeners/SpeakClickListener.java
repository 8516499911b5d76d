/*
 * Routes a view click by kind to showInterstitialThenRun on the target's appUtils. Kind 0 treats
 * target as DetailsActivity and passes a new DetailsNavigationCallback. Every other kind treats
 * target as RandomActivity and passes a new PreviousPageListener. Each branch throws if appUtils
 * is unset, and a target that does not match the kind's cast throws ClassCastException.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener holding a single activity reference; {@code kind} selects the action.
 */
public final class SpeakClickListener implements
        android.view.View.OnClickListener {

    /**
     * Only 0 is tested; 1 or any other value takes the RandomActivity branch.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity target;

    public SpeakClickListener(androidx.appcompat.app.AppCompatActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                com.tallevan.learnturkish.activities.DetailsActivity activity =
                        (com.tallevan.learnturkish.activities.DetailsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                app.consent.LanguageAds languageAdsUtils = activity.appUtils;
                if (languageAdsUtils != null) {
                    languageAdsUtils.showInterstitialThenRun(activity, new DetailsNavigationCallback(activity));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUtils");
                    throw null;
                }
            }
            default: {
                com.tallevan.learnturkish.activities.RandomActivity activity =
                        (com.tallevan.learnturkish.activities.RandomActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                app.consent.LanguageAds languageAdsUtils = activity.appUtils;
                if (languageAdsUtils != null) {
                    // PreviousPageListener's onAction steps the pager back one page, staying at 0
                    // on the first page, and speaks that item.
                    languageAdsUtils.showInterstitialThenRun(activity, new PreviousPageListener(activity));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUtils");
                    throw null;
                }
            }
        }
    }
}
