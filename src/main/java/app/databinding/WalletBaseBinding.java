/*
 * Holds final references to a screen's image buttons, QR image, progress frame, value text views
 * and ViewSwitcher. It also holds two nested bindings for included toolbar and loading-state
 * layouts. A subclass finds the views and passes them positionally. The constructor forwards
 * component, root and schema to ViewDataBinding and stores the views under field names that differ
 * from several of the parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WalletBaseBinding extends ViewDataBinding {
    public final AppCompatImageView copyAddressButton;
    public final AppCompatImageView btnCopyWalletMemo;
    public final AppCompatImageView refreshBalanceButton;
    public final AppCompatImageView ivQrCode;
    public final FrameLayout layoutProgress;
    public final MarketStateBinding loadingStatusLayout;
    public final ToolbarBinding toolbarLayout;
    public final AppCompatTextView tvWalletAddress;
    public final AppCompatTextView tvWalletBalance;
    public final AppCompatTextView tvWalletMemo;
    public final ViewSwitcher viewSwitcher;

    /**
     * Mapping by position: copyMemoButton becomes btnCopyWalletMemo, qrCodeView becomes ivQrCode,
     * progressLayout becomes layoutProgress, walletAddressView becomes tvWalletAddress and
     * statusSwitcher becomes viewSwitcher.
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
        this.btnCopyWalletMemo = copyMemoButton;
        this.refreshBalanceButton = refreshBalanceButton;
        this.ivQrCode = qrCodeView;
        this.layoutProgress = progressLayout;
        this.loadingStatusLayout = loadingStatusLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvWalletAddress = walletAddressView;
        // tvWalletBalance takes walletBalanceView, the argument just before balanceLabelView. Both
        // are AppCompatTextView, so only their position keeps them apart.
        this.tvWalletBalance = walletBalanceView;
        this.tvWalletMemo = walletMemoView;
        this.viewSwitcher = statusSwitcher;
    }
}
