/* Stand-in for Google Mobile Ads (not served by any registry): plain, ads are not rebuilt and nothing is fetched. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd {
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    /** Every load succeeds: the ad arrives on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports the ad shown at once, and dismissed on the main looper, as when the user closes it. */
    public void show(Activity activity) {
        // No onAdImpression is reported here; the library reports one for a shown ad.
        FullScreenContentCallback shown = callback;
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
        }
    }
}
