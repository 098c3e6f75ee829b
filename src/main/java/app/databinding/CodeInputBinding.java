/*
 * Finds the views of a layout with a title and four fields using ViewDataBinding.mapBindings,
 * passes them to BaseCodeInputBinding and tracks pending work in dirtyFlags. No variables are
 * kept, so executeBindings only clears the flags and writes to no view. The flag methods read and
 * write dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

public class CodeInputBinding extends BaseCodeInputBinding  {

    /**
     * Gives each view id its slot in the array that mapBindings fills, and slot 0 holds the root.
     * For example, et_1 lands in slot 2 and becomes codeField1.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.tv_title, 1);
        viewIndexes.put(R.id.et_1, 2);
        viewIndexes.put(R.id.et_2, 3);
        viewIndexes.put(R.id.et_3, 4);
        viewIndexes.put(R.id.et_4, 5);
    }

    public CodeInputBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The view array is built inside the this(...) call because Java allows nothing before it,
        // and both the super call and rootLayout need the same array. Its length is 6, so slots
        // run from 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    // bindings holds the layout's views, indexed as in viewIndexes
    private CodeInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // All bits are set until invalidateAll() narrows them to 0x1.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        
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
     * Sets 0x1 under the lock and calls requestRebind() outside it.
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
