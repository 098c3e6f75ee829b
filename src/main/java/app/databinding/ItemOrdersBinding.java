package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoto.app.R;

/**
 * View binding of item_orders (an order-book row; not a data-binding layout): the root ViewSwitcher
 * shows the row (child 0) or the separator between the two sides of the book (child 1).
 */
public final class ItemOrdersBinding implements ViewBinding {
    public final ViewSwitcher vsRoot;
    public final ConstraintLayout clRoot;
    public final TextView tvPriceHeaderList;
    public final TextView tvAmountHeaderList;
    public final TextView tvPrice;
    public final TextView tvValue;

    private ItemOrdersBinding(ViewSwitcher vsRoot) {
        this.vsRoot = vsRoot;
        this.clRoot = vsRoot.findViewById(R.id.cl_root);
        this.tvPriceHeaderList = vsRoot.findViewById(R.id.tv_price_header_list);
        this.tvAmountHeaderList = vsRoot.findViewById(R.id.tv_amount_header_list);
        this.tvPrice = vsRoot.findViewById(R.id.tv_price);
        this.tvValue = vsRoot.findViewById(R.id.tv_value);
    }

    public static ItemOrdersBinding bind(View rootView) {
        return new ItemOrdersBinding((ViewSwitcher) rootView);
    }

    @Override
    public ViewSwitcher getRoot() {
        return vsRoot;
    }
}
