/*
 * Holds the message text and the error image of the empty-state view that the list bindings
 * include. bind takes the root of the include and looks both views up inside it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallevan.learnturkish.R;

/** View binding of include_no_item, the empty view of the lists. */
public final class IncludeNoItemBinding {
    private final View rootView;
    public final TextView text;
    public final ImageView image;

    private IncludeNoItemBinding(View rootView, TextView text, ImageView image) {
        this.rootView = rootView;
        this.text = text;
        this.image = image;
    }

    public View getRoot() {
        return rootView;
    }

    public static IncludeNoItemBinding bind(View rootView) {
        // Both ids are searched only under the given root, so each screen that includes the view
        // gets its own pair.
        return new IncludeNoItemBinding(rootView, rootView.findViewById(R.id.no_item_message), rootView.findViewById(R.id.imgError));
    }
}
