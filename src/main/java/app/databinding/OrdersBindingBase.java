/*
 * Abstract holder for the orders screen's views. The constructor receives every mapped view and
 * child binding, and keeps the toolbar, empty-list layout, loading-state binding, list and history
 * switcher as public final fields for subclasses and screens to read.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OrdersBindingBase extends ViewDataBinding
{

    public final ToolbarBinding includedToolbar;
    public final LinearLayout llEmptyList;
    public final MarketStateBinding includedEmpty;
    public final RecyclerView rvOrders;
    /**
     * OrdersBinding calls setTag on this view right after construction, so its slot must hold a
     * view.
     */
    public final ViewSwitcher vsOrderHistory;

    /**
     * llEmptyList takes llEmptyList and includedEmpty takes loadingStatus. inToolbar and loadingStatus
     * may be null.
     */
    public OrdersBindingBase(Object component
            , View view
            , int num
            , LottieAnimationView animEmptyEvent
            , LottieAnimationView animEmptyList
            , ToolbarBinding inToolbar
            , LinearLayout llEmptyList
            , LinearLayout llList
            , MarketStateBinding loadingStatus
            , RecyclerView rvOrders
            , TextView tvTitle
            , ViewSwitcher vsList
            , ViewSwitcher status
    ) {
        // The third argument is ViewDataBinding's count of observed local fields; OrdersBinding
        // passes 0.
        super(component, view, num);
        this.includedToolbar = inToolbar;
        this.llEmptyList = llEmptyList;
        this.includedEmpty = loadingStatus;
        this.rvOrders = rvOrders;
        this.vsOrderHistory = status;
    }

}
