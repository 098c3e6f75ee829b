/*
 * Stores typed references to a list screen's refresh container, RecyclerView, two message layouts,
 * the included loading-state binding and a ViewFlipper. A subclass finds these views and passes
 * them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CryptoListBaseBinding extends ViewDataBinding {
    public final LinearLayout llComingSoon;
    public final LinearLayout llEmptyList;
    /**
     * A nested binding for an included layout. It is null when the subclass found no view in that
     * slot.
     */
    public final MarketStateBinding loadingStatusLayout;
    public final SwipeRefreshLayout pullToRefresh;
    public final RecyclerView rvCryptoList;
    public final ViewFlipper vsGeneral;

    /**
     * Parameter names differ from the field names: comingSoonLayout goes to llComingSoon,
     * emptyListLayout to llEmptyList, cryptoRecycler to rvCryptoList and viewFlipper to vsGeneral.
     * Match arguments by position and type when calling.
     */
    public CryptoListBaseBinding(
            Object component,
            View root,
            int schema,
            LottieAnimationView comingSoonAnimation,
            LottieAnimationView emptyListAnimation,
            LinearLayout comingSoonLayout,
            LinearLayout emptyListLayout,
            LinearLayout headerLayout,
            MarketStateBinding loadingStatusLayout,
            SwipeRefreshLayout pullToRefresh,
            RecyclerView cryptoRecycler,
            TextView nameView,
            AppCompatImageView iconView,
            ViewFlipper viewFlipper
    ) {
        super(component, root, schema);
        this.llComingSoon = comingSoonLayout;
        this.llEmptyList = emptyListLayout;
        this.loadingStatusLayout = loadingStatusLayout;
        this.pullToRefresh = pullToRefresh;
        this.rvCryptoList = cryptoRecycler;
        this.vsGeneral = viewFlipper;
    }
}
