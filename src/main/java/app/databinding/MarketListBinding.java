/*
 * Abstract holder for a market list screen. It keeps the toolbar and state sub-bindings of
 * included layouts, the refresh container, the list and two view switchers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MarketListBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final MarketStateBinding marketState;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvList;
    public final ViewSwitcher vsContent;
    public final ViewSwitcher vsState;


    /**
     * The frame layout, animation view and text view arguments are not stored. vsContent takes the
     * first switcher and vsState the second, so swapping the arguments would swap their roles.
     */
    public MarketListBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, LottieAnimationView lottieAnimationView, ToolbarBinding toolbarBinding, MarketStateBinding marketStateBinding, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, TextView textView, ViewSwitcher viewSwitcher, ViewSwitcher viewSwitcher2) {
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbarBinding;
        this.marketState = marketStateBinding;
        this.swipeRefresh = swipeRefreshLayout;
        this.rvList = recyclerView;
        this.vsContent = viewSwitcher;
        this.vsState = viewSwitcher2;
    }
}
