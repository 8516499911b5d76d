/*
 * Inflates fragment_fav and keeps the favourites list and its empty-state include, which gets its
 * own binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tallevan.learnturkish.R;

/** View binding of fragment_fav. */
public final class FragmentFavBinding {
    private final View rootView;
    public final RecyclerView List;
    public final IncludeNoItemBinding lytNoItem;

    private FragmentFavBinding(View rootView, RecyclerView list, IncludeNoItemBinding lytNoItem) {
        this.rootView = rootView;
        this.List = list;
        this.lytNoItem = lytNoItem;
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentFavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater. When it is true the returned root is the
        // parent itself, so the later lookups search the parent's whole tree.
        View rootView = inflater.inflate(R.layout.fragment_fav, parent, attachToParent);
        return new FragmentFavBinding(rootView, rootView.findViewById(R.id.List),
                IncludeNoItemBinding.bind(rootView.findViewById(R.id.lyt_no_item)));
    }
}
