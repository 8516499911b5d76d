/*
 * Looks up the views of the items screen once, by id, from a root that is already inflated, and
 * keeps them in fields so a screen can read them without repeated lookups. bind only wraps the
 * given root. The nested ContentItemsActivty repeats the lookups inside the included content view
 * and passes the empty-state include on to IncludeNoItemBinding.bind.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tallevan.learnturkish.R;

/** View binding of activity_items, with its include content_items_activty. */
public final class ActivityItemsBinding {
    /**
     * The plain fields are null wherever the root holds no view of that id.
     */
    private final View rootView;
    public final Toolbar toolbar;
    public final AppBarLayout appbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AdView adView;
    public final ContentItemsActivty contentItemsActivty;

    private ActivityItemsBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.appbar = rootView.findViewById(R.id.appbar);
        this.collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
        this.adView = rootView.findViewById(R.id.adView);
        // The include is found first and its children are searched inside it, so the content
        // include must exist: its own lookups run on the view found here.
        this.contentItemsActivty = new ContentItemsActivty(rootView.findViewById(R.id.content_items_activty));
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Nothing is inflated here; the caller owns the root and its place in the hierarchy.
     */
    public static ActivityItemsBinding bind(View rootView) {
        return new ActivityItemsBinding(rootView);
    }

    /** View binding of content_items_activty. */
    public static final class ContentItemsActivty {
        public final RecyclerView List;
        public final IncludeNoItemBinding lytNoItem;

        ContentItemsActivty(View rootView) {
            this.List = rootView.findViewById(R.id.List);
            // The no-item view sits one level deeper, inside the content include, and gets its own
            // binding.
            this.lytNoItem = IncludeNoItemBinding.bind(rootView.findViewById(R.id.lyt_no_item));
        }
    }
}
