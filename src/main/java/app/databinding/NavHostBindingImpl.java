/*
 * Wraps an inflated navigation host layout whose ConstraintLayout root holds one fragment
 * container, and passes that container to FragmentHostBindingBase. The binding has no variables,
 * so its dirty flag only records a requested rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;

import com.telnoto.app.R;

public class NavHostBindingImpl extends FragmentHostBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The container is the only identified child, so the binding array needs just two slots: 0
        // for the root and 1 for this id.
        sparseIntArray.put(R.id.nav_host_fragment_container, 1);
    }

    public NavHostBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 2 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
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

    private NavHostBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 must be a FragmentContainerView. The local field count of zero means no
        // observable fields are tracked.
        super(bindingComponent, view, 0, (FragmentContainerView) bindings[1]);
        // Every bit is set first, and invalidateAll below narrows the flag to 1 while requesting a
        // rebind.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Records this binding on the root view so the library can find it from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }
}
