/* Stand-in for the androidx.databinding runtime (not served by any registry): a small working replacement. */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the short member names that the app's binding classes call and override: l() runs the
 * bindings, n() tells whether any are pending, r(id, value) sets a variable, h() reports a
 * changed property, q() asks for a rebind, p(...) maps the layout's views.
 */
public abstract class ViewDataBinding {
    private final View root;
    private boolean rebindRequested;

    protected ViewDataBinding(Object bindingComponent, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public boolean setVariable(int variableId, Object value) {
        return r(variableId, value);
    }

    public void executePendingBindings() {
        rebindRequested = false;
        if (n()) {
            l();
        }
    }

    protected abstract void l();

    public abstract boolean n();

    public abstract boolean r(int variableId, Object value);

    /** No property callbacks are registered in this app. */
    protected void h() {
    }

    /** The pending bindings run on the main looper, unless executePendingBindings runs first. */
    protected void q() {
        if (!rebindRequested) {
            rebindRequested = true;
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
    protected static Object[] p(View root, int numBindings, SparseIntArray idViewMap) {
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
