/*
 * Shows each Item delivered to SliderDetailsActivity: the item is saved in itemNotify, turned by
 * appUtils.buildItemPair into a pair of strings, and the pair's first and second values go to the
 * phrase view's Turkish and localized text in that order.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.tallevan.learnturkish.activities.SliderDetailsActivity;
import app.consent.LanguageAds;
import app.dao.Item;
import databinding.ActivitySliderDetailsBinding;

/**
 * Observes Slider Details.
 */
public final class SliderDetailsObserver implements Observer {

    public final SliderDetailsActivity activity;

    public SliderDetailsObserver(SliderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object realObject) {
        SliderDetailsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A wrong type fails the cast; a null item fails the next check, whose message names "t".
        Item item = (Item) realObject;
        Intrinsics.checkNotNullExpressionValue(item, "t");
        // Assigned before the appUtils and binding checks, so it holds the new item even when one
        // of them throws.
        activity.itemNotify = item;
        LanguageAds languageAds = activity.appUtils;
        if (languageAds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtils");
            throw null;
        }
        kotlin.Pair<String, String> buildItemPair = languageAds.buildItemPair(item);
        ActivitySliderDetailsBinding activitySliderDetailsBinding = activity.binding;
        if (activitySliderDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activitySliderDetailsBinding.contentNotify.phraseView.setTurkishText(buildItemPair.getFirst());
        // binding is fetched and checked a second time before the localized text is written.
        ActivitySliderDetailsBinding activitySliderDetailsBinding2 = activity.binding;
        if (activitySliderDetailsBinding2 != null) {
            activitySliderDetailsBinding2.contentNotify.phraseView.setLocalizedText(buildItemPair.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
