/*
 * Abstract holder for the list screen's views. Its constructor keeps the loading-state binding,
 * list, toolbar, no-result layout and view switcher in public final fields that subclasses and
 * screens read.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RecyclerScreenBindingBase extends ViewDataBinding
{

    public final MarketStateBinding emptyState;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    public final LinearLayout tvNoResult;

    /**
     * RecyclerScreenBinding clears this view's tag right after construction, so it must not be
     * null there.
     */
    public final ViewSwitcher viewSwitcher;

    /**
     * emptyState and toolbar may be null when their views are absent; the fields then stay
     * null.
     */
    public RecyclerScreenBindingBase(Object component
            , View view
            , int num
            , LottieAnimationView emptyList
            , MarketStateBinding loadingStatus
            , RecyclerView recyclerView
            , ToolbarBinding inToolbar
            , LinearLayout tvNoResult
            , ViewSwitcher vs
    ) {
        // num is ViewDataBinding's count of observed local fields; RecyclerScreenBinding passes 0.
        super(component, view, num);
        this.emptyState = loadingStatus;
        this.recyclerView = recyclerView;
        this.toolbar = inToolbar;
        this.tvNoResult = tvNoResult;
        this.viewSwitcher = vs;

    }

}
