/*
 * When run, starts the details screen's animation view through the activity's binding, failing
 * with an exception if binding is still null.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.tallevan.learnturkish.activities.DetailsActivity;
import com.tallevan.learnturkish.app.exchange.ui.ActivityDetailsBinding;

/**
 * Runnable that starts the animation view of the details screen.
 */
public final class DetailsBindingRunnable implements Runnable {

    public final DetailsActivity activity;

    public DetailsBindingRunnable(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DetailsActivity activity = this.activity;
        // Fails with an exception naming "this$0" if the activity reference is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityDetailsBinding activityDetailsBinding = activity.binding;
        if (activityDetailsBinding != null) {
            activityDetailsBinding.animationView.start();
        } else {
            // Always throws, naming the binding property; the throw after it only lets this path
            // end without a return.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
