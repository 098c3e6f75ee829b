/*
 * Abstract holder for the wallet screen. It keeps the deposit and withdraw buttons, the two asset
 * value texts, the hide-zero switch, the wallet list and its refresh container, a view switcher
 * and the state sub-binding of an included layout. The implementation builds all of these, and
 * this class stores only the nine that callers use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WalletLayoutBinding extends ViewDataBinding {
    public final LinearLayoutCompat btnDeposit;
    public final LinearLayoutCompat btnWithDraw;
    /**
     * Built by MarketStateBinding.bind from an included layout. The implementation passes null
     * when that view is absent from the binding array, so this can be null.
     */
    public final MarketStateBinding loadingState;
    public final RecyclerView rvWalletList;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwitchCompat switchHideZeroValue;
    public final TextView tvAssetsValueDollar;
    public final TextView tvAssetsValueToman;
    public final ViewSwitcher viewSwitcher;

    /**
     * Takes 23 view arguments and keeps 9. tvAssetsValueDollar takes the second plain text view
     * and tvAssetsValueToman the third. The first text view and the images, containers and
     * remaining texts are dropped.
     */
    public WalletLayoutBinding(Object bindingComponent, View view, int localFieldCount, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, MarketStateBinding marketStateBinding, NestedScrollView nestedScrollView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, SwitchCompat switchCompat, TextView textView, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView4, TextView textView5, AppCompatTextView appCompatTextView3, ViewSwitcher viewSwitcher) {
        super(bindingComponent, view, localFieldCount);
        this.btnDeposit = linearLayoutCompat;
        this.btnWithDraw = linearLayoutCompat2;
        this.loadingState = marketStateBinding;
        this.rvWalletList = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.switchHideZeroValue = switchCompat;
        this.tvAssetsValueDollar = textView2;
        this.tvAssetsValueToman = textView3;
        this.viewSwitcher = viewSwitcher;
    }
}
