/*
 * Maps the wallet layout into a 24-slot array, builds the included state layout's binding from
 * slot 2, and passes the resulting views to WalletLayoutBinding in that class's order. The only
 * state is the dirty flag, which records a requested rebind until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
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

import androidx.databinding.DataBindingComponent;

import com.telnoto.app.R;

public class WalletLayoutBindingImpl extends WalletLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the view switcher, and
        // neither is found through this table.
        sparseIntArray.put(R.id.loading_status, 2);
        sparseIntArray.put(R.id.tvToolbarTitle, 3);
        sparseIntArray.put(R.id.swipe_refresh, 4);
        sparseIntArray.put(R.id.ns_root, 5);
        sparseIntArray.put(R.id.layoutHeader, 6);
        sparseIntArray.put(R.id.layoutAssetValue, 7);
        sparseIntArray.put(R.id.tvAssetsLabel, 8);
        sparseIntArray.put(R.id.ivIranFlag, 9);
        sparseIntArray.put(R.id.tvAssetsValueToman, 10);
        sparseIntArray.put(R.id.tvValueLabel, 11);
        sparseIntArray.put(R.id.tvAssetsValueDollar, 12);
        sparseIntArray.put(R.id.btnDeposit, 13);
        sparseIntArray.put(R.id.tvDeposit, 14);
        sparseIntArray.put(R.id.ivDeposit, 15);
        sparseIntArray.put(R.id.btnWithDraw, 16);
        sparseIntArray.put(R.id.tvWithDraw, 17);
        sparseIntArray.put(R.id.ivWithDraw, 18);
        sparseIntArray.put(R.id.layoutList, 19);
        sparseIntArray.put(R.id.switchHideZeroValue, 20);
        sparseIntArray.put(R.id.tvHideZeroValue, 21);
        sparseIntArray.put(R.id.divider, 22);
        sparseIntArray.put(R.id.rv_wallet_list, 23);
    }

    public WalletLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slots 0 through 23 make 24. The count must cover the highest slot in the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private WalletLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes a MarketStateBinding only when it is present. If it is present but lacks
        // a required child, MarketStateBinding.bind throws and this constructor fails. Casts must
        // match the layout's types. The base receives slot 12 as tvAssetsValueDollar, slot 10 as
        // tvAssetsValueToman and slot 1 last as the view switcher.
        super(bindingComponent, view, 0, (LinearLayoutCompat) bindings[13], (LinearLayoutCompat) bindings[16], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[18], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[19], bindings[2] != null ? MarketStateBinding.bind((View) bindings[2]) : null, (NestedScrollView) bindings[5], (RecyclerView) bindings[23], (SwipeRefreshLayout) bindings[4], (SwitchCompat) bindings[20], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[10], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[21], (TextView) bindings[3], (TextView) bindings[11], (AppCompatTextView) bindings[17], (ViewSwitcher) bindings[1]);
        // Every bit is set first, then invalidateAll narrows the flag to 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Slot 1 is not in the id table, so mapBindings found the switcher through the tag the
        // layout gave it. That tag is cleared here, just as the root's tag is cleared above.
        this.viewSwitcher.setTag(null);
        // Stores this binding on the root view so the library can find it from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }
}
