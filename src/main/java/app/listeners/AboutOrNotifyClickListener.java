/*
 * Handles a click for one of two screens, picked by the kind code given at construction. With kind
 * 0 the target must be the About screen, and the click opens the developer's store page. That page
 * opens in the store app when its package is installed, or in another viewer otherwise. Any other
 * kind treats the target as the Notify screen and restarts the app at the post-start screen in a
 * fresh task.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tallevan.learnturkish.activities.AboutActivity;
import com.tallevan.learnturkish.activities.NotifyActivity;
import com.tallevan.learnturkish.activities.PostStartActivity;

import java.util.Objects;

public final class AboutOrNotifyClickListener implements View.OnClickListener {
    // 0: developer page link on the About screen; otherwise continue from the Notify screen
    public final int kind;
    public final AppCompatActivity target;

    public AboutOrNotifyClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if kind 0 is paired with an activity other
                // than AboutActivity.
                AboutActivity about = (AboutActivity) target;
                String pkg = about.marketPackage;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                boolean installed = false;
                try {
                    ApplicationInfo applicationInfo = about.getPackageManager().getApplicationInfo(pkg, 0);
                    // The flag becomes true only when the lookup finds the package. A
                    // NameNotFoundException leaves it false.
                    installed = Objects.equals(applicationInfo.packageName, pkg);
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (!installed) {
                    Log.d("LOG_TAG", "No Android Market");
                    about.finish();
                } else {
                    // Setting the package limits the view intent to the store app, so no other
                    // handler is offered.
                    intent.setPackage(pkg);
                    Log.d("LOG_TAG", "Android Market Installed");
                }
                try {
                    about.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The toast duration 0 is Toast.LENGTH_SHORT, and its text is the exception's
                    // own message.
                    Toast.makeText(about, e.getMessage(), 0).show();
                }
                return;
            }
            default: {
                NotifyActivity notify = (NotifyActivity) target;
                Intent intent = new Intent(notify, PostStartActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // going back from the post-start screen does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notify.startActivity(intent);
                notify.finish();
                return;
            }
        }
    }
}
