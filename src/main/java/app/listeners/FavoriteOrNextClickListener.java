/*
 * Serves two screens through one click handler chosen by type. With type 0 the target is a
 * DetailsActivity: the visible item's fav flag is flipped through the view model and the Fav view
 * plays a bounce. Any other type treats the target as a RandomActivity and has appUtils show an
 * interstitial before running a NextPageListener. The target's actual class must match the type,
 * since each branch casts it.
 */
package app.listeners;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.tallevan.learnturkish.R;
import com.tallevan.learnturkish.activities.DetailsActivity;
import com.tallevan.learnturkish.activities.RandomActivity;
import app.adapter.DetailsAdapter;
import app.consent.DampedCosineInterpolator;
import app.consent.LanguageAds;
import app.dao.Item;
import com.tallevan.learnturkish.app.exchange.ui.ActivityDetailsBinding;
import app.viewmodel.DetailsActivityViewModel;

/**
 * Click Listener class handling add to Favourites and moving on to the next random item.
 */
public final class FavoriteOrNextClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for favourite toggling, every other value for moving to the
     * next item.
     */
    public final int type;
    /**
     * Held as the common base type and cast in onClick; a mismatched class throws
     * ClassCastException there.
     */
    public final androidx.appcompat.app.AppCompatActivity target;

    public FavoriteOrNextClickListener(androidx.appcompat.app.AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View clickView) {
        switch (type) {
            // Listing the default branch before case 0 changes nothing about matching; it returns
            // or throws, so it never falls into case 0.
            default:
                RandomActivity activity = (RandomActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LanguageAds languageAds = activity.appUtils;
                if (languageAds != null) {
                    languageAds.showInterstitialThenRun(activity, new NextPageListener(activity));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUtils");
                    throw null;
                }


            case 0:
                DetailsActivity activity2 = (DetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                DetailsAdapter detailsAdapter = activity2.detailsAdapter;
                if (detailsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detailsAdapter");
                    throw null;
                }
                ViewPager2 viewPager2 = activity2.viewPager2;
                if (viewPager2 != null) {
                    Item item = detailsAdapter.getItem(viewPager2.getCurrentItem());
                    // Flip rule: "0" becomes "1"; "1", any other text, or null becomes "0".
                    String str = StringsKt.equals(item.fav, "0", false) ? "1" : "0";
                    DetailsActivityViewModel detailsActivityViewModel = activity2.viewModel;
                    if (detailsActivityViewModel != null) {
                        String str2 = item.itemId;
                        Intrinsics.checkNotNullParameter(str2, "itmID");
                        // The update is sent before appUtils and binding are checked, so if either
                        // is still null the change is already requested when the exception is
                        // thrown.
                        detailsActivityViewModel.updateItem(str2, str);
                        LanguageAds languageAds2 = activity2.appUtils;
                        if (languageAds2 != null) {
                            ActivityDetailsBinding activityDetailsBinding = activity2.binding;
                            if (activityDetailsBinding != null) {
                                View favView = activityDetailsBinding.Fav;
                                Intrinsics.checkNotNullExpressionValue(favView, "binding.Fav");
                                // The animation is loaded with appUtils' context rather than the
                                // activity itself.
                                Animation loadAnimation = AnimationUtils.loadAnimation(languageAds2.context, R.anim.bounce);
                                Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(mContext, R.anim.bounce)");
                                // Overrides the resource's duration to 2000 ms and swaps in the
                                // damped cosine interpolator before starting it on the Fav view.
                                loadAnimation.setDuration(2000L);
                                loadAnimation.setInterpolator(new DampedCosineInterpolator());
                                favView.startAnimation(loadAnimation);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("appUtils");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                throw null;


        }
    }
}
