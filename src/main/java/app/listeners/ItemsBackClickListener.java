/*
 * Routes a click on the item list screen's back control to the activity's onBackPressed, so it
 * behaves like the system back action.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.tallevan.learnturkish.activities.ItemsActivity;

public final class ItemsBackClickListener implements View.OnClickListener {
    public final ItemsActivity activity;

    public ItemsBackClickListener(ItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ComponentActivity componentActivity = this.activity;
        componentActivity.onBackPressed();
    }
}
