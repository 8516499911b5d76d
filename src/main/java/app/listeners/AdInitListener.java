/*
 * Runs once ads initialization reports back: it reads MainActivity's appUtils, then its binding,
 * and passes binding.appBarMain.adView to appUtils.showBanner.
 */
package app.listeners;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.consent.LanguageAds;
import app.exchange.ui.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

/** Shows the banner in MainActivity's ad view when called back. */
public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * The activity must have both appUtils and binding set by the time this callback fires, or the
     * callback throws.
     */
    public final com.tallevan.learnturkish.activities.MainActivity activity;
    @Override
    public final void onInitializationComplete(InitializationStatus initStatus) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        LanguageAds languageAdsUtils = this.activity.appUtils;
        // appUtils is checked first, so if both are unset the exception names appUtils and not
        // binding.
        if (languageAdsUtils != null) {
            ActivityMainBinding mainBinding = this.activity.binding;
            if (mainBinding != null) {
                AdView adView = mainBinding.appBarMain.adView;
                // Throws if the binding's adView is null, so showBanner is never given null.
                Intrinsics.checkNotNullExpressionValue(adView, "binding.appBarMain.adView");
                languageAdsUtils.showBanner(adView);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appUtils");
            throw null;
        }
    }

    public AdInitListener(com.tallevan.learnturkish.activities.MainActivity activity) {
        this.activity = activity;
    }
}
