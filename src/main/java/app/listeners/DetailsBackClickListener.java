/*
 * Calls onBackPressed on the held DetailsActivity, whichever view was clicked.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom back-navigation button handler for the details screen.
 */
public final class DetailsBackClickListener implements android.view.View.OnClickListener {
    public final com.tallevan.learnturkish.activities.DetailsActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        com.tallevan.learnturkish.activities.DetailsActivity it = this.activity;
        // Throws before onBackPressed if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(it, "this$0");
        it.onBackPressed();
    }

    public DetailsBackClickListener(com.tallevan.learnturkish.activities.DetailsActivity activity) {
        this.activity = activity;
    }
}
