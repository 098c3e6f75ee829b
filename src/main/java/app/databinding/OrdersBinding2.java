/*
 * Builds BaseOrdersBinding from an inflated layout. mapBindings fills thirteen slots, and the
 * private constructor casts them in the base constructor's order and wraps the included toolbar
 * and loading layouts. It then clears the binding tags and registers itself on the root.
 * dirtyFlags, guarded by the instance lock, is the only state, and executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

public class OrdersBinding2 extends BaseOrdersBinding  {

    /**
     * Slot 0 is the root, slot 1 has no id entry, and the ids fill slots 2 to 12. For example,
     * rv_orders maps to 8, and bindings[8] becomes ordersList.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.in_toolbar, 2);
        viewIndexes.put(R.id.loading_status, 3);
        viewIndexes.put(R.id.ll_list, 4);
        viewIndexes.put(R.id.header, 5);
        viewIndexes.put(R.id.v, 6);
        viewIndexes.put(R.id.vs_list, 7);
        viewIndexes.put(R.id.rv_orders, 8);
        viewIndexes.put(R.id.empty_event_anim, 9);
        viewIndexes.put(R.id.tv_title, 10);
        viewIndexes.put(R.id.ll_empty_list, 11);
        viewIndexes.put(R.id.empty_list, 12);
    }

    public OrdersBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexes));
    }

    // bindings holds the layout's views, indexed as in viewIndexes
    private OrdersBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers. bindings[9] and
        // bindings[12] come first as the two animation views, bindings[7] passes as vsList, and
        // bindings[1] becomes vsOrderHistory. Slots 2 and 3 turn into null include bindings when
        // no view was mapped.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (LinearLayout) bindings[5]
                , bindings[2] != null ? ToolbarBinding.bind((android.view.View) bindings[2]) : null
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[4]
                , bindings[3] != null ? MarketStateBinding.bind((android.view.View) bindings[3]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.ViewSwitcher) bindings[7]
                , (android.widget.ViewSwitcher) bindings[1]
        );
        // Every bit is set until invalidateAll() narrows it to 0x1.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object)null);
        // vsOrderHistory comes from bindings[1] through the super constructor.
        vsOrderHistory.setTag((Object)null);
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
     * Marks 0x1 and calls requestRebind() after releasing the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts any id and keeps nothing, so setting a variable never marks the binding dirty.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The super constructor got a local field count of 0, so no field is observed and this never
     * reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
