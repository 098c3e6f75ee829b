/*
 * Binds a layout by collecting fourteen views in one mapBindings pass and handing them to
 * WalletBaseBinding. It builds nested ToolbarBinding and MarketStateBinding objects for the two
 * included layouts. The private constructor casts each slot to the type the base expects,
 * reordering them to match its parameters. After clearing the tags on the root and the
 * ViewSwitcher, it attaches itself to root and requests a first rebind. dirtyFlags is the only
 * state: invalidateAll sets it to 1 and executeBindings clears it, since no variables or observed
 * fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

/**
 * Binder for the wallet layout.
 * */
public class WalletBinding extends WalletBaseBinding {
    /**
     * Ids map to slots 2 to 13; slot 0 (root) and slot 1 (viewSwitcher) come from view tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // These numbers are the array indices used below. For example, btnCopyWalletAddress is 6,
        // and bindings[6] becomes copyAddressButton.
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(R.id.loading_status, 3);
        VIEW_ID_MAP.put(R.id.tvDescription, 4);
        VIEW_ID_MAP.put(R.id.ivQrCode, 5);
        VIEW_ID_MAP.put(R.id.btnCopyWalletAddress, 6);
        VIEW_ID_MAP.put(R.id.tvWalletAddress, 7);
        VIEW_ID_MAP.put(R.id.btnCopyWalletMemo, 8);
        VIEW_ID_MAP.put(R.id.tvWalletMemo, 9);
        VIEW_ID_MAP.put(R.id.btnRefreshBalance, 10);
        VIEW_ID_MAP.put(R.id.tvWalletBalance, 11);
        VIEW_ID_MAP.put(R.id.layoutProgress, 12);
        VIEW_ID_MAP.put(R.id.tvWalletBalanceLabel, 13);
    }

    public WalletBinding(
            DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(
                        component,
                        root,
                        14,
                        null,
                        VIEW_ID_MAP
                )
        );
    }

    // Receives the views looked up once by mapBindings.
    private WalletBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                0,
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[5],
                (FrameLayout) bindings[12],
                bindings[3] != null ?
                        MarketStateBinding.bind(
                                (View) bindings[3]
                        ) : null
                ,
                bindings[2] != null ?
                        ToolbarBinding.bind(
                                (View) bindings[2]
                        ) : null
                ,
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[9],
                (ViewSwitcher) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // viewSwitcher was set from slot 1 by the base constructor, so its tag can only be cleared
        // after super.
        viewSwitcher.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always true while nothing is stored, so binding variables cannot affect this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never asks for a rebind.
        return false;
    }
}
