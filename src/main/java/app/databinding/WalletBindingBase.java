/*
 * Abstract holder for the wallet screen. The constructor receives every mapped view plus the
 * toolbar and loading-state child bindings. It keeps the deposit and withdraw buttons, footer,
 * toolbar, flag icon, value texts and status switcher as public final fields for subclasses and
 * screens.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WalletBindingBase extends ViewDataBinding
{

    /**
     * Taken from the btnDeposit argument; withdrawButton likewise comes from btnWithdraw.
     */
    public final LinearLayoutCompat depositButton;
    public final LinearLayoutCompat withdrawButton;
    public final ConstraintLayout clFooter;
    /**
     * Null when the layout has no toolbar view.
     */
    public final ToolbarBinding toolbar;

    public final AppCompatImageView iranFlag;
    public final TextView tvAvailable;
    public final TextView tvAssetsValueToman;
    public final TextView tvApproximateValue;
    public final TextView tvDollar;
    public final TextView tvInOrder;
    /**
     * Taken from the last argument. WalletBinding2 clears its tag after construction, so it must
     * be non-null there.
     */
    public final ViewSwitcher vsStatus;

    public WalletBindingBase(Object component
            , View view
            , int num
            , LinearLayoutCompat btnDeposit
            , LinearLayoutCompat btnWithdraw
            , ConstraintLayout clFooter
            , FrameLayout flDeposit
            , FrameLayout flWithdraw
            , ToolbarBinding inToolbar
            , AppCompatImageView ivDeposit
            , AppCompatImageView ivIranFlag
            , AppCompatImageView ivWithdraw
            , ConstraintLayout layoutAssetValue
            , ConstraintLayout header

            , MarketStateBinding loadingList
            , TextView tvApproximateValue
            , TextView tvAssetsLabel
            , TextView tvAssetsValueToman
            , TextView tvAvailable
            , AppCompatTextView tvDeposit
            , TextView tvDollar
            , TextView tvEqual
            , TextView tvInOrder
            , TextView tvTitleApproximateValue
            , TextView tvTitleInAvaliable
            , TextView tvTitleOrder
            , AppCompatTextView tvWithdraw
            , ViewSwitcher vs
    ) {
        // num is ViewDataBinding's observed-field count; WalletBinding2 passes 0.
        super(component, view, num);
        this.depositButton = btnDeposit;
        this.withdrawButton = btnWithdraw;
        this.clFooter = clFooter;
        this.toolbar = inToolbar;
        this.iranFlag = ivIranFlag;
        this.tvAvailable = tvAvailable;
        this.tvAssetsValueToman = tvAssetsValueToman;
        this.tvApproximateValue = tvApproximateValue;
        this.tvDollar = tvDollar;
        this.tvInOrder = tvInOrder;
        this.vsStatus = vs;

    }

}
