/*
 * Binds a category card: two text labels, an icon, and a click on the whole card that hands the
 * category to a ClickListener. Each setter stores its value, sets a bit in dirtyFlags and requests
 * a rebind. executeBindings then takes and clears the flags under the lock and writes only the
 * views whose bits are set. Clicks pass through the one ClickCallback made in the constructor into
 * runClickAction. So the handler and category used are whichever were set last.
 */
package app.exchange.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import action.ClickListener;
import app.dao.Category;
import callback.ClickCallback;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of item_category: the category card with its icon and both names. Variable bits run
 * from 0x1 to 0x10, and 0x20 marks the full bind.
 */
public final class ItemCategoryBinding extends ViewDataBinding implements ClickCallback.Listener {

    public final MaterialCardView cardView;
    public final View gradientView;
    public final ImageView imageView;
    public final TextView titleLabel;
    public final TextView subtitleLabel;

    public String titleText;
    public String subtitleText;
    public Category catItem;
    public ClickListener clickHandler;
    public Drawable drawable;

    /**
     * Starts with every bit set; the constructor narrows it to 0x20 before the first rebind.
     */
    public long dirtyFlags = -1L;

    public final ClickCallback cardClickListener;

    public ItemCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's five views into an array in a fixed order, which the
        // private constructor indexes from 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 5, null));
    }

    private ItemCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.cardView = (MaterialCardView) bindings[0];
        this.gradientView = (View) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.titleLabel = (TextView) bindings[3];
        this.subtitleLabel = (TextView) bindings[4];
        this.gradientView.setTag(null);
        this.imageView.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        // The tag on the root lets the data-binding library find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Made once, so every full bind sets this same listener object on the card.
        this.cardClickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // 0x20 is the full-bind bit: with it, the first executeBindings writes both texts and
            // the image and sets the card's click listener.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public final void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        // Bit 0x10 covers the drawable alone, so a new icon rewrites only the image view on the
        // next bind.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        long bit;
        if (1 == variableId) {
            this.titleText = (String) variable;
            bit = 0x1L;
        } else if (15 == variableId) {
            this.subtitleText = (String) variable;
            bit = 0x2L;
        } else if (4 == variableId) {
            this.catItem = (Category) variable;
            bit = 0x4L;
        } else if (5 == variableId) {
            this.clickHandler = (ClickListener) variable;
            bit = 0x8L;
        } else {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= bit;
        }
        notifyChange();
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen in one locked step. A setter that runs at the same time
            // either sets its bit first and is written now, or sets it afterwards and is written
            // on the next bind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each mask joins one variable's bit with 0x20, so a full bind writes every view even if
        // no setter ran. Bits 0x4 and 0x8 drive no view, because the category and handler are only
        // read when the card is clicked.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, titleText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleLabel, subtitleText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.imageView.setImageDrawable(drawable);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardView.setOnClickListener(cardClickListener);
        }
    }

    @Override
    public final void runClickAction(int callbackId) {
        // Copied into a local so the null check and the call see the same handler. With no handler
        // the click does nothing. callbackId goes unread, since only the card has a callback.
        ClickListener handler = this.clickHandler;
        if (handler != null) {
            handler.onClick(catItem);
        }
    }
}
