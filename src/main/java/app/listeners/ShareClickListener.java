/*
 * Routes a view click by kind. Kind 0 collapses MainActivity's app bar through its binding. Every
 * other kind casts target to SliderDetailsActivity and passes getTurkishName's result for its
 * itemNotify, with that item's itemId, to the activity's speakText. A target that does not match
 * the kind's cast throws ClassCastException on click.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener holding a single activity reference; {@code kind} selects the action.
 */
public final class ShareClickListener implements
        android.view.View.OnClickListener {

    /**
     * Only 0 is tested; any other value selects the SliderDetailsActivity branch.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity target;

    public ShareClickListener(androidx.appcompat.app.AppCompatActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                com.tallevan.learnturkish.activities.MainActivity activity =
                        (com.tallevan.learnturkish.activities.MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                app.exchange.ui.ActivityMainBinding activityMainBinding = activity.binding;
                if (activityMainBinding != null) {
                    // Collapses the app bar with animation.
                    activityMainBinding.appBarMain.appbar.setExpanded(false, true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                com.tallevan.learnturkish.activities.SliderDetailsActivity activity =
                        (com.tallevan.learnturkish.activities.SliderDetailsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // appUtils is checked before itemNotify, so if both are unset the error names
                // appUtils.
                app.consent.LanguageAds appUtils = activity.appUtils;
                if (appUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUtils");
                    throw null;
                }
                app.dao.Item item = activity.itemNotify;
                if (item != null) {
                    String turkishName = appUtils.getTurkishName(item);
                    // itemNotify is read and checked again after getTurkishName, so an unset value
                    // at either read throws UninitializedPropertyAccessException naming
                    // itemNotify.
                    app.dao.Item item2 = activity.itemNotify;
                    if (item2 != null) {
                        activity.speakText(turkishName, item2.itemId);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("itemNotify");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemNotify");
                    throw null;
                }
            }
        }
    }
}
