package app.listeners;

import com.google.android.gms.ads.AdView;

import app.consent.LanguageAds;
import app.exchange.ui.ActivityMainBinding;

/** Shows the banner in MainActivity's ad view when called back. */
public final class AdInitListener implements n3.b_2 {
    public final com.tallevan.learnturkish.activities.MainActivity activity;
    @Override // n3.b_2
    public final void a(n3.a_2 initStatus) {
        // Throws if the captured activity is null.
        g8.j_2.e(this.activity, "this$0");
        // Both appUtils and binding must be set when this runs; either one missing throws instead
        // of skipping the banner.
        LanguageAds languageAdsUtils = this.activity.appUtils;
        if (languageAdsUtils != null) {
            ActivityMainBinding mainBinding = this.activity.binding;
            if (mainBinding != null) {
                AdView adView = mainBinding.appBarMain.adView;
                g8.j_2.d(adView, "binding.appBarMain.adView");
                // initStatus is not read; the banner is shown whatever status comes back.
                languageAdsUtils.showBanner(adView);
                return;
            } else {
                g8.j_2.h("binding");
                throw null;
            }
        } else {
            g8.j_2.h("appUtils");
            throw null;
        }
    }

    public AdInitListener(com.tallevan.learnturkish.activities.MainActivity activity) {
        this.activity = activity;
    }
}
