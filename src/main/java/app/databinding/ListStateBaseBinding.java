/*
 * Keeps final references to a RecyclerView, the included loading-state binding and two
 * ViewSwitchers. It takes them from a subclass constructor that has already located the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract because it does no lookup of its own, so a concrete subclass must supply every view.
 */
public abstract class ListStateBaseBinding extends ViewDataBinding {
    public final MarketStateBinding loadingStatusLayout;
    public final RecyclerView rvCryptoList;
    public final ViewSwitcher vsMarketGeneral;
    public final ViewSwitcher vsMarket;

    /**
     * vsMarketGeneral and vsMarket are adjacent ViewSwitchers, so swapping them in a caller
     * still compiles.
     */
    public ListStateBaseBinding(
            Object component,
            View root,
            int schema,
            LottieAnimationView animationView,
            LinearLayout containerLayout,
            MarketStateBinding loadingStatusLayout,
            RecyclerView rvCryptoList,
            TextView titleView,
            ViewSwitcher vsMarketGeneral,
            ViewSwitcher vsMarket
    ) {
        // Runs before the assignments, as Java requires, so ViewDataBinding holds root and schema
        // before any view field is set.
        super(component, root, schema);
        this.loadingStatusLayout = loadingStatusLayout;
        this.rvCryptoList = rvCryptoList;
        this.vsMarketGeneral = vsMarketGeneral;
        this.vsMarket = vsMarket;
    }
}
