/*
 * Opens a chooser to send a help request by email from the About screen, prefilled with a fixed
 * recipient, a subject and an opening line.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tallevan.learnturkish.activities.AboutActivity;

public final class HelpEmailClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public HelpEmailClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.activity;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/email");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@example.com"});
        intent.putExtra("android.intent.extra.SUBJECT", "Help:");
        intent.putExtra("android.intent.extra.TEXT", "Dear ...,");
        // The chooser shows the given title above the apps that accept this send intent.
        context.startActivity(Intent.createChooser(intent, "Ask for help:"));
    }
}
