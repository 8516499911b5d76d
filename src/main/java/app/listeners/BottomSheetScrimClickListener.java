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
        int defaultValue = com.tallevan.learnturkish.activities.MainActivity.defaultValue;
        Intrinsics.checkNotNullParameter(behavior, "$bottomSheetBehavior");
        Intrinsics.checkNotNullParameter(scrim, "$scrim");
        // Hides the sheet (state 5) and the scrim (GONE, 8) together so the scrim never stays over
        // a hidden sheet.
        behavior.setState(5);
        scrim.setVisibility(8);
    }
    public BottomSheetScrimClickListener(com.google.android.material.bottomsheet.BottomSheetBehavior<?> bottomSheetBehavior, android.widget.FrameLayout frameLayout) {
        this.behavior = bottomSheetBehavior;
        this.scrim = frameLayout;
    }
}
