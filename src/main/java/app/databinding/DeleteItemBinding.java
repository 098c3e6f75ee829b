/*
 * Binds a list row layout to BaseDeleteItemBinding. mapBindings collects seven views into slots 0
 * to 6, the private constructor casts each slot to the type the base constructor expects, and
 * dirtyFlags records pending work. executeBindings only clears the flags, so hasPendingBindings
 * turns false after it and true again after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

public class DeleteItemBinding extends BaseDeleteItemBinding  {

    /**
     * Slot 0 is the root and the ids take slots 1 to 6. For example, tv_name maps to 1,
     * bindings[1] becomes nameText, and getTvName() returns that same view.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.tv_name, 1);
        viewIndexes.put(R.id.tv_number, 2);
        viewIndexes.put(R.id.tv_state, 3);
        viewIndexes.put(R.id.vs_delete, 4);
        viewIndexes.put(R.id.iv_delete, 5);
        viewIndexes.put(R.id.guideline4, 6);
    }

    public DeleteItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    // bindings holds the layout's views, indexed as in viewIndexes
    private DeleteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Guideline in slot 6 comes first because the base constructor takes guideline4 before
        // the other views. A cast fails with ClassCastException if the layout holds a different
        // view type under that id.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ViewSwitcher) bindings[4]
        );
        // All bits start set until invalidateAll() below sets 0x1.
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
