/*
 * Handles clicks on a scrim over a bottom sheet: any click sets the held behavior to STATE_HIDDEN
 * and then sets the held FrameLayout to GONE.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

/** Scrim click listener that hides the bottom sheet and the scrim. */
public final class BottomSheetScrimClickListener implements android.view.View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetBehavior<?> behavior;
    public final android.widget.FrameLayout scrim;
    @Override
    public final void onClick(android.view.View it) {
        com.google.android.material.bottomsheet.BottomSheetBehavior<?> behavior = this.behavior;
        android.widget.FrameLayout scrim = this.scrim;
        // Both checks throw before any state changes if either field was constructed with null.
        Intrinsics.checkNotNullParameter(behavior, "$bottomSheetBehavior");
        Intrinsics.checkNotNullParameter(scrim, "$scrim");
        behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN);
        // GONE, unlike INVISIBLE, also removes the scrim from layout, so it takes no space until
        // it is made visible again.
        scrim.setVisibility(android.view.View.GONE);
    }
    public BottomSheetScrimClickListener(com.google.android.material.bottomsheet.BottomSheetBehavior<?> bottomSheetBehavior, android.widget.FrameLayout frameLayout) {
        this.behavior = bottomSheetBehavior;
        this.scrim = frameLayout;
    }
}
