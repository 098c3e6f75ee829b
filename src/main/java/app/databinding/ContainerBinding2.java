/*
 * Binds a layout whose root LinearLayout holds one FragmentContainerView. mapBindings fills a
 * two-slot array, the base constructor receives the container, and dirtyFlags records whether a
 * rebind is pending. The flag methods share dirtyFlags under the instance lock. No variables are
 * stored, so executeBindings only resets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

public class ContainerBinding2 extends FragmentContainerBinding2  {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        viewIndexes.put(R.id.container, 1);
    }

    public ContainerBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    // bindings holds the layout's views, indexed as in viewIndexes
    private ContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // FragmentContainerBinding2 keeps no field for the container, so no field of this binding
        // holds the FragmentContainerView in slot 1.
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
        // Every bit is set until invalidateAll() at the end narrows it to 0x1.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object)null);
        // Registers this binding on the root view under R.id.dataBinding, where the library looks
        // it up from the view.
        root.setTag(com.telnoto.app.R.id.dataBinding, this);
        
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1 under the lock. requestRebind() runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
