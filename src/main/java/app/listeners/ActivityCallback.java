/*
 * Applies a delivered list of Item in one of two ways chosen by kind. Kind 0 loads the list into
 * DetailsActivity's detailsAdapter and then moves viewPager2 to the page that positionOf gives for
 * the activity's itemId. Any other kind refills FavFragment's adapter and then calls
 * updateEmptyState. Both ways go through the same onChanged, so kind and target must be created as
 * a matching pair.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback shared by several call sites; {@code kind} selects the branch taken in {@link #b(Object)}.
 */
public final class ActivityCallback implements androidx.lifecycle.Observer {
    public final int kind;
    /**
     * Typed as Object because it holds either a DetailsActivity or a FavFragment, and each branch
     * casts it to the type it needs.
     */
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0: {
                com.tallevan.learnturkish.activities.DetailsActivity activity =
                        (com.tallevan.learnturkish.activities.DetailsActivity) target;
                // The unchecked cast does not check element types, so a non-Item element would
                // only fail later, when it is read as Item.
                @SuppressWarnings("unchecked")
                java.util.List<app.dao.Item> it = (java.util.List<app.dao.Item>) data;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                app.adapter.DetailsAdapter detailsAdapter = activity.detailsAdapter;
                if (detailsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detailsAdapter");
                    throw null;
                }
                // The items are set before positionOf is called. The page change passes false, so
                // the jump is not animated.
                detailsAdapter.setItems(it);
                androidx.viewpager2.widget.ViewPager2 viewPager2 = activity.viewPager2;
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                    throw null;
                }
                // detailsAdapter is read and null-checked again here rather than reusing the
                // earlier local.
                app.adapter.DetailsAdapter adapter = activity.detailsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detailsAdapter");
                    throw null;
                }
                viewPager2.setCurrentItem(adapter.positionOf(activity.itemId), false);
                return;
            }
            default: {
                com.tallevan.learnturkish.ui.fav.FavFragment fragment =
                        (com.tallevan.learnturkish.ui.fav.FavFragment) target;
                @SuppressWarnings("unchecked")
                java.util.List<app.dao.Item> it = (java.util.List<app.dao.Item>) data;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                app.adapter.FavoriteAdapter adapter = fragment.adapter;
                // Throws NullPointerException when the fragment's adapter is null, before either
                // list is touched.
                Intrinsics.checkNotNull(adapter);
                // A null list leaves the old items in place; an empty one empties the list. Either
                // way updateEmptyState runs.
                if (it != null) {
                    // Both lists are cleared before the adds, so each ends up holding exactly the
                    // new list; e.g. 5 old favourites and a new list of 2 leave 2 in each.
                    adapter.items.clear();
                    adapter.allItems.clear();
                    adapter.items.addAll(it);
                    adapter.allItems.addAll(it);
                    adapter.notifyDataSetChanged();
                }
                fragment.updateEmptyState();
                return;
            }
        }
    }
}
