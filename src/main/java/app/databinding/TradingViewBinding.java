/*
 * Builds BaseTradingViewBinding from nine mapped slots: the root at 0, a view with no id entry at
 * 1, and ids at 2 to 8. The private constructor passes them in the base constructor's order and
 * wraps the included toolbar. It then clears the binding tags of slot 1 and the root and registers
 * itself on the root. dirtyFlags alone tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.telnoto.app.R;

public class TradingViewBinding extends BaseTradingViewBinding  {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.in_toolbar, 2);
        viewIndexes.put(R.id.cl_buttons, 3);
        viewIndexes.put(R.id.tab, 4);
        viewIndexes.put(R.id.cardView, 5);
        viewIndexes.put(R.id.pb, 6);
        viewIndexes.put(R.id.web_view_tradingview, 7);
        viewIndexes.put(R.id.web_view_omp, 8);
    }

    public TradingViewBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    // bindings holds the layout's views, indexed as in viewIndexes
    private TradingViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes buttonsLayout, while the cl_buttons view in slot 3 goes to the clButtons
        // argument, which the base does not keep. web_view_omp (slot 8) becomes webViewOmp, and
        // web_view_tradingview (slot 7) becomes webViewTradingview.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , bindings[2] != null ? ToolbarBinding.bind((android.view.View) bindings[2]) : null
                , (ProgressBar) bindings[6]
                , (TabLayout) bindings[4]
                , (android.webkit.WebView) bindings[8]
                , (android.webkit.WebView) bindings[7]
        );
        // Every bit is set until invalidateAll() narrows it to 0x1.
        dirtyFlags = -1L;
        // The super constructor has already assigned buttonsLayout, so its tag can be cleared
        // before rootLayout is set.
        buttonsLayout.setTag((Object)null);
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
     * Marks 0x1 and calls requestRebind() after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing a value, so only the constructor and invalidateAll
     * set dirty flags.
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
