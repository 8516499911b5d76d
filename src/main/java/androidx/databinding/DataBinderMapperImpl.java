/*
 * Maps each data-binding layout id to the ViewDataBinding subclass that wraps a root inflated from
 * that layout. The chain of id compares is the whole lookup, and a new binding is built on each
 * call.
 */
package androidx.databinding;

import android.view.View;

import com.tallevan.learnturkish.R;

import app.exchange.ui.CardExchangeBinding;
import app.exchange.ui.ExchangeCardBinding;
import app.exchange.ui.ItemCategoryBinding;
import app.exchange.ui.ToolsCompactBinding;
import app.exchange.ui.ToolsExchangeBinding;

/** The app's data-binding layouts and the binding class each of them makes. */
public final class DataBinderMapperImpl {

    /**
     * Matching is by resource id alone, so item_items gets ToolsCompactBinding and item_slider
     * gets CardExchangeBinding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        if (layoutId == R.layout.item_category) {
            return new ItemCategoryBinding(component, root);
        } else if (layoutId == R.layout.item_items) {
            return new ToolsCompactBinding(component, root);
        } else if (layoutId == R.layout.item_fav) {
            return new ToolsExchangeBinding(component, root);
        } else if (layoutId == R.layout.item_details) {
            return new ExchangeCardBinding(component, root);
        } else if (layoutId == R.layout.item_slider) {
            return new CardExchangeBinding(component, root);
        }
        // Any other layout id ends in an exception here, never in a null binding.
        throw new IllegalArgumentException("No data binding for layout " + layoutId);
    }
}
