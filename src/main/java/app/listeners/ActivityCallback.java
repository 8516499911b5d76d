package app.listeners;

/**
 * Callback shared by several call sites; {@code kind} selects the branch taken in {@link #b(Object)}.
 */
public final class ActivityCallback implements androidx.lifecycle.b0_2, e3.v_2.a_2, d5.a_2 {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(Object data) {
        // kind 0 expects a DetailsActivity target; any other value casts the target to
        // FavFragment, so a wrong pairing throws ClassCastException.
        switch (kind) {
            case 0: {
                com.tallevan.learnturkish.activities.DetailsActivity activity =
                        (com.tallevan.learnturkish.activities.DetailsActivity) target;
                @SuppressWarnings("unchecked")
                java.util.List<app.dao.Item> it = (java.util.List<app.dao.Item>) data;
                int defaultValue = com.tallevan.learnturkish.activities.DetailsActivity.DEFAULT_VALUE;
                g8.j_2.e(activity, "this$0");
                app.adapter.DetailsAdapter detailsAdapter = activity.detailsAdapter;
                if (detailsAdapter == null) {
                    g8.j_2.h("detailsAdapter");
                    throw null;
                }
                // Replaces the adapter items, then moves the pager to the page that positionOf
                // gives for the saved currentPosition.
                detailsAdapter.setItems(it);
                androidx.viewpager2.widget.ViewPager2 viewPager2 = activity.viewPager2;
                if (viewPager2 == null) {
                    g8.j_2.h("viewPager2");
                    throw null;
                }
                app.adapter.DetailsAdapter adapter = activity.detailsAdapter;
                if (adapter == null) {
                    g8.j_2.h("detailsAdapter");
                    throw null;
                }
                // Restoring the page after setItems keeps the user on the same item after the list
                // reloads.
                viewPager2.b(adapter.positionOf(activity.currentPosition));
                return;
            }
            default: {
                com.tallevan.learnturkish.ui.fav.FavFragment fragment =
                        (com.tallevan.learnturkish.ui.fav.FavFragment) target;
                @SuppressWarnings("unchecked")
                java.util.List<app.dao.Item> it = (java.util.List<app.dao.Item>) data;
                int noOffset = com.tallevan.learnturkish.ui.fav.FavFragment.NO_OFFSET;
                g8.j_2.e(fragment, "this$0");
                app.adapter.FavoriteAdapter adapter = fragment.adapter;
                g8.j_2.b(adapter);
                // A null or empty list leaves the old items in place, but updateEmptyState still
                // runs.
                if (it != null && !it.isEmpty()) {
                    // items and allItems are cleared and refilled together so both hold the same
                    // list.
                    adapter.items.clear();
                    adapter.allItems.clear();
                    adapter.items.addAll(it);
                    adapter.allItems.addAll(it);
                    adapter.d();
                }
                fragment.updateEmptyState();
                return;
            }
        }
    }

    @Override
    public final Object apply(Object data) {
        // This path casts the target to e3.v_2, so the object must be built with that kind of
        // target.
        e3.v_2 target = (e3.v_2) this.target;
        android.database.Cursor cursor = (android.database.Cursor) data;
        u2.b_2 storeConstant = e3.v_2.y;
        target.getClass();
        // Reads every row until the cursor is used up: column 0 as an int and column 1 as a
        // string, each passed to the target.
        while (true) {
            if (!cursor.moveToNext()) {
                return null;
            }
            int value = cursor.getInt(0);
            String string = cursor.getString(1);
            target.b(value, a3.c_2.a_2.MESSAGE_TOO_OLD, string);
        }
    }

    @Override
    public final Object k(d5.i_2 task) {
        java.util.concurrent.CountDownLatch latch =
                (java.util.concurrent.CountDownLatch) target;
        java.util.concurrent.ExecutorService executorService = v6.l0_2.a;
        // Releases one waiter on the latch when the task completes; the task's result is ignored.
        latch.countDown();
        return null;
    }
}
