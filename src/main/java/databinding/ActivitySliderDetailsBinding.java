/*
 * Inflates activity_notify and collects the views the phrase screens use: the toolbar, the two
 * speak buttons and, through ContentNotify, the PhraseView and the banner. The lookups for
 * ContentNotify run inside the included content view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.tallevan.learnturkish.R;
import com.tallevan.learnturkish.utils.PhraseView;

/**
 * View binding of activity_notify (the daily phrase and the slider's item screens), with its
 * include content_notify.
 */
public final class ActivitySliderDetailsBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final ContentNotify contentNotify;
    public final View storeButton;
    public final View actionButton;

    private ActivitySliderDetailsBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.contentNotify = new ContentNotify(rootView.findViewById(R.id.content_notify));
        // storeButton is the view with id speakSecond and actionButton the one with id speakFirst;
        // the screens attach their listeners through these field names.
        this.storeButton = rootView.findViewById(R.id.speakSecond);
        this.actionButton = rootView.findViewById(R.id.speakFirst);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root's own layout attributes are not applied here; the caller
     * sets getRoot() as its content view.
     */
    public static ActivitySliderDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivitySliderDetailsBinding(inflater.inflate(R.layout.activity_notify, null, false));
    }

    /** View binding of content_notify. */
    public static final class ContentNotify {
        public final PhraseView phraseView;
        public final AdView adView;

        ContentNotify(View rootView) {
            // In content_notify the phrase view has the id Text.
            this.phraseView = rootView.findViewById(R.id.Text);
            this.adView = rootView.findViewById(R.id.adView);
        }
    }
}
