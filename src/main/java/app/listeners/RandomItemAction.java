/*
 * Shares the pair of the card now shown on the random screen as plain text through the system
 * chooser. The text is the pair's first and second strings joined by " --> ".
 */
package app.listeners;

import android.content.Intent;

import app.callbacks.ActionCallback;
import app.dao.Item;

import com.tallevan.learnturkish.activities.RandomActivity;

import kotlin.Pair;

/** Shares the current card's pair, "first --> second", through a chooser. */
public final class RandomItemAction implements ActionCallback {
    public final RandomActivity activity;

    public RandomItemAction(RandomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // The adapter is indexed at the pager's current page, so this throws if the adapter has no
        // items yet.
        Item item = activity.detailsAdapter.getItem(activity.viewPager2.getCurrentItem());
        Pair<String, String> pair = activity.appUtils.buildItemPair(item);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, pair.getFirst() + " --> " + pair.getSecond());
        // The chooser is shown even when a default app for plain text is set.
        activity.startActivity(Intent.createChooser(sendIntent, "Share via :"));
    }
}
