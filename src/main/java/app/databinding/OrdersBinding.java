/*
 * Binds the orders screen layout without variables. mapBindings fills 11 slots, and the private
 * constructor builds the toolbar and loading-state child bindings only when their views exist and
 * passes every slot to OrdersBindingBase. It then clears tags and schedules a first rebind; after
 * that only a pending-rebind flag is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telnoto.app.R;

public class OrdersBinding extends OrdersBindingBase
{

    /**
     * Slots 2 to 10 come from view ids. Root slot 0 and switcher slot 1 are found through their
     * binding tags, which is why they have no entry here.
     */
    public static final SparseIntArray VIEW_IDS;

    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.in_toolbar, 2);
        VIEW_IDS.put(R.id.loading_status, 3);
        VIEW_IDS.put(R.id.ll_list, 4);
        VIEW_IDS.put(R.id.vs_list, 5);
        VIEW_IDS.put(R.id.rv_orders, 6);
        VIEW_IDS.put(R.id.empty_event_anim, 7);
        VIEW_IDS.put(R.id.tv_title, 8);
        VIEW_IDS.put(R.id.ll_empty_list, 9);
        VIEW_IDS.put(R.id.empty_list, 10);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Overwritten with 0x1 by invalidateAll() at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public OrdersBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 11 covers slots 0 to 10; a view absent from the inflated layout leaves its slot null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, VIEW_IDS));
    }

    private OrdersBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // Two switchers are passed. Slot 5 becomes vsList, which the base drops, and slot 1
        // becomes vsOrderHistory. The toolbar and loading state may be null.
        super(component, view, 0

                , (LottieAnimationView) views[7]
                , (LottieAnimationView) views[10]

                , views[2] != null ? ToolbarBinding.bind((View) views[2]) : null
                , (LinearLayout) views[9]
                , (LinearLayout) views[4]

                , views[3] != null ? MarketStateBinding.bind((View) views[3]) : null

                , (RecyclerView ) views[6], (TextView) views[8], (ViewSwitcher)views[5]
        , (ViewSwitcher)views[1]

        );

        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // vsOrderHistory is slot 1, which has no VIEW_IDS entry, so it has its tag cleared along
        // with the root.
        this.vsOrderHistory.setTag(null);
        // Lets data-binding lookups on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the flag and hasPendingBindings() turns
            // false.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever triggers a rebind.
        return false;
    }
}
