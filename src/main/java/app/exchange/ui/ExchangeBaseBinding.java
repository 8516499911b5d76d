/*
 * Holds the view references and bound values for an exchange card with source, target and title
 * labels, three Material buttons, a root card and several layout views. The constructor sets the
 * views once. ToolsExchangeBinding fills the public m-prefixed fields (labels, icon, item and four
 * click actions) in its setVariable, then reads them when binding and when handling taps.
 */
package app.exchange.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import action.ClickListener;
import app.dao.Item;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ExchangeBaseBinding extends ViewDataBinding {

    public final View ll;

    public final View ll1;

    public final View lr;

    public final MaterialButton materialButton;

    public final TextView sourceTextView;

    public final MaterialButton sp1txt;

    public final MaterialButton sp2txt;

    public final TextView targetTextView;

    public final TextView titleTextView;

    /**
     * ToolsExchangeBinding writes mSourceLabel into sourceTextView, mXTextView into targetTextView
     * and mTargetLabel into titleTextView.
     */
    public String mSourceLabel;

    public String mTargetLabel;

    public String mXTextView;

    public Drawable mIcon;

    /**
     * This is the item handed to whichever of the four actions a tap selects. It may be null when
     * it reaches the action.
     */
    public Item mViewModel;

    public ClickListener mTargetAction;

    public ClickListener mSourceAction;

    public ClickListener mSwapAction;

    public ClickListener mAction;

    public final MaterialCardView rootCard;

    public final LinearLayout ll1x;

    public final RelativeLayout rel;


    /**
     * The views arrive in the order of this parameter list, which ToolsExchangeBinding fills from
     * fixed slots of its mapped array.
     */
    public ExchangeBaseBinding(Object bindingComponent, View view, TextView sourceTextView,
                               TextView targetTextView, MaterialButton materialButton,
                               MaterialButton sp2txt, View ll1, MaterialButton sp1txt,
                               TextView titleTextView, MaterialCardView rootCard,
                               View ll, View lr, LinearLayout ll1x, RelativeLayout rel) {
        super(bindingComponent, view);
        this.sourceTextView = sourceTextView;
        this.targetTextView = targetTextView;
        this.materialButton = materialButton;
        this.sp2txt = sp2txt;
        this.ll1 = ll1;
        this.sp1txt = sp1txt;
        this.titleTextView = titleTextView;
        this.ll1x = ll1x;
        this.lr = lr;
        this.ll = ll;
        this.rootCard = rootCard;
        this.rel = rel;
    }
}
