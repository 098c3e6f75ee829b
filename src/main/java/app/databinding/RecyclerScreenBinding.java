/*
 * Binds a list screen with a toolbar, loading state, empty view and switcher, without variables.
 * mapBindings fills 7 slots, and the constructor builds child bindings for the toolbar and loading
 * views when they are present and passes the rest to RecyclerScreenBindingBase. It then clears
 * tags and requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telnoto.app.R;

public class RecyclerScreenBinding extends RecyclerScreenBindingBase
{

    /**
     * Slots 2 to 6 come from view ids; root slot 0 and switcher slot 1 are found through their
     * binding tags.
     */
    public static final SparseIntArray VIEW_IDS;

    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.loading_status, 3);
        VIEW_IDS.put(R.id.tvNoResult, 4);
        VIEW_IDS.put(R.id.empty_list, 5);
        VIEW_IDS.put(R.id.recyclerview, 6);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Replaced by 0x1 when invalidateAll() runs at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public RecyclerScreenBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 7 covers slots 0 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_IDS));
    }

    private RecyclerScreenBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // The view with id tvNoResult is cast to LinearLayout, so in the layout it must be a
        // LinearLayout or a subclass of it.
        super(component, view, 0,
                (LottieAnimationView) views[5]

                , views[3] != null ? MarketStateBinding.bind((View) views[3]) : null

                , (RecyclerView) views[6]
                , views[2] != null ? ToolbarBinding.bind((View) views[2]) : null
                , (LinearLayout) views[4]
                , (ViewSwitcher) views[1]
        );

        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // viewSwitcher is slot 1. Like the root it has no VIEW_IDS entry, and these two are the only
        // views whose tags are cleared.
        this.viewSwitcher.setTag(null);
        // Lets data-binding lookups on the root return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, a rebind just clears the flag so hasPendingBindings() turns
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
        return false;
    }
}
