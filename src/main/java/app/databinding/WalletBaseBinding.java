package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the wallet screen's views; toolbarLayout and loadingStatusLayout are bindings of included
 * layouts and may be null.
 */
public abstract class WalletBaseBinding extends ViewDataBinding {
    public final AppCompatImageView copyAddressButton;
    public final AppCompatImageView copyMemoButton;
    public final AppCompatImageView refreshBalanceButton;
    public final AppCompatImageView qrCodeView;
    public final FrameLayout progressLayout;
    public final MarketStateBinding loadingStatusLayout;
    public final ToolbarBinding toolbarLayout;
    public final AppCompatTextView walletAddressView;
    public final AppCompatTextView walletBalanceView;
    public final AppCompatTextView walletMemoView;
    public final ViewSwitcher statusSwitcher;

    /**
     * Four AppCompatImageViews and five AppCompatTextViews arrive back to back, so a reordered
     * argument still compiles and lands in the wrong field. Keep this order in step with
     * WalletBinding's super call.
     */
    public WalletBaseBinding(
            Object component,
            View root,
            int schema,
            AppCompatImageView copyAddressButton,
            AppCompatImageView copyMemoButton,
            AppCompatImageView refreshBalanceButton,
            AppCompatImageView qrCodeView,
            FrameLayout progressLayout,
            MarketStateBinding loadingStatusLayout,
            ToolbarBinding toolbarLayout,
            AppCompatTextView descriptionView,
            AppCompatTextView walletAddressView,
            AppCompatTextView walletBalanceView,
            AppCompatTextView balanceLabelView,
            AppCompatTextView walletMemoView,
            ViewSwitcher statusSwitcher
    ) {
        super(component, root, schema);
        this.copyAddressButton = copyAddressButton;
        this.copyMemoButton = copyMemoButton;
        this.refreshBalanceButton = refreshBalanceButton;
        this.qrCodeView = qrCodeView;
        this.progressLayout = progressLayout;
        this.loadingStatusLayout = loadingStatusLayout;
        this.toolbarLayout = toolbarLayout;
        this.walletAddressView = walletAddressView;
        this.walletBalanceView = walletBalanceView;
        this.walletMemoView = walletMemoView;
        this.statusSwitcher = statusSwitcher;
    }
}
