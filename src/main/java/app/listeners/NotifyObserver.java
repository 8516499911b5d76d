/*
 * Receives Item updates for NotifyActivity, keeps the latest in itemNotify, and shows it:
 * appUtils.buildItemPair splits the item into two strings, the first set as the phrase view's
 * Turkish text and the second as its localized text.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.tallevan.learnturkish.activities.NotifyActivity;
import app.consent.LanguageAds;
import app.dao.Item;
import databinding.ActivitySliderDetailsBinding;

/**
 * Observes Notification Details.
 */
public final class NotifyObserver implements Observer {

    public final NotifyActivity activity;

    public NotifyObserver(NotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object realObject) {
        NotifyActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The cast expects an Item; another type throws ClassCastException, and a null value fails
        // the check that follows with the name "t".
        Item item = (Item) realObject;
        Intrinsics.checkNotNullExpressionValue(item, "t");
        // Stored before appUtils and binding are checked, so itemNotify is updated even if a later
        // check throws.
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
        // binding is read and checked again before the second text is set.
        ActivitySliderDetailsBinding activitySliderDetailsBinding2 = activity.binding;
        if (activitySliderDetailsBinding2 != null) {
            activitySliderDetailsBinding2.contentNotify.phraseView.setLocalizedText(buildItemPair.getSecond());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
