/*
 * Flips the held bottom sheet on click: an expanded sheet is hidden, and a sheet in any other
 * state is expanded.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

/** Toggles the bottom sheet between expanded and hidden. */
public final class BottomSheetToggleListener implements android.view.View.OnClickListener {

    public final com.google.android.material.bottomsheet.BottomSheetBehavior<?> behavior;

    @Override
    public final void onClick(android.view.View it) {
        com.google.android.material.bottomsheet.BottomSheetBehavior<?> behavior = this.behavior;
        Intrinsics.checkNotNullParameter(behavior, "$bottomSheetBehavior");
        int state = behavior.getState();
        // Only STATE_EXPANDED counts as open; collapsed, half-expanded, dragging, settling and
        // hidden all lead to STATE_EXPANDED. So a collapsed sheet expands on the first click and
        // hides on the second.
        if (state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN);
        } else {
            behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public BottomSheetToggleListener(com.google.android.material.bottomsheet.BottomSheetBehavior<?> bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }
}
