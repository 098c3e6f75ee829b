/*
 * Holds the views of a list layout and a fragment reference. The constructor maps arguments to
 * fields by position, not by name. headerInclude takes the loadingInclude argument, while the
 * LinearLayout passed as headerInclude, the animation view and imageView6 are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFavoriteListBinding extends ViewDataBinding {

    public final LinearLayout llEmptyList;
    public final MarketStateBinding headerInclude;
    public final androidx.recyclerview.widget.RecyclerView rvFavList;
    public final ViewFlipper vsGeneral;
    /**
     * fragment is not set by the constructor and stays null until code assigns it.
     */
    public app.market.favorites.FavListFragment fragment;

    public BaseFavoriteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieAnimationView
        , LinearLayout emptyLayout
        , LinearLayout headerInclude
        , MarketStateBinding loadingInclude
        , androidx.recyclerview.widget.RecyclerView favList
        , androidx.appcompat.widget.AppCompatImageView imageView6
        , ViewFlipper loadingFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyList = emptyLayout;
        this.headerInclude = loadingInclude;
        this.rvFavList = favList;
        this.vsGeneral = loadingFlipper;
    }
}
