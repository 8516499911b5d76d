/*
 * Writes false under the TTSDialog key into the held RandomActivity's appUtils.prefs, whichever
 * dialog button was pressed.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.consent.LanguageAds;

/** Dialog button that turns off the TTS dialog. */
public final class TtsDialogDisableListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Does the same write as DetailsTtsDialogDisableListener, to the same TTSDialog key, but
     * through RandomActivity.
     */
    public final com.tallevan.learnturkish.activities.RandomActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialog, int which) {
        com.tallevan.learnturkish.activities.RandomActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LanguageAds appUtils = activity.appUtils;
        // A null appUtils throws before any preference is written.
        if (appUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtils");
            throw null;
        }
        android.content.SharedPreferences.Editor editor = appUtils.prefs.edit();
        editor.putBoolean("TTSDialog", false);
        // apply changes the in-memory value at once and writes to disk in the background without
        // reporting failure.
        editor.apply();
    }
    public TtsDialogDisableListener(com.tallevan.learnturkish.activities.RandomActivity activity) {
        this.activity = activity;
    }
}
