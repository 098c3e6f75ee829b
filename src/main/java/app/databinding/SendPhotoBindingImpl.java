/*
 * Maps the send photo layout's info text, view switcher, return button and ConstraintLayout root
 * into a four-slot array, then passes the three children to TitleBindingBase. There are no
 * variables: the dirty flag only marks a requested rebind until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.telnoto.app.R;

public class SendPhotoBindingImpl extends TitleBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_info, 1);
        sparseIntArray.put(R.id.vs_send_photo, 2);
        sparseIntArray.put(R.id.btn_return_to_main, 3);
    }

    public SendPhotoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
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

    private SendPhotoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives the return button (slot 3) first, then the info text (slot 1), then
        // the switcher (slot 2). Both text views are TextView, so swapping them would still
        // compile but would hand the base the wrong views.
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[1], (ViewSwitcher) bindings[2]);
        // Every bit is set first, then invalidateAll narrows the flag to 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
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
