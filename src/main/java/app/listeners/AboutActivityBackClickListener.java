/*
 * Closes the About screen from its back control by routing the click through the activity's own
 * back handling, so the result matches the system back action.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.tallevan.learnturkish.activities.AboutActivity;

public final class AboutActivityBackClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutActivityBackClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ComponentActivity componentActivity = this.activity;
        componentActivity.onBackPressed();
    }
}
