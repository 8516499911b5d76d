/*
 * Passes the held DetailsActivity, and a new NextPageAction built on it, to the activity's
 * appUtils.showInterstitialThenRun.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.consent.LanguageAds;

import com.tallevan.learnturkish.activities.DetailsActivity;

/** Shows an interstitial on the details screen, then runs NextPageAction. */
public final class ShowDialogClickListener implements View.OnClickListener {
    public final com.tallevan.learnturkish.activities.DetailsActivity activity;
    @Override public final void onClick(View view) {
        com.tallevan.learnturkish.activities.DetailsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LanguageAds appUtils = activity.appUtils;
        // An unset appUtils throws UninitializedPropertyAccessException before any NextPageAction
        // is created.
        if (appUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtils");
            throw null;
        }
        // A fresh NextPageAction is made on each click.
        appUtils.showInterstitialThenRun(activity, new NextPageAction(activity));
    }
    public ShowDialogClickListener(com.tallevan.learnturkish.activities.DetailsActivity activity) {
        this.activity = activity;
    }
}
