/*
 * Keeps five of the twelve views passed to its constructor in public final fields: the toolbar and
 * loading bindings, the empty-state layout, the RecyclerView and one ViewSwitcher. The two
 * animation views, header, listLayout, title, v and vsList hold their places in the argument order
 * and are then dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

public abstract class BaseOrdersBinding extends ViewDataBinding {

    public final ToolbarBinding toolbarInclude;
    public final LinearLayout llEmptyList;
    public final MarketStateBinding loadingInclude;
    public final androidx.recyclerview.widget.RecyclerView ordersList;
    public final ViewSwitcher vsOrderHistory;

    /**
     * The arguments include two LinearLayouts, two LottieAnimationViews and two ViewSwitchers. A
     * subclass must keep the order exactly to store the intended views, because a swap within a
     * type still compiles.
     */
    public BaseOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView emptyEventAnim
        , com.airbnb.lottie.LottieAnimationView emptyList
        , LinearLayout header
        , ToolbarBinding toolbarInclude
        , LinearLayout llEmptyList
        , LinearLayout listLayout
        , MarketStateBinding loadingInclude
        , androidx.recyclerview.widget.RecyclerView ordersList
        , android.widget.TextView title
        , androidx.appcompat.widget.AppCompatImageView v
        , ViewSwitcher vsList
        , ViewSwitcher vsOrderHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.llEmptyList = llEmptyList;
        this.loadingInclude = loadingInclude;
        this.ordersList = ordersList;
        this.vsOrderHistory = vsOrderHistory;
    }
}
