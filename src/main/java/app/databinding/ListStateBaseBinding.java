package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds a list screen's state views; loadingStatusLayout is an included layout's binding.
 */
public abstract class ListStateBaseBinding extends ViewDataBinding {
    public final MarketStateBinding loadingStatusLayout;
    public final RecyclerView listRecycler;
    public final ViewSwitcher primaryFlipper;
    public final ViewSwitcher secondaryFlipper;

    /**
     * primaryFlipper and secondaryFlipper are adjacent ViewSwitchers, so swapping them in a caller
     * still compiles.
     */
    public ListStateBaseBinding(
            Object component,
            View root,
            int schema,
            LottieAnimationView animationView,
            LinearLayout containerLayout,
            MarketStateBinding loadingStatusLayout,
            RecyclerView listRecycler,
            TextView titleView,
            ViewSwitcher primaryFlipper,
            ViewSwitcher secondaryFlipper
    ) {
        super(component, root, schema);
        this.loadingStatusLayout = loadingStatusLayout;
        this.listRecycler = listRecycler;
        this.primaryFlipper = primaryFlipper;
        this.secondaryFlipper = secondaryFlipper;
    }
}
