/*
 * Handles a click for one of two screens chosen by the kind code. Kind 0 expects the About screen
 * and opens the app's store page through a view intent. Any other kind expects the Notify screen
 * and has it speak the Turkish name of its notified item, passing that item's id along.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tallevan.learnturkish.activities.AboutActivity;
import com.tallevan.learnturkish.activities.NotifyActivity;

public final class StoreOrNotifyClickListener implements View.OnClickListener {
    // 0: store page link on the About screen; otherwise play the item on the Notify screen
    public final int kind;
    public final AppCompatActivity target;

    public StoreOrNotifyClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Only the Context methods are needed, yet the cast still requires an
                // AboutActivity when kind is 0.
                Context about = (AboutActivity) target;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.languageapp"));
                about.startActivity(intent);
                return;
            }
            default: {
                NotifyActivity notify = (NotifyActivity) target;
                // itemNotify must be set before any click, because both its name and its id are
                // read here.
                String text = notify.appUtils.getTurkishName(notify.itemNotify);
                notify.speakText(text, notify.itemNotify.itemId);
                return;
            }
        }
    }
}
