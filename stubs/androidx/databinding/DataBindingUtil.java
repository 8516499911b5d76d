/* Stand-in for the androidx.databinding runtime (not served by any registry): a small working replacement. */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** Inflates the layout and builds the binding class that the app's mapper names for it. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent, this is the parent; the library binds the layout.
        View root = inflater.inflate(layoutId, parent, attachToParent);
        return (T) mapper.getDataBinder(null, root, layoutId);
    }
}
