/*
 * Binds an identity form whose layout includes four custom_sp layouts as SpinnerBinding children
 * alongside fourteen id-mapped views. The public constructor maps the view tree into a 21-slot
 * array, and the private one casts the slots into the LoadingFormBinding parameters, links each
 * included binding to this one, clears container tags and marks everything dirty. invalidateAll(),
 * executeBindings() and hasPendingBindings() each act on this binding's flag first and then on the
 * four children, so a pending change in any one child keeps the whole form pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public class IdentityFormBinding extends LoadingFormBinding {
    /**
     * Tells mapBindings() where includes sit: the tagged container in slot 1 holds one custom_sp
     * whose binding goes to slot 3, and the container in slot 2 holds three whose bindings go to
     * slots 4, 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Index of each id-mapped view; indices 0 to 6 are not listed because they are the tagged
     * root, the two containers and the four includes.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, every bit set, until the constructor's call to invalidateAll() sets it to 16, which is 1
     * << 4 for the count of 4 passed to super.
     */
    public long mDirtyFlags = -1;

    static {
        // 21 is the highest slot index, 20, plus one. The same count goes to mapBindings() in the
        // constructor, so adding a view means raising both.
        ViewDataBinding.IncludedLayouts hVar = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = hVar;
        hVar.setIncludes(1, new String[]{"custom_sp"}, new int[]{3}, new int[]{R.layout.custom_sp});
        sIncludes.setIncludes(2, new String[]{"custom_sp", "custom_sp", "custom_sp"}, new int[]{4, 5, 6}, new int[]{R.layout.custom_sp, R.layout.custom_sp, R.layout.custom_sp});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_name, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.ll_family, 9);
        sViewsWithIds.put(R.id.et_family, 10);
        sViewsWithIds.put(R.id.ll_national_id, 11);
        sViewsWithIds.put(R.id.et_national_id, 12);
        sViewsWithIds.put(R.id.tv_birthday, 13);
        sViewsWithIds.put(R.id.cl_pick_image, 14);
        sViewsWithIds.put(R.id.iv_image, 15);
        sViewsWithIds.put(R.id.tv_upload, 16);
        sViewsWithIds.put(R.id.vs_identity, 17);
        sViewsWithIds.put(R.id.btn_continue, 18);
        sViewsWithIds.put(R.id.avl_loading, 19);
        sViewsWithIds.put(R.id.avl_loading_market, 20);
    }

    public IdentityFormBinding(androidx.databinding.DataBindingComponent dVar, View view) {
        this(dVar, view, ViewDataBinding.mapBindings(dVar, view, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The children are rebound only after this flag is cleared, each through
        // executeBindingsOn(), in the order city, country, state, bank.
        executeBindingsOn(this.citySpinner);
        executeBindingsOn(this.countrySpinner);
        executeBindingsOn(this.stateSpinner);
        executeBindingsOn(this.bankSpinner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0; the first child that reports pending
        // ends the check with true.
        if (this.citySpinner.hasPendingBindings()) {
            return true;
        }
        if (this.countrySpinner.hasPendingBindings()) {
            return true;
        }
        if (this.stateSpinner.hasPendingBindings()) {
            return true;
        }
        if (this.bankSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // Every child is invalidated too, so the rebind that requestRebind() schedules refreshes
        // all four included spinners along with this binding.
        this.citySpinner.invalidateAll();
        this.countrySpinner.invalidateAll();
        this.stateSpinner.invalidateAll();
        this.bankSpinner.invalidateAll();
        requestRebind();
    }

    private IdentityFormBinding(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        // Slots 3 to 6, filled through sIncludes, arrive as SpinnerBinding objects rather than
        // views, while slot 0, the ViewFlipper root, and the tagged containers in slots 1 and 2
        // are cast like the id-mapped views.
        super(dVar, view, 4, (AVLoadingIndicatorView) objArr[19], (AVLoadingIndicatorView) objArr[20], (TextView) objArr[18], (ConstraintLayout) objArr[14], (EditText) objArr[10], (EditText) objArr[8], (EditText) objArr[12], (SpinnerBinding) objArr[4], (SpinnerBinding) objArr[3], (SpinnerBinding) objArr[5], (SpinnerBinding) objArr[6], (AppCompatImageView) objArr[15], (ConstraintLayout) objArr[2], (LinearLayout) objArr[9], (LinearLayout) objArr[1], (LinearLayout) objArr[7], (LinearLayout) objArr[11], (TextView) objArr[13], (TextView) objArr[16], (ViewFlipper) objArr[0], (ViewSwitcher) objArr[17]);
        // Each include may be null, so each is checked before this binding is set as its container.
        ViewDataBinding viewDataBinding = this.countrySpinner;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.citySpinner;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.stateSpinner;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.bankSpinner;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        // Tags on these three container views are cleared once mapping is done.
        this.contentLayout.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.contentFlipper.setTag((Object) null);
        // The binding is stored on the root view under R.id.dataBinding before invalidateAll() runs.
        view.setTag(R.id.dataBinding, this);
        // Runs after the four children are linked, so invalidating them here happens with this
        // binding already set as their container.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
