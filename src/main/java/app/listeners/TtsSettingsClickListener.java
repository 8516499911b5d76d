/*
 * Handles a dialog button on the random-item screen by opening the system text-to-speech settings.
 * If that screen cannot be started, it shows a short toast with the tts_dialog_error text instead.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.tallevan.learnturkish.R;
import com.tallevan.learnturkish.activities.RandomActivity;

public final class TtsSettingsClickListener implements DialogInterface.OnClickListener {
    public final RandomActivity activity;

    public TtsSettingsClickListener(RandomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RandomActivity randomActivity = this.activity;
        try {
            Intent intent = new Intent();
            intent.setAction("com.android.settings.TTS_SETTINGS");
            randomActivity.startActivity(intent);
        } catch (Exception e) {
            String string = randomActivity.getResources().getString(R.string.tts_dialog_error);
            // The toast uses the application context, and the duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(randomActivity.getApplicationContext(), string, 0).show();
        }
    }
}
