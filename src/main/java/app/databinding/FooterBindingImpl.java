/*
 * Builds the footer binding in two steps: ViewDataBinding.mapBindings collects the layout's views
 * into an array indexed by the id table, then the private constructor passes the typed entries to
 * FooterBinding. No variables or observable fields are bound, so the dirty flag only records that
 * a rebind was requested, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.telnoto.app.R;

public class FooterBindingImpl extends FooterBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * four ids fill slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 1);
        sparseIntArray.put(com.telnoto.app.R.id.ivFooterLine, 2);
        sparseIntArray.put(com.telnoto.app.R.id.ivFooterText, 3);
        sparseIntArray.put(com.telnoto.app.R.id.tv_version, 4);
    }

    public FooterBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 5 is one more than the largest slot in sViewsWithIds, so bindings[4]
        // (tv_version) is in range.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flag is the whole rebind. After it,
            // hasPendingBindings returns false.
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
        // Called outside the lock, after the flag is set, so a rebind that starts at once already
        // sees the flag as dirty.
        requestRebind();
    }

    private FooterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Guideline) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (TextView) bindings[4]);
        // Starts with every bit set. invalidateAll below replaces it with 1 and schedules a
        // rebind, so hasPendingBindings reports true until executeBindings runs.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Tags the root view with this binding so the data binding library can look up the
        // existing binding from the view.
        view.setTag(com.telnoto.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and every id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
