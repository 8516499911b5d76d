/*
 * Binds a source label, a target label and two click actions onto a card with two buttons. Each
 * setter stores its value, sets one dirty bit and schedules a rebind. executeBindings then takes
 * and clears the bits and updates only the views whose masks match. Each button holds a
 * ClickCallback built with its own id, and runClickAction switches on that id to pick the action
 * and pass it the current viewModel.
 */
package app.exchange.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

public final class ExchangeCardBinding extends ExchangeCardBaseBinding implements ClickCallback.Listener {
    
    /**
     * Maps layout ids to slots 5 to 14 of the array that mapBindings fills. Slots 0 to 4 are not
     * listed here, and the constructor reads them as the two labels, the root layout and the two
     * buttons.
     */
    public static final SparseIntArray idViewMap;
    
    /**
     * Starts as all ones so that the first pass of executeBindings() treats every bit as dirty.
     */
    public long dirtyFlags = -1L;
    
    public final ClickCallback firstClickListener;
    
    public final ClickCallback secondClickListener;
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Id 9 is handled inline, while ids 1, 16, 15 and 2 go through the typed setters below. An
        // unknown id returns false, and a value of the wrong type throws on its cast.
        if (9 == variableId) {
            this.viewModel = (Item) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyChange();
            super.requestRebind();
        } else if (1 == variableId) {
            setSourceLabel((String) variable);
        } else if (16 == variableId) {
            setTargetAction((ClickListener) variable);
        } else if (15 == variableId) {
            setTargetLabel((String) variable);
        } else if (2 == variableId) {
            setSourceAction((ClickListener) variable);
        } else if (10 == variableId) {
            // The value is stored without setting a bit or asking for a rebind, because no view
            // reads it in executeBindings().
            this.swapAction = (ClickListener) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final void setSourceLabel(String SourceLabel) {
        // Bit 0x2 is set under the lock that executeBindings also holds, so the bit cannot be lost
        // between that method's read and its reset.
        this.sourceLabel = SourceLabel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }
    
    @Override
    public final void setTargetAction(ClickListener TargetAction) {
        // No view reads targetAction during binding, and bit 0x4 matches no mask there.
        // runClickAction picks up the new value on the next tap of firstButton.
        this.targetAction = TargetAction;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }
    
    @Override
    public final void setTargetLabel(String TargetLabel) {
        this.targetLabel = TargetLabel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange();
        super.requestRebind();
    }
    
    @Override
    public final void setSourceAction(ClickListener SourceAction) {
        // Like targetAction, sourceAction is read only when a tap arrives, in case 2 for
        // secondButton. Bit 0x10 matches no mask in executeBindings.
        this.sourceAction = SourceAction;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyChange();
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setter running concurrently is
        // either included in this pass or left pending for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String sourceLabel = this.sourceLabel;
        String targetLabel = this.targetLabel;
        // 0x42 is the sourceLabel bit 0x2 plus the full-bind bit 0x40. After setSourceLabel("x")
        // only 0x2 is set, so sourceTextView is updated, while 0x2 & 0x48 is 0 and targetTextView
        // is left as it was.
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.sourceTextView, sourceLabel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.targetTextView, targetLabel);
        }
        // The listeners are attached only on the full bind, since they read the current action
        // fields when tapped.
        if ((dirtyFlags & 0x40L) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
    }
    // callback impls
    
    @Override
    public final void runClickAction(int callbackId)  {
        boolean viewModelJavaLangObjectNull = false;
        Item viewModel;
        ClickListener targetActionJavaLangObjectNull;
        // An id other than 1 or 2 matches no case, so the tap is ignored.
        switch(callbackId) {
        // Id 1 belongs to firstButton and id 2 to secondButton, as paired in the constructor and
        // in executeBindings().
        case 1: {
            // A null targetAction makes the tap a no-op. viewModel is passed as it stands, null
            // included.
            viewModel = this.viewModel;
            targetActionJavaLangObjectNull = this.targetAction;
            viewModelJavaLangObjectNull = (targetActionJavaLangObjectNull)!=(null);
            if (viewModelJavaLangObjectNull) {
                targetActionJavaLangObjectNull.onClick(viewModel);
            }
            return;
        }
        case 2: {
            viewModel = this.viewModel;
            targetActionJavaLangObjectNull = this.sourceAction;
            viewModelJavaLangObjectNull = (targetActionJavaLangObjectNull)!=(null);
            if (viewModelJavaLangObjectNull) {
                targetActionJavaLangObjectNull.onClick(viewModel);
            }
            return;
        }
    }
    }

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.cardView, 5);
        idViewMap.put(R.id.innerContainer, 6);
        idViewMap.put(R.id.sp1cont, 7);
        idViewMap.put(R.id.line, 8);
        idViewMap.put(R.id.str, 9);
        idViewMap.put(R.id.ll, 10);
        idViewMap.put(R.id.layout_btn_exchange, 11);
        idViewMap.put(R.id.swap, 12);
        idViewMap.put(R.id.lr, 13);
        idViewMap.put(R.id.sp2cont, 14);
    }
    
    public ExchangeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 15 is one more than the highest slot, 14, in idViewMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 15, idViewMap));
    }
    private ExchangeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[10]
            , (View) bindings[13]
            , (Button) bindings[1]
            , (Button) bindings[4]
            );
        // views that are mapped but have no field of their own
        MaterialCardView cardView = (MaterialCardView) bindings[5];
        LinearLayout layoutBtnExchange = (LinearLayout) bindings[11];
        LinearLayout line = (LinearLayout) bindings[8];
        RelativeLayout sp1cont = (RelativeLayout) bindings[7];
        RelativeLayout sp2cont = (RelativeLayout) bindings[14];
        LinearLayout str = (LinearLayout) bindings[9];
        ShapeableImageView swap = (ShapeableImageView) bindings[12];
        this.sourceTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.targetTextView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        // Tagging the root with this binding under the library's dataBinding id lets the binding
        // be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.secondClickListener = new ClickCallback(this, 2);
        this.firstClickListener = new ClickCallback(this, 1);
        synchronized(this) {
            // 64 is 0x40, the full-bind bit, which makes the first executeBindings() attach listeners and write
            // both labels.
            dirtyFlags = 64L;
        }
        // The rebind is requested after 64 is stored, so the scheduled pass sees the full-bind
        // bit.
        requestRebind();
    }

}
