/* Stand-in for the androidx.databinding runtime (not served by any registry): a small working replacement. */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;
    private boolean rebindRequested;

    /**
     * bindingComponent is dropped here; the library keeps it for binding adapters.
     */
    protected ViewDataBinding(Object bindingComponent, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public void executePendingBindings() {
        rebindRequested = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /** No property callbacks are registered in this app. */
    protected void notifyChange() {
    }

    /** The pending bindings run on the main looper, unless executePendingBindings runs first. */
    protected void requestRebind() {
        if (!rebindRequested) {
            rebindRequested = true;
            // A main-looper post here; the library waits for the next Choreographer frame.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (rebindRequested) {
                    executePendingBindings();
                }
            });
        }
    }

    /**
     * Slot 0 is the root (tag "layout/..._0"), slot N a view tagged "binding_N", and the views whose
     * ids idViewMap holds take the slot it gives.
     */
    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray idViewMap) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, idViewMap);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray idViewMap) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (idViewMap != null && view.getId() != View.NO_ID) {
            index = idViewMap.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, idViewMap);
            }
        }
    }
}
