/*
 * Holds typed references to the main screen's views, each found once by id when the layout is
 * inflated. The root binding builds the app-bar holder from the view of the app_bar_main include,
 * and that holder builds the home-peek holder from its own include. Each lookup therefore searches
 * only inside its include's subtree. Callers reach deep views by chaining, as in
 * binding.appBarMain.layoutHomePeek.viewPager.
 */
package app.exchange.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationView;
import com.tallevan.learnturkish.R;

/** View binding of activity_main, with its includes app_bar_main and layout_home_peek. */
public final class ActivityMainBinding {
    private final View rootView;
    public final AppBarMain appBarMain;

    private ActivityMainBinding(View rootView) {
        this.rootView = rootView;
        // The id of an include returns that include's root view, which becomes the search root for
        // every field of AppBarMain.
        this.appBarMain = new AppBarMain(rootView.findViewById(R.id.app_bar_main));
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * No parent is given and nothing is attached, so the caller must place getRoot() itself, as
     * with setContentView(binding.getRoot()).
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    /** View binding of app_bar_main. */
    public static final class AppBarMain {
        public final Toolbar toolbar;
        public final NavigationView navView;
        public final BottomAppBar bottomAppBar;
        public final AppBarLayout appbar;
        public final FrameLayout scrim;
        public final AdView adView;
        public final LayoutHomePeek layoutHomePeek;

        /**
         * An id missing from this include leaves its field null without an error. The one
         * exception is layout_home_peek, since LayoutHomePeek calls findViewById on the root it is
         * given.
         */
        AppBarMain(View rootView) {
            this.toolbar = rootView.findViewById(R.id.toolbar);
            this.navView = rootView.findViewById(R.id.navView);
            this.bottomAppBar = rootView.findViewById(R.id.bottom_app_bar);
            this.appbar = rootView.findViewById(R.id.appbar);
            this.scrim = rootView.findViewById(R.id.scrim);
            this.adView = rootView.findViewById(R.id.adView);
            this.layoutHomePeek = new LayoutHomePeek(rootView.findViewById(R.id.layout_home_peek));
        }
    }

    /** View binding of layout_home_peek. */
    public static final class LayoutHomePeek {
        public final View btnTextAll;
        public final ViewPager2 viewPager;
        public final LinearLayout pagerIndicator;

        LayoutHomePeek(View rootView) {
            this.btnTextAll = rootView.findViewById(R.id.btnTextAll);
            this.viewPager = rootView.findViewById(R.id.viewPager);
            this.pagerIndicator = rootView.findViewById(R.id.pagerIndicator);
        }
    }
}
