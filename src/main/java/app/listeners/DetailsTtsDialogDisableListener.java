/*
 * Writes false under the TTSDialog key into the held DetailsActivity's appUtils.prefs, whichever
 * dialog button was pressed.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.consent.LanguageAds;

/** Dialog button that turns off the TTS dialog on the details screen. */
public final class DetailsTtsDialogDisableListener implements android.content.DialogInterface.OnClickListener {
    public final com.tallevan.learnturkish.activities.DetailsActivity activity;

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        com.tallevan.learnturkish.activities.DetailsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LanguageAds appUtils = activity.appUtils;
        // An unset appUtils throws before any preference is written.
        if (appUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtils");
            throw null;
        }
        android.content.SharedPreferences.Editor editor = appUtils.prefs.edit();
        editor.putBoolean("TTSDialog", false);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // no success result comes back.
        editor.apply();
    }
    public DetailsTtsDialogDisableListener(com.tallevan.learnturkish.activities.DetailsActivity activity) {
        this.activity = activity;
    }
}
