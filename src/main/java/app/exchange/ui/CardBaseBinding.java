/*
 * Holds the view references and bound values for a card with a title label, a subtitle label, two
 * dividers and a container. The constructor sets the view fields once. The public bound values
 * stay writable so that CardExchangeBinding can set them in setVariable and read them when it
 * binds or handles a tap.
 */
package app.exchange.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import action.ClickListener;
import app.dao.Item;
import com.google.android.material.card.MaterialCardView;

/**
 * @see app.exchange.ui.CardExchangeBinding
 */
public abstract class CardBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final TextView titleLabel;
    public final View bottomDivider;
    public final TextView subtitleLabel;
    public final MaterialCardView cardView;
    public final ConstraintLayout containerLayout;
    public final View topDivider;

    /**
     * The bound values are read by executeBindings() and runClickAction.
     */
    public Item viewModel;
    public String sourceText;
    public String targetText;
    public ClickListener onClickAction;

    /**
     * CardExchangeBinding passes these views from the array that mapBindings returns: slot 3 is
     * titleLabel, 0 rootLayout, 2 subtitleLabel, 1 cardView, 4 containerLayout, 7 topDivider and
     * 10 bottomDivider.
     */
    public CardBaseBinding(Object bindingComponent, View view, TextView titleLabel,
            RelativeLayout rootLayout, TextView subtitleLabel,
            MaterialCardView cardView, ConstraintLayout containerLayout,
            View topDivider, View bottomDivider) {
        super(bindingComponent, view);
        this.titleLabel = titleLabel;
        this.rootLayout = rootLayout;
        this.subtitleLabel = subtitleLabel;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
