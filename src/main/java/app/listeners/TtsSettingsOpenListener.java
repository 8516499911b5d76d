/*
 * Starts the system activity for the com.android.settings.TTS_SETTINGS action from
 * DetailsActivity, and shows a short tts_dialog_error toast if starting it throws.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.tallevan.learnturkish.R;

/**
 * Dialog callback that opens Android TTS settings.
 */
public final class TtsSettingsOpenListener implements android.content.DialogInterface.OnClickListener {
    public final com.tallevan.learnturkish.activities.DetailsActivity activity;

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        com.tallevan.learnturkish.activities.DetailsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any exception from building or starting the intent is caught, e.g.
        // ActivityNotFoundException when no activity handles the action.
        try {
            android.content.Intent intent = new android.content.Intent();
            intent.setAction("com.android.settings.TTS_SETTINGS");
            activity.startActivity(intent);
        } catch (java.lang.Exception unused) {
            java.lang.String string = activity.getResources().getString(R.string.tts_dialog_error);
            Intrinsics.checkNotNullExpressionValue(string, "this@DetailsActivity.res….string.tts_dialog_error)");
            // Duration 0 is Toast.LENGTH_SHORT, and the toast uses the application context.
            android.widget.Toast.makeText(activity.getApplicationContext(), string, 0).show();
        }
    }

    public TtsSettingsOpenListener(com.tallevan.learnturkish.activities.DetailsActivity activity) {
        this.activity = activity;
    }
}
