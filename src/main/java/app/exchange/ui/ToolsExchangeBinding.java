/*
 * Binds three labels, an icon and four click actions onto an exchange card with three buttons.
 * setVariable records each value in an ExchangeBaseBinding field, raises its dirty bit and
 * schedules a rebind. executeBindings takes and clears the bits and rewrites only the labels and
 * icon whose masks match; on the full bind it also attaches four ClickCallbacks. runClickAction
 * switches on the id each callback was built with, picking an action and passing it the current
 * item.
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

public final class ToolsExchangeBinding extends ExchangeBaseBinding 
implements ClickCallback.Listener {
    
    /**
     * Maps layout ids to slots 8 to 17 of the array that mapBindings fills. Slots 0 to 7 hold the
     * eight views whose tags the constructor clears.
     */
    public static final SparseIntArray idViewMap;
    
    public long dirtyFlags = -1L;
    
    public final ClickCallback cardClickListener;
    
    public final ClickCallback sourcethirdClickListener;
    
    public final ClickCallback secondClickListener;
    
    public final ClickCallback thirdClickListener;
    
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
        // Bits per id: 9 sets 0x1, 12 sets 0x2, 1 sets 0x4, 3 sets 0x8, 15 sets 0x20, 6 sets 0x40,
        // 8 sets 0x80, 10 sets 0x100 and 7 sets 0x200. Unknown ids return false, and a value of
        // the wrong type throws on its cast.
        if (1 == variableId) {
            this.mSourceLabel = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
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
        } else if (9 == variableId) {
            this.mViewModel = (Item) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyChange();
            super.requestRebind();
        } else if (3 == variableId) {
            this.mXTextView = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyChange();
            super.requestRebind();
        } else if (13 == variableId) {
            Boolean swap = (Boolean) variable;
        } else if (15 == variableId) {
            this.mTargetLabel = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyChange();
            super.requestRebind();
        } else if (6 == variableId) {
            this.mAction = (ClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            notifyChange();
            super.requestRebind();
        } else if (8 == variableId) {
            this.mIcon = (Drawable) variable;
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            notifyChange();
            super.requestRebind();
        } else if (10 == variableId) {
            this.mSourceAction = (ClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            notifyChange();
            super.requestRebind();
        } else if (7 == variableId) {
            this.mSwapAction = (ClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x200L;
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
        // The snapshot and the reset share one lock with the setters, so a concurrent change is
        // either handled now or left pending for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bits 0x4, 0x8, 0x20, 0x80 and the full-bind bit 0x400 are tested below. The item
        // and action bits only schedule a pass, since the actions are read when a tap arrives.
        String viewModelFullString = this.mSourceLabel;
        String xTextView = this.mXTextView;
        String targetLabel = this.mTargetLabel;
        Drawable icon = this.mIcon;
        // For example, setVariable(1, "en") sets 0x4, and 0x4 & 0x404 is nonzero, so
        // sourceTextView shows "en". 0x4 fails the 0x408, 0x480 and 0x420 tests, so the other
        // views keep their content.
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.sourceTextView, viewModelFullString);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.targetTextView, xTextView);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // A null mIcon is passed through as well, which leaves sp2txt without an icon.
            this.sp2txt.setIcon(icon);
        }
        // titleTextView shows mTargetLabel, while targetTextView shows mXTextView, so a label set
        // through id 15 appears in the title.
        if ((dirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, targetLabel);
        }
        // The callback ids decide the action: sp1txt has 4 (mTargetAction), sp2txt has 2
        // (mSwapAction), materialButton has 3 (mAction) and rootCard has 1 (mSourceAction).
        if ((dirtyFlags & 0x400L) != 0) {
            this.sp1txt.setOnClickListener(this.sourcethirdClickListener);
            this.sp2txt.setOnClickListener(this.secondClickListener);
            this.materialButton.setOnClickListener(this.thirdClickListener);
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
        // Tracing a tap on sp1txt: sourcethirdClickListener was built with id 4, so this case runs
        // mTargetAction.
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
        idViewMap.put(R.id.rel, 8);
        idViewMap.put(R.id.l2, 9);
        idViewMap.put(R.id.str, 10);
        idViewMap.put(R.id.ll, 11);
        idViewMap.put(R.id.layout_btn_exchange, 12);
        idViewMap.put(R.id.swap, 13);
        idViewMap.put(R.id.lr, 14);
        idViewMap.put(R.id.Line, 15);
        idViewMap.put(R.id.Toolsx, 16);
        idViewMap.put(R.id.Tools, 17);
    }
    
    public ToolsExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 18 is one more than the highest slot, 17, in idViewMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 18, idViewMap));
    }
    private ToolsExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow ExchangeBaseBinding's parameters: 3 is sourceTextView, 4
        // targetTextView, 6 materialButton, 5 sp2txt, 15 ll1, 7 sp1txt, 2 titleTextView, 1
        // rootCard, 11 ll, 14 lr, 0 ll1x and 8 rel.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            , (View) bindings[15]
            , (MaterialButton) bindings[7]
            , (TextView) bindings[2]
            , (MaterialCardView) bindings[1]
            , (View) bindings[11]
            , (View) bindings[14]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[8])
             ;
        // views that are mapped but have no field of their own
        LinearLayout tools = (LinearLayout) bindings[17];
        LinearLayout toolsx = (LinearLayout) bindings[16];
        LinearLayout l2 = (LinearLayout) bindings[9];
        LinearLayout layoutBtnExchange = (LinearLayout) bindings[12];
        LinearLayout str = (LinearLayout) bindings[10];
        ShapeableImageView swap = (ShapeableImageView) bindings[13];
        this.rootCard.setTag(null);
        this.titleTextView.setTag(null);
        this.sourceTextView.setTag(null);
        this.targetTextView.setTag(null);
        this.sp1txt.setTag(null);
        this.sp2txt.setTag(null);
        this.ll1x.setTag(null);
        this.materialButton.setTag(null);
        // Tagging the root with this binding under the library's dataBinding id lets the binding
        // be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.thirdClickListener = new ClickCallback(this, 3);
        this.sourcethirdClickListener = new ClickCallback(this, 4);
        this.secondClickListener = new ClickCallback(this, 2);
        this.cardClickListener = new ClickCallback(this, 1);
        synchronized(this) {
            // 1024 is 0x400, the full-bind bit, so the first pass writes all three labels, the
            // icon and the four listeners. The rebind request comes after it so that the scheduled
            // pass sees the bit.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

}
