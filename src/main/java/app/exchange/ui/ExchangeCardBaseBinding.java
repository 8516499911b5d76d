/*
 * Lays out the views and bound values of an item card for a concrete binding subclass to fill in.
 * The constructor receives each child view already found and passes only the root and component to
 * ViewDataBinding. The public fields hold the current values of the card's variables. The four
 * abstract setters are where a subclass records a change to a label or an action.
 */
package app.exchange.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import action.ClickListener;
import app.dao.Item;

/**
 * @see app.exchange.ui.ExchangeCardBinding
 */
public abstract class ExchangeCardBaseBinding extends ViewDataBinding {

    public final TextView sourceTextView;
    public final RelativeLayout rootLayout;
    public final TextView targetTextView;
    public final ConstraintLayout containerLayout;
    public final View topDivider;
    public final View bottomDivider;
    public final Button firstButton;
    public final Button secondButton;

    /**
     * Public fields with no setter declared here; viewModel and swapAction can only be assigned
     * directly.
     */
    public Item viewModel;
    public String sourceLabel;
    public String targetLabel;
    public ClickListener targetAction;
    public ClickListener sourceAction;
    public ClickListener swapAction;

    /**
     * This class never looks views up itself; whoever calls it must pass them in this order.
     */
    public ExchangeCardBaseBinding(Object bindingComponent, View view, TextView sourceTextView,
            RelativeLayout rootLayout, TextView targetTextView, ConstraintLayout containerLayout,
            View topDivider, View bottomDivider, Button firstButton, Button secondButton) {
        super(bindingComponent, view);
        this.sourceTextView = sourceTextView;
        this.rootLayout = rootLayout;
        this.targetTextView = targetTextView;
        this.containerLayout = containerLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setSourceLabel(String sourceLabel);

    public abstract void setTargetAction(ClickListener targetAction);

    public abstract void setTargetLabel(String targetLabel);

    public abstract void setSourceAction(ClickListener sourceAction);
}
