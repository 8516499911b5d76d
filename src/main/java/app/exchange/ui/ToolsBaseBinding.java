/*
 * Holds the view references and bound values for a tools card: a title label, a target label,
 * three Material buttons, a root card and layout views. ToolsCompactBinding fills the views
 * through the constructor. It uses the public m-prefixed fields as the values its setVariable
 * stores and its binding pass and tap handler read.
 */
package app.exchange.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import action.ClickListener;
import app.dao.Item;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ToolsBaseBinding extends ViewDataBinding {

    public final RelativeLayout rel;
    public final MaterialButton sp2txt;
    public final MaterialCardView rootCard;
    public final MaterialButton materialButton;
    public final MaterialButton sp1txt;
    public final TextView titleTextView;
    public final View ll;
    public final View lr;
    public final TextView targetTextView;

    /**
     * ToolsCompactBinding shows mSourceLabel in titleTextView, mTargetLabel in targetTextView and
     * mSwap as the icon of sp1txt.
     */
    public String mSourceLabel;
    public String mTargetLabel;
    public Drawable mSwap;
    public Item mViewModel;
    public ClickListener mSourceAction;
    public ClickListener mSwapAction;
    public ClickListener mAction;
    public ClickListener mTargetAction;

    /**
     * The views arrive in this parameter order, which ToolsCompactBinding fills from fixed slots
     * of its mapped array.
     */
    public ToolsBaseBinding(Object bindingComponent, View view, TextView titleTextView, MaterialButton sp2txt,
            MaterialButton sp1txt, MaterialButton materialButton, TextView targetTextView, View ll, View lr,
            MaterialCardView rootCard, RelativeLayout rel) {
        super(bindingComponent, view);
        this.titleTextView = titleTextView;
        this.sp2txt = sp2txt;
        this.sp1txt = sp1txt;
        this.materialButton = materialButton;
        this.targetTextView = targetTextView;
        this.ll = ll;
        this.lr = lr;
        this.rootCard = rootCard;
        this.rel = rel;
    }
}
