/*
 * Binds a layout with a toolbar include, a loading include, a SwipeRefreshLayout, a RecyclerView
 * and two ViewSwitchers to MarketListBinding. mapBindings fills ten slots: the root at 0, a view
 * with no viewIndexes entry at 1, and ids at 2 to 9. The included layouts in slots 2 and 3 are
 * wrapped in their own bindings. dirtyFlags, shared under the instance lock, records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

public class NotificationListBinding extends MarketListBinding  {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.in_toolbar, 2);
        viewIndexes.put(R.id.loading_status, 3);
        viewIndexes.put(R.id.pull_to_refresh, 4);
        viewIndexes.put(R.id.vs_list, 5);
        viewIndexes.put(R.id.rv_notification, 6);
        viewIndexes.put(R.id.empty_event_anim, 7);
        viewIndexes.put(R.id.tv_title, 8);
        viewIndexes.put(R.id.container, 9);
    }

    public NotificationListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes));
    }

    // bindings holds the layout's views, indexed as in viewIndexes
    private NotificationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 become null include bindings when mapBindings found no view there, instead
        // of calling bind on null. The other slots are cast directly, so a missing view passes
        // through as null.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , bindings[2] != null ? ToolbarBinding.bind((android.view.View) bindings[2]) : null
                , bindings[3] != null ? MarketStateBinding.bind((android.view.View) bindings[3]) : null
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ViewSwitcher) bindings[5]
                , (android.widget.ViewSwitcher) bindings[1]
        );
        // Every bit starts set. invalidateAll() at the end of the constructor narrows this to 0x1.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object)null);
        // vsState is an inherited field that the super constructor has already set. Its tag is
        // cleared, like the root's, after the views were mapped.
        vsState.setTag((Object)null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        
        this.invalidateAll();
    }

    /**
     * Clears all pending bits. hasPendingBindings() then reports false until invalidateAll() runs again.
     */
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
     * Marks bit 0x1 under the lock, then calls requestRebind() after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
