/*
 * When clicked on the random-item screen, hands a new RandomItemAction to the helper's
 * showInterstitialThenRun, which decides when that action runs.
 */
package app.listeners;

import android.view.View;

import com.tallevan.learnturkish.activities.RandomActivity;

public final class RandomShareClickListener implements View.OnClickListener {
    public final RandomActivity activity;

    public RandomShareClickListener(RandomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RandomActivity randomActivity = this.activity;
        randomActivity.appUtils.showInterstitialThenRun(randomActivity, new RandomItemAction(randomActivity));
    }
}
