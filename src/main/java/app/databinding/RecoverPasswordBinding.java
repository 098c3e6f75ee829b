/*
 * Finds the views of BaseRecoverPasswordBinding with mapBindings and passes them on in the base
 * constructor's order. Every slot from 1 to 11 has a viewIndexes entry, only the root's tag is
 * cleared, and ToolbarBinding.bind wraps the toolbar include in slot 1. Pending work lives in
 * dirtyFlags under the instance lock, and executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

public class RecoverPasswordBinding extends BaseRecoverPasswordBinding  {

    /**
     * Twelve slots in all: the root at 0 and the ids at 1 to 11. For example, et_email maps to 5,
     * and bindings[5] becomes etEmail.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.sv_main, 2);
        viewIndexes.put(R.id.vs_forget_pass, 3);
        viewIndexes.put(R.id.ll_recover_email, 4);
        viewIndexes.put(R.id.et_email, 5);
        viewIndexes.put(R.id.vs_recovery, 6);
        viewIndexes.put(R.id.btn_recovery, 7);
        viewIndexes.put(R.id.avl_loading_recovery, 8);
        viewIndexes.put(R.id.tv_login, 9);
        viewIndexes.put(R.id.tv_message, 10);
        viewIndexes.put(R.id.btn_go_to_login, 11);
    }

    public RecoverPasswordBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexes));
    }

    // bindings holds the layout's views, indexed as in viewIndexes
    private RecoverPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8], the loading indicator, goes first to match the base constructor's
        // avilRecovery argument. btn_go_to_login (slot 11) then comes before btn_recovery (slot
        // 7), and a swap here would still compile because both are TextViews.
        super(bindingComponent, root, 0
                , (com.wang.avi.AVLoadingIndicatorView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (LinearLayout) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ViewSwitcher) bindings[3]
                , (android.widget.ViewSwitcher) bindings[6]
        );
        // All bits start set until invalidateAll() below sets 0x1.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object)null);
        // Stores this binding on the root view under R.id.dataBinding so the library can return it
        // for that view.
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
     * Sets 0x1 under the lock, then calls requestRebind() without holding it.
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

    /**
     * No local fields were registered, since the super call passed a count of 0, so no change is
     * ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
