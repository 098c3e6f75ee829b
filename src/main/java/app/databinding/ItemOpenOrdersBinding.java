/*
 * Holds the views of one open-order row, each looked up once by id when bind wraps the inflated
 * ConstraintLayout root, so an adapter can fill the texts and flip the cancel switcher without
 * searching the view tree again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoto.app.R;

/**
 * View binding of item_open_orders (an open-order row; not a data-binding layout): vsCancel shows
 * the cancel button (child 0) or a progress bar (child 1).
 */
public final class ItemOpenOrdersBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvMarket;
    public final TextView tvFill;
    public final TextView tvPrice;
    public final TextView tvValue;
    public final ViewSwitcher vsCancel;
    public final TextView btnCancel;

    private ItemOpenOrdersBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the root's subtree and returns null for an id it does not find, so
        // a missing view fails only when the field is used.
        this.tvMarket = rootView.findViewById(R.id.tv_market);
        this.tvFill = rootView.findViewById(R.id.tv_fill);
        this.tvPrice = rootView.findViewById(R.id.tv_price);
        this.tvValue = rootView.findViewById(R.id.tv_value);
        this.vsCancel = rootView.findViewById(R.id.vs_cancel);
        this.btnCancel = rootView.findViewById(R.id.btn_cancel);
    }

    public static ItemOpenOrdersBinding bind(View rootView) {
        // The cast throws ClassCastException when the inflated root is not a ConstraintLayout.
        return new ItemOpenOrdersBinding((ConstraintLayout) rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
