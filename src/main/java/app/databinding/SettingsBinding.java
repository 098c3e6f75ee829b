/*
 * Binds the settings layout without variables. mapBindings fills 9 slots, and the private
 * constructor passes the three row layouts, the optional toolbar binding and four texts to
 * SettingsBindingBase. It then clears the root's tag and schedules the first rebind, and after
 * that keeps only a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

public class SettingsBinding extends SettingsBindingBase
{

    /**
     * Every slot except the root, 1 to 8, is found by view id, so no tagged switcher needs its tag
     * cleared here.
     */
    public static final SparseIntArray VIEW_IDS;

    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.in_toolbar, 1);
        VIEW_IDS.put(R.id.cl_lang, 2);
        VIEW_IDS.put(R.id.tv_lang, 3);
        VIEW_IDS.put(R.id.cl_mode_display, 4);
        VIEW_IDS.put(R.id.textView3, 5);
        VIEW_IDS.put(R.id.tv_display_mode, 6);
        VIEW_IDS.put(R.id.cl_market, 7);
        VIEW_IDS.put(R.id.tv_market, 8);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Overwritten with 0x1 in the constructor.
     */
    public long dirtyFlags = -1L;

    public SettingsBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 9 covers slots 0 to 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, VIEW_IDS));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // The toolbar binding is built only when its view exists, and ToolbarBinding.bind throws
        // if that view lacks one of its three children. The language, display-mode and market
        // texts come from slots 3, 6 and 8.
        super(component, view, 0
                ,  (ConstraintLayout) views[2]
                ,  (ConstraintLayout) views[7]
                ,  (ConstraintLayout) views[4]
                , views[1] != null ? ToolbarBinding.bind((View) views[1]) : null
                ,  (TextView) views[5]
                ,  (TextView) views[6]
                ,  (TextView) views[3]
                ,  (TextView) views[8]
        );

        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Makes data-binding lookups on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() leaves 0x1, so hasPendingBindings() reports true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind only clears the flag, since nothing is bound.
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
