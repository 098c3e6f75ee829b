/*
 * Holds the views of a layout with a toolbar binding, a TabLayout, a ProgressBar, a
 * ConstraintLayout of buttons and two WebViews. The constructor keeps six of its eight view
 * arguments and does not store cardView or clButtons.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTradingViewBinding extends ViewDataBinding {

    public final ConstraintLayout buttonsLayout;
    public final ToolbarBinding inToolbar;
    public final ProgressBar pb;
    public final TabLayout tab;
    public final WebView webViewOmp;
    public final WebView webViewTradingview;

    /**
     * buttonsLayout and clButtons share the ConstraintLayout type, and the two WebViews share a
     * type too, so argument order alone decides which field gets which view.
     */
    public BaseTradingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , ConstraintLayout clButtons
        , ConstraintLayout buttonsLayout
        , ToolbarBinding inToolbar
        , ProgressBar pb
        , TabLayout tab
        , WebView webViewOmp
        , WebView webViewTradingview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.inToolbar = inToolbar;
        this.pb = pb;
        this.tab = tab;
        this.webViewOmp = webViewOmp;
        this.webViewTradingview = webViewTradingview;
    }
}
