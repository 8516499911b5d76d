/*
 * Opens a share chooser with a plain-text message. The message has the app's name as its subject
 * and a download link to its store page as its text.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tallevan.learnturkish.R;
import com.tallevan.learnturkish.activities.AboutActivity;

public final class ShareAppClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public ShareAppClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AboutActivity about = this.activity;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The subject is read from the app_name string resource, so it follows the device's
        // locale.
        intent.putExtra("android.intent.extra.SUBJECT", about.getResources().getString(R.string.app_name));
        intent.putExtra("android.intent.extra.TEXT",
                "Download App: https://play.google.com/store/apps/details?id=com.example.languageapp");
        about.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
