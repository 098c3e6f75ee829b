package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Views arrive in the order of the subclass super call. The four adjacent TextView parameters map
 * to tvFee, tvName, tvPercent and tvPrice in that order (item_market_price's tv_fee, tv_name,
 * tv_percent, tv_price).
 */
public abstract class MarketPriceItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView tvFee;
    public final TextView tvName;
    public final TextView tvPercent;
    public final TextView tvPrice;
    public final ViewSwitcher vsFav;

    public MarketPriceItemBinding(Object obj, View view, int i, AVLoadingIndicatorView avlLastPrice, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView imageView3, TextView textView, TextView textView2, TextView textView3, TextView textView4, ViewSwitcher viewSwitcher2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout2;
        this.iconImage=imageView3;
        this.tvFee = textView;
        this.tvName = textView2;
        this.tvPercent = textView3;
        this.tvPrice = textView4;
        this.vsFav = viewSwitcher2;
    }

    public static MarketPriceItemBinding bind(View view) {
        // the default binding component is read but not passed on
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast fails with ClassCastException if the returned binding is another class. A null
        // result passes the cast and is returned as null.
        return (MarketPriceItemBinding) ViewDataBinding.bind(null, view, R.layout.item_market_price);
    }
}
