/*
 * Wraps an already inflated identity photo layout. It maps the ten identified children and the
 * NestedScrollView root into an eleven-slot array, casts them into the order IdentityPhotoBinding
 * expects, and tags the root with this binding. The only binding state is a dirty flag:
 * construction and invalidateAll set it and request a rebind, executeBindings clears it, and no
 * variable or field change ever sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public class IdentityPhotoBindingImpl extends IdentityPhotoBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Taken from slot 0. The cast requires the layout's root to be a NestedScrollView.
     */
    public final NestedScrollView rootScrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cv_example, 1);
        sparseIntArray.put(R.id.cl_pick_image, 2);
        sparseIntArray.put(R.id.iv_image, 3);
        sparseIntArray.put(R.id.tv_upload, 4);
        sparseIntArray.put(R.id.tv_first, 5);
        sparseIntArray.put(R.id.cv_blur, 6);
        sparseIntArray.put(R.id.vf_state_identity_photo, 7);
        sparseIntArray.put(R.id.vs_send_photo, 8);
        sparseIntArray.put(R.id.btn_continue, 9);
        sparseIntArray.put(R.id.avl_loading, 10);
    }

    public IdentityPhotoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: the root at 0, then ids 1 to 10 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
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

    private IdentityPhotoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the loading
        // indicator in slot 10 comes first and the button in slot 9 second, so adding a view means
        // changing both the id table and this list.
        super(bindingComponent, view, 0, (AVLoadingIndicatorView) bindings[10], (TextView) bindings[9], (ConstraintLayout) bindings[2], (CardView) bindings[6], (CardView) bindings[1], (AppCompatImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (ViewFlipper) bindings[7], (ViewSwitcher) bindings[8]);
        // Every bit is set first. invalidateAll then narrows the flag to 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        // Lets the data binding library find this binding from the root view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed field changed, so nothing is marked
        // dirty.
        return false;
    }
}
