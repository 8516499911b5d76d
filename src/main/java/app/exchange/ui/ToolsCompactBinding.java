/*
 * Binds two labels, an icon and four click actions onto a tools card. setVariable maps each
 * variable id to a field and a dirty bit, then schedules a rebind. executeBindings takes and
 * clears the bits and redraws only the labels or icon whose masks match; on the full bind it also
 * attaches four ClickCallbacks. runClickAction switches on the id each callback was built with,
 * choosing one of the four actions and passing it the current item. The constructor sets the
 * full-bind bit 0x200 before its first rebind request.
 */
package app.exchange.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import action.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dao.Item;
import callback.ClickCallback;
import com.tallevan.learnturkish.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ToolsCompactBinding extends ToolsBaseBinding 
implements ClickCallback.Listener {
    
    /**
     * Maps layout ids to slots 6 to 15 of the array that mapBindings fills. Slots 0 to 5 hold the
     * six views whose tags the constructor clears.
     */
    public static final SparseIntArray idViewMap;
    
    public long dirtyFlags = -1L;
    
    public final ClickCallback cardClickListener;
    
    public final ClickCallback fourthClickListener;
    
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
        // Bits per id: 9 sets 0x1, 12 sets 0x2, 1 sets 0x4, 15 sets 0x10, 6 sets 0x20, 8 sets
        // 0x40, 10 sets 0x80 and 7 sets 0x100. An unknown id returns false, and a value of the
        // wrong type throws on its cast.
        if (9 == variableId) {
            this.mViewModel = (Item) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyChange();
            super.requestRebind();
        } else if (12 == variableId) {
            this.mTargetAction = (ClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyChange();
            super.requestRebind();
        } else if (1 == variableId) {
            this.mSourceLabel = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyChange();
            super.requestRebind();
        } else if (13 == variableId) {
            Boolean swap = (Boolean) variable;
        } else if (15 == variableId) {
            this.mTargetLabel = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyChange();
            super.requestRebind();
        } else if (6 == variableId) {
            this.mAction = (ClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyChange();
            super.requestRebind();
        } else if (8 == variableId) {
            this.mSwap = (Drawable) variable;
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            notifyChange();
            super.requestRebind();
        } else if (10 == variableId) {
            this.mSourceAction = (ClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            notifyChange();
            super.requestRebind();
        } else if (7 == variableId) {
            this.mSwapAction = (ClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            notifyChange();
            super.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a bit set by a concurrent setter is
        // either handled in this pass or kept for the next.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bits 0x4, 0x10, 0x40 and the full-bind bit 0x200 appear in the masks below. The
        // item and action bits only schedule a pass, because the actions are read when a tap
        // arrives.
        String viewModelFullString = this.mSourceLabel;
        String xTextView = this.mTargetLabel;
        Drawable icon = this.mSwap;
        // 0x204 joins the source-label bit 0x4 with 0x200. Setting only the target label gives
        // 0x10, which fails this test and passes the 0x210 test, so only targetTextView changes.
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, viewModelFullString);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.targetTextView, xTextView);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // A null mSwap is passed through as well, which leaves sp1txt without an icon.
            this.sp1txt.setIcon(icon);
        }
        // Each view's callback id chooses its action in runClickAction: sp2txt has id 3 (mAction),
        // materialButton has 4 (mTargetAction), sp1txt has 2 (mSwapAction) and rootCard has 1
        // (mSourceAction).
        if ((dirtyFlags & 0x200L) != 0) {
            this.sp2txt.setOnClickListener(this.fourthClickListener);
            this.materialButton.setOnClickListener(this.firstClickListener);
            this.sp1txt.setOnClickListener(this.secondClickListener);
            this.rootCard.setOnClickListener(this.cardClickListener);
        }
    }
    // callback impls
    
    @Override
    public final void runClickAction(int callbackId)  {
        boolean viewModelJavaLangObjectNull = false;
        Item viewModel;
        ClickListener sourceActionJavaLangObjectNull;
        // With a null action the tap does nothing. mViewModel is passed as it stands, possibly
        // null. An id outside 1 to 4 matches no case.
        switch(callbackId) {
        // Tracing a tap on rootCard: cardClickListener was built with id 1, so this case calls
        // mSourceAction.onClick(mViewModel).
        case 1: {
            viewModel = this.mViewModel;
            sourceActionJavaLangObjectNull = this.mSourceAction;
            viewModelJavaLangObjectNull = (sourceActionJavaLangObjectNull)!=(null);
            if (viewModelJavaLangObjectNull) {
                sourceActionJavaLangObjectNull.onClick(viewModel);
            }
            return;
        }
        case 2: {
            viewModel = this.mViewModel;
            sourceActionJavaLangObjectNull = this.mSwapAction;
            viewModelJavaLangObjectNull = (sourceActionJavaLangObjectNull)!=(null);
            if (viewModelJavaLangObjectNull) {
                sourceActionJavaLangObjectNull.onClick(viewModel);
            }
            return;
        }
        case 3: {
            viewModel = this.mViewModel;
            sourceActionJavaLangObjectNull = this.mAction;
            viewModelJavaLangObjectNull = (sourceActionJavaLangObjectNull)!=(null);
            if (viewModelJavaLangObjectNull) {
                sourceActionJavaLangObjectNull.onClick(viewModel);
            }
            return;
        }
        case 4: {
            viewModel = this.mViewModel;
            sourceActionJavaLangObjectNull = this.mTargetAction;
            viewModelJavaLangObjectNull = (sourceActionJavaLangObjectNull)!=(null);
            if (viewModelJavaLangObjectNull) {
                sourceActionJavaLangObjectNull.onClick(viewModel);
            }
            return;
        }
    }
    }

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.rel, 6);
        idViewMap.put(R.id.l1, 7);
        idViewMap.put(R.id.l2, 8);
        idViewMap.put(R.id.str, 9);
        idViewMap.put(R.id.ll, 10);
        idViewMap.put(R.id.layout_btn_exchange, 11);
        idViewMap.put(R.id.swap, 12);
        idViewMap.put(R.id.lr, 13);
        idViewMap.put(R.id.l3, 14);
        idViewMap.put(R.id.Tools, 15);
    }
    
    public ToolsCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 16, idViewMap));
    }
    private ToolsCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow ToolsBaseBinding's parameters: 2 is titleTextView, 4 sp2txt, 3 sp1txt,
        // 5 materialButton, 1 targetTextView, 10 ll, 13 lr, 0 rootCard and 6 rel.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[10]
            , (View) bindings[13]
            , (MaterialCardView) bindings[0]
            , (RelativeLayout) bindings[6]
            );
        // views that are mapped but have no field of their own
        LinearLayout tools = (LinearLayout) bindings[15];
        LinearLayout l1 = (LinearLayout) bindings[7];
        LinearLayout l2 = (LinearLayout) bindings[8];
        LinearLayout l3 = (LinearLayout) bindings[14];
        LinearLayout layoutBtnExchange = (LinearLayout) bindings[11];
        LinearLayout str = (LinearLayout) bindings[9];
        ShapeableImageView swap = (ShapeableImageView) bindings[12];
        this.rootCard.setTag(null);
        this.sp1txt.setTag(null);
        this.sp2txt.setTag(null);
        this.materialButton.setTag(null);
        this.titleTextView.setTag(null);
        this.targetTextView.setTag(null);
        // Tagging the root with this binding under the library's dataBinding id lets the binding
        // be retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.firstClickListener = new ClickCallback(this, 4);
        this.secondClickListener = new ClickCallback(this, 2);
        this.fourthClickListener = new ClickCallback(this, 3);
        this.cardClickListener = new ClickCallback(this, 1);
        synchronized(this) {
            // 512 is 0x200, the full-bind bit, so the first pass writes both labels, the icon and
            // all four listeners. The rebind below comes after it so that the scheduled pass sees
            // the bit.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

}
