/*
 * Wraps an inflated fragment_category. bind looks up the category list, the horizontal progress
 * bar and the empty-state include, then passes them to the private constructor, so each field is
 * set only once.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tallevan.learnturkish.R;

/** View binding of fragment_category. */
public final class FragmentCategoryBinding {
    private final View rootView;
    public final RecyclerView Category;
    public final View progressHorizontal;
    public final IncludeNoItemBinding lytNoItem;

    private FragmentCategoryBinding(View rootView, RecyclerView category, View progressHorizontal, IncludeNoItemBinding lytNoItem) {
        this.rootView = rootView;
        this.Category = category;
        this.progressHorizontal = progressHorizontal;
        this.lytNoItem = lytNoItem;
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentCategoryBinding bind(View rootView) {
        // The empty-state include gets its own binding, so it must be present:
        // IncludeNoItemBinding.bind searches inside the view found here.
        return new FragmentCategoryBinding(rootView, rootView.findViewById(R.id.Category),
                rootView.findViewById(R.id.progress_horizontal), IncludeNoItemBinding.bind(rootView.findViewById(R.id.lyt_no_item)));
    }
}
