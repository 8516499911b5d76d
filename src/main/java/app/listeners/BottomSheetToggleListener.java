package app.listeners;

/** Toggles the bottom sheet between expanded and hidden. */
public final class BottomSheetToggleListener implements android.view.View.OnClickListener {

    public final com.google.android.material.bottomsheet.BottomSheetBehavior<?> behavior;

    @Override
    public final void onClick(android.view.View it) {
        com.google.android.material.bottomsheet.BottomSheetBehavior<?> behavior = this.behavior;
        int defaultValue = com.tallevan.learnturkish.activities.MainActivity.defaultValue;
        g8.j_2.e(behavior, "$bottomSheetBehavior");
        int state = behavior.J;
        // State 3 (expanded) goes to 5 (hidden); every other state, including collapsed, goes to
        // 3.
        if (state == 3) {
            behavior.C(5);
        } else {
            behavior.C(3);
        }
    }

    public BottomSheetToggleListener(com.google.android.material.bottomsheet.BottomSheetBehavior<?> bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }
}
