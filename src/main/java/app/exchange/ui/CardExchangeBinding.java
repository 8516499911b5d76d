/*
 * Binds two strings and a click action onto a card layout. setVariable stores a value, marks its
 * dirty bit and schedules a rebind. executeBindings later takes and clears the bits and writes
 * only the views whose masks match. A tap on the card goes through its single ClickCallback to
 * runClickAction, which hands the current viewModel to onClickAction. The dirty flags are the
 * state that the setters and the binding pass share, so both touch them only under the object's
 * lock.
 */
package app.exchange.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import action.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dao.Item;
import callback.ClickCallback;
import com.tallevan.learnturkish.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Handles the click events and sets the data for the views
 */

public final class CardExchangeBinding extends CardBaseBinding
implements ClickCallback.Listener {

    /**
     * Maps layout ids to slots 4 to 10 of the array that mapBindings fills. Slots 0 to 3 hold the
     * four views whose tags the constructor clears.
     */
    public static final SparseIntArray idViewMap;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.innerContainer, 4);
        idViewMap.put(R.id.line, 5);
        idViewMap.put(R.id.str, 6);
        idViewMap.put(R.id.ll, 7);
        idViewMap.put(R.id.layout_btn_exchange, 8);
        idViewMap.put(R.id.swap, 9);
        idViewMap.put(R.id.lr, 10);
    }

    /**
     * Every bit is set, so the first executeBindings() writes everything.
     */
    public long dirtyFlags = -1L;

    public final ClickCallback clickListener;


    @Override
    public final void runClickAction(int callbackId) {
        // Every callbackId is handled the same way, since this class builds only one
        // ClickCallback. With no action set the tap does nothing, and viewModel is passed even
        // when it is null.
        boolean viewModelNotNull = (onClickAction != null);
        if (viewModelNotNull) {
            onClickAction.onClick(viewModel);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the same lock the setters use. A setter running
        // meanwhile either lands before the snapshot and is handled now, or sets its bit
        // afterwards and stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String viewModelSourceLanguage = sourceText;
        String viewModelTargetLanguage = targetText;

        // 0x12 joins the sourceText bit 0x2 with the full-bind bit 0x10. After setVariable(1, "A")
        // the flags are 0x2, so titleLabel gets "A". Because 0x2 & 0x18 is 0, subtitleLabel is
        // left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, viewModelSourceLanguage);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleLabel, viewModelTargetLanguage);
        }
        // Only the full-bind bit attaches the listener. The viewModel bit 0x1 and the
        // onClickAction bit 0x4 match no mask here, because runClickAction reads those fields when
        // the tap happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Ids 9, 1, 14 and 15 each store their value, set their own bit and notify observers
        // before the rebind. Any other id returns false, so the caller learns that this layout has
        // no such variable. A value of the wrong type throws on the cast.
        if (9 == variableId) {
            this.viewModel = (Item) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyChange();
            super.requestRebind();
        } else if (1 == variableId) {
            this.sourceText = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyChange();
            super.requestRebind();
        } else if (14 == variableId) {
            this.onClickAction = (ClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyChange();
            super.requestRebind();
        } else if (15 == variableId) {
            this.targetText = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyChange();
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public CardExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // The count of 11 is one more than the highest slot, 10, in idViewMap.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(root, 11, idViewMap));
    }

    private CardExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (MaterialCardView) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[7]
                , (View) bindings[10]
        );
        // views that are mapped but have no field of their own
        LinearLayout layoutBtnExchange = (LinearLayout) bindings[8];
        LinearLayout line = (LinearLayout) bindings[5];
        LinearLayout str = (LinearLayout) bindings[6];
        ShapeableImageView swap = (ShapeableImageView) bindings[9];
        this.titleLabel.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleLabel.setTag(null);
        this.cardView.setTag(null);
        // Tagging the root with this binding under the library's dataBinding id lets the library
        // find the binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // 16 is 0x10, the full-bind bit, which makes the first executeBindings() attach the listener and
            // write both labels.
            dirtyFlags = 16L;
        }
        requestRebind();
    }
}
