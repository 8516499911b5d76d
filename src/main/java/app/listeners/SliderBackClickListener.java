/*
 * Calls onBackPressed on the held SliderDetailsActivity, whichever view was clicked.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.tallevan.learnturkish.activities.SliderDetailsActivity;

/** Back button listener for the slider details screen. */
public final class SliderBackClickListener implements android.view.View.OnClickListener {
    /**
     * The activity stays referenced for as long as the listener is attached.
     */
    public final com.tallevan.learnturkish.activities.SliderDetailsActivity activity;
    @Override public final void onClick(android.view.View view) {
        com.tallevan.learnturkish.activities.SliderDetailsActivity activity = this.activity;
        // Throws before onBackPressed if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
    public SliderBackClickListener(com.tallevan.learnturkish.activities.SliderDetailsActivity activity) {
        this.activity = activity;
    }
}
