/*
 * Passes each list the observed data delivers to RandomActivity's details adapter via setItems,
 * throwing an uninitialized-property exception if detailsAdapter has not been set yet.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.tallevan.learnturkish.activities.RandomActivity;
import app.adapter.DetailsAdapter;

import java.util.List;

/**
 * Observer for handling list changes in RandomActivity.
 */
public final class RandomListObserver implements Observer {
    public final RandomActivity activity;

    public RandomListObserver(RandomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object realObject) {
        RandomActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The value is cast unchecked; a non-List throws ClassCastException, while null is handed
        // to setItems unchanged.
        List realList = (List) realObject;
        DetailsAdapter detailsAdapter = activity.detailsAdapter;
        if (detailsAdapter != null) {
            detailsAdapter.setItems(realList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("detailsAdapter");
            throw null;
        }
    }
}
