/*
 * Maps the one-time code layout's four identified views and its LinearLayout root into a five-slot
 * array, and hands them to OtpBinding in that class's argument order. No data is bound: the dirty
 * flag is set at construction and by invalidateAll, and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.mukesh.OtpView;
import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public class OtpBindingImpl extends OtpBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.otp_view, 1);
        sparseIntArray.put(R.id.vs_send_code, 2);
        sparseIntArray.put(R.id.btn_continue, 3);
        sparseIntArray.put(R.id.avl_loading, 4);
    }

    public OtpBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0, then otp_view, vs_send_code, btn_continue and avl_loading at
        // 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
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

    private OtpBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order. Slot 4, the loading indicator, goes first, and
        // slot 1, the code view, goes third.
        super(bindingComponent, view, 0, (AVLoadingIndicatorView) bindings[4], (TextView) bindings[3], (OtpView) bindings[1], (ViewSwitcher) bindings[2]);
        // Every bit is set first, then invalidateAll narrows the flag to 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Lets the library look up this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without keeping it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }
}
