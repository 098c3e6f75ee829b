package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the orders screen. Only five arguments are kept; the Lottie views, llList, tvTitle and
 * vsList are dropped.
 */
public abstract class OrdersBindingBase extends ViewDataBinding
{

    public final ToolbarBinding toolbar;
    public final LinearLayout listLayout;
    public final MarketStateBinding emptyState;
    public final RecyclerView ordersList;
    public final ViewSwitcher statusSwitcher;

    /**
     * listLayout takes llEmptyList and emptyState takes loadingStatus. inToolbar and loadingStatus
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
        super(component, view, num);
        this.toolbar = inToolbar;
        this.listLayout = llEmptyList;
        this.emptyState = loadingStatus;
        this.ordersList = rvOrders;
        this.statusSwitcher = status;
    }

}
