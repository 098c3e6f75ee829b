/*
 * Binds the order form layout. A static table places 39 views and one included layout into
 * numbered slots, and the private constructor casts each slot into the base's fields and links the
 * included binding as a child. After construction the class holds only a dirty flag, since
 * setVariable and onFieldChange bind nothing. Construction order matters: mapBindings fills the
 * slots, the super constructor receives them, tags are cleared, and only then does invalidateAll
 * schedule the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for the order form. It wraps one included spinner binding and calls into it from executeBindings(),
 * hasPendingBindings(), invalidateAll() and setLifecycleOwner(), so both are cleared, checked and marked dirty together.
 */
public class OrderFormBinding extends SettingsBaseBinding
{

    /**
     * Describes which slot hosts an included layout and where that layout's binding goes, for
     * mapBindings to read.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps each layout view id to its slot, so mapBindings can place views that carry an id but no
     * binding tag.
     */
    public static final SparseIntArray VIEW_IDS;

    static
    {
        // 39 matches the slot count given to mapBindings: slot 0 is the root, slots 1 and 2 are
        // the include's parent and its binding, and slots 3 to 38 are the views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(39);
        // Declares that the view in slot 1 holds one include of layout custom_sp, whose binding
        // mapBindings stores in slot 2; the three arrays line up by position.
        INCLUDES.setIncludes(1, new String[]{"custom_sp"}, new int[]{2}, new int[]{R.layout.custom_sp});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cl_toolbar, 3);
        VIEW_IDS.put(R.id.tv_title, 4);
        VIEW_IDS.put(R.id.iv_trading_view, 5);
        VIEW_IDS.put(R.id.tab_sell_buy, 6);
        VIEW_IDS.put(R.id.order_history, 7);
        VIEW_IDS.put(R.id.guideline6, 8);
        VIEW_IDS.put(R.id.pull_to_refresh, 9);
        VIEW_IDS.put(R.id.et_price, 10);
        VIEW_IDS.put(R.id.plus_price, 11);
        VIEW_IDS.put(R.id.minus_price, 12);
        VIEW_IDS.put(R.id.et_values, 13);
        VIEW_IDS.put(R.id.plus_value, 14);
        VIEW_IDS.put(R.id.minus_value, 15);
        VIEW_IDS.put(R.id.et_sum, 16);
        VIEW_IDS.put(R.id.fl_seekbar, 17);
        VIEW_IDS.put(R.id.seekbar_wallet_percent_choose, 18);
        VIEW_IDS.put(R.id.cl_available, 19);
        VIEW_IDS.put(R.id.tv_available, 20);
        VIEW_IDS.put(R.id.tv_available_helper, 21);
        VIEW_IDS.put(R.id.vs_order, 22);
        VIEW_IDS.put(R.id.btn_buy_sell, 23);
        VIEW_IDS.put(R.id.avl_loading_sign_up, 24);
        VIEW_IDS.put(R.id.tv_price_header_list, 25);
        VIEW_IDS.put(R.id.tv_amount_header_list, 26);
        VIEW_IDS.put(R.id.vs_order_list, 27);
        VIEW_IDS.put(R.id.rv_order, 28);
        VIEW_IDS.put(R.id.avl_loading_order, 29);
        VIEW_IDS.put(R.id.empty_list, 30);
        VIEW_IDS.put(R.id.guideline5, 31);
        VIEW_IDS.put(R.id.open_history, 32);
        VIEW_IDS.put(R.id.tv_open_order, 33);
        VIEW_IDS.put(R.id.appCompatImageView2, 34);
        VIEW_IDS.put(R.id.header, 35);
        VIEW_IDS.put(R.id.vs_open_order, 36);
        VIEW_IDS.put(R.id.rv_open_order, 37);
        VIEW_IDS.put(R.id.avl_loading_open_order, 38);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, but invalidateAll() at the end of the constructor overwrites it
     * with 0x2 before the object is used.
     */
    public long dirtyFlags = -1L;

    /**
     * Public entry: mapBindings walks the inflated view tree and returns a 39-element array, which
     * the private constructor unpacks.
     */
    public OrderFormBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 39, INCLUDES, VIEW_IDS));
    }

    private OrderFormBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // Each slot is cast to its widget type in the base constructor's parameter order, and a
        // slot holding a view of another class throws ClassCastException here. The leading 1 is
        // ViewDataBinding's count of observed local fields.
        super(component, view, 1
                , (AppCompatImageView) views[34]
                , (AVLoadingIndicatorView) views[38]
                , (AVLoadingIndicatorView) views[29]
                , (AVLoadingIndicatorView) views[24]
                , (TextView) views[23]
                , (ConstraintLayout) views[19]
                , (ConstraintLayout) views[1]
                , (ConstraintLayout) views[3]
                , (TextView) views[30]
                , (EditText) views[10]
                , (EditText) views[16]
                , (EditText) views[13]
                , (ConstraintLayout) views[17]
                , (Guideline) views[31]
                , (Guideline) views[8]
                , (LinearLayout) views[35]
                , (SpinnerBinding) views[2]
                , (AppCompatImageView) views[5]
                , (AppCompatImageView) views[12]
                , (AppCompatImageView) views[15]
                , (ConstraintLayout) views[32]
                , (TextView) views[7]
                , (AppCompatImageView) views[11]
                , (AppCompatImageView) views[14]
                , (SwipeRefreshLayout) views[9]
                , (RecyclerView) views[37]
                , (RecyclerView) views[28]
                , (SeekBar) views[18]
                , (TabLayout) views[6]
                , (TextView) views[26]
                , (TextView) views[20]
                , (TextView) views[21]
                , (TextView) views[33]
                , (TextView) views[25]
                , (TextView) views[4]
                , (ViewSwitcher) views[36]
                , (ViewSwitcher) views[22]
                , (ViewSwitcher) views[27]);

        // Clears the binding tag from container once its slot has been read.
        container.setTag(null);
        // the included spinner layout gets this binding as its container
        ViewDataBinding binding = this.innerBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Slot 0 is the root, and its tag is cleared the same way.
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // Registering under R.id.dataBinding lets data-binding lookups on the root view return
        // this instance.
        view.setTag(com.telnoto.app.R.id.dataBinding, this);
        // invalidateAll() runs last, so every field and the inner container link are set before requestRebind() is first
        // called.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before any work, so an invalidateAll() that races
            // with this call sets them again and is not lost.
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work; this binding has no expressions of its own to
        // evaluate.
        executeBindingsOn(innerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. It returns true when the included binding is dirty even though
        // this one is clean, e.g. after only innerBinding.invalidateAll() was called.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report true. This binding leaves 0x2; the other bindings
            // in this package leave 0x1.
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated before the rebind request, so the next
        // executeBindings() pass finds both dirty.
        innerBinding.invalidateAll();
        requestRebind();
    }



    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Super runs first, so this binding observes the owner before its included binding is
        // switched to the same one.
        super.setLifecycleOwner(lifecycleOwner);
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted, but stores nothing and binds nothing from it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever requests a rebind.
        return false;
    }
}
