/*
 * Plain holder for a price row's root layout and six text views. Unlike the data-binding classes
 * it has no bind or rebind logic, so callers construct it with views they have already found.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PriceRowBinding {

    /**
     * The row's root, taken from the first constructor argument.
     */
    public final ConstraintLayout rootView;
    public final AppCompatTextView priceHeader;
    public final AppCompatTextView amountHeader;
    public final AppCompatTextView totalLabel;
    public final AppCompatTextView valueLabel;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView actionLabel;

    /**
     * The rootLayout argument is accepted but not stored; rootView is the only layout field.
     */
    public PriceRowBinding(ConstraintLayout root
            , ConstraintLayout rootLayout
            , AppCompatTextView priceHeader
            , AppCompatTextView amountHeader
            , AppCompatTextView totalLabel
            , AppCompatTextView valueLabel
            , AppCompatTextView statusLabel
            , AppCompatTextView actionLabel
    ) {
        this.rootView = root;
        this.priceHeader = priceHeader;
        this.amountHeader = amountHeader;
        this.totalLabel = totalLabel;
        this.valueLabel = valueLabel;
        this.statusLabel = statusLabel;
        this.actionLabel = actionLabel;
    }

}
