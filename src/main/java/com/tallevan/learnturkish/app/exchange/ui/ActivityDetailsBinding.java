/*
 * Holds the details layout's views, each found once by id at inflate time, with the
 * content_details include in its own nested holder. Several fields are named for their role rather
 * than their id: speakButton is the Play view, favoriteIcon is imageView and animationView is
 * speakBg. DetailsActivity reaches all of them through this one holder.
 */
package com.tallevan.learnturkish.app.exchange.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.tallevan.learnturkish.R;
import com.tallevan.learnturkish.utils.RippleBackground;

/**
 * View binding of activity_details (the details and random screens), with its include
 * content_details.
 */
public final class ActivityDetailsBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final ContentDetails contentDetails;
    public final View prevButton;
    public final ImageView speakButton;
    public final View ttsSettingsButton;
    public final View Fav;
    public final ImageView favoriteIcon;
    public final View shareButton;
    /**
     * The field is typed RippleBackground, so if the speakBg view is of another class, the
     * assignment throws ClassCastException at inflate.
     */
    public final RippleBackground animationView;

    private ActivityDetailsBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        // Lookups for the pager and the banner start from the include's root, so they search only
        // inside content_details.
        this.contentDetails = new ContentDetails(rootView.findViewById(R.id.content_details));
        this.prevButton = rootView.findViewById(R.id.Prev);
        this.speakButton = rootView.findViewById(R.id.Play);
        this.ttsSettingsButton = rootView.findViewById(R.id.Next);
        this.Fav = rootView.findViewById(R.id.Fav);
        this.favoriteIcon = rootView.findViewById(R.id.imageView);
        this.shareButton = rootView.findViewById(R.id.Share);
        this.animationView = rootView.findViewById(R.id.speakBg);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityDetailsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; the activity passes getRoot() to setContentView.
        return new ActivityDetailsBinding(inflater.inflate(R.layout.activity_details, null, false));
    }

    /** View binding of content_details. */
    public static final class ContentDetails {
        public final ViewPager2 viewPager;
        public final AdView adView;

        ContentDetails(View rootView) {
            this.viewPager = rootView.findViewById(R.id.viewPager);
            this.adView = rootView.findViewById(R.id.adView);
        }
    }
}
