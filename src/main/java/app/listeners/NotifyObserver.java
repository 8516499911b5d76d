package app.listeners;

import androidx.lifecycle.Observer;

import com.tallevan.learnturkish.activities.NotifyActivity;
import app.consent.LanguageAds;
import app.dao.Item;
import com.tallevan.learnturkish.app.exchange.ui.ActivitySliderDetailsBinding;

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
        int i = NotifyActivity.DEFAULT_VALUE;
        g8.j_2.e(activity, "this$0");
        Item item = (Item) realObject;
        g8.j_2.d(item, "t");
        activity.item = item;
        LanguageAds languageAds = activity.appUtils;
        if (languageAds == null) {
            g8.j_2.h("appUtils");
            throw null;
        }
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
