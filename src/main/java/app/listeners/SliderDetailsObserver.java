package app.listeners;

import androidx.lifecycle.Observer;

import com.tallevan.learnturkish.activities.SliderDetailsActivity;
import app.consent.LanguageAds;
import app.dao.Item;
import com.tallevan.learnturkish.app.exchange.ui.ActivitySliderDetailsBinding;

/**
 * Observes Slider Details.
 */
public final class SliderDetailsObserver implements Observer {

    public final SliderDetailsActivity activity;

    public SliderDetailsObserver(SliderDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Caches the received Item on the activity, then fills both text fields of the Turkish view
     * from the pair built for it. Throws if appUtils or binding is still unset, so it must only
     * fire after the activity has assigned both.
     */
    @Override
    public final void onChanged(Object realObject) {
        SliderDetailsActivity activity = this.activity;
        int i = SliderDetailsActivity.DEFAULT_VALUE;
        g8.j_2.e(activity, "this$0");
        Item item = (Item) realObject;
        g8.j_2.d(item, "t");
        activity.item = item;
        LanguageAds languageAds = activity.appUtils;
        if (languageAds == null) {
            g8.j_2.h("appUtils");
            throw null;
        }
        // The first slot of the pair goes to the Turkish text and the second to the localized
        // text.
        v7.h_2 buildItemPair = languageAds.buildItemPair(item);
        ActivitySliderDetailsBinding activitySliderDetailsBinding = activity.binding;
        if (activitySliderDetailsBinding == null) {
            g8.j_2.h("binding");
            throw null;
        }
        activitySliderDetailsBinding.content.turkishView.setTurkishText((String) buildItemPair.t);
        ActivitySliderDetailsBinding activitySliderDetailsBinding2 = activity.binding;
        if (activitySliderDetailsBinding2 != null) {
            activitySliderDetailsBinding2.content.turkishView.setLocalizedText((String) buildItemPair.u);
        } else {
            g8.j_2.h("binding");
            throw null;
        }
    }
}
