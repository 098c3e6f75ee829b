/*
 * Binds a news item layout by finding its root and four child views once. It passes three text
 * views and an inner ConstraintLayout to NewsItemBaseBinding. mapBindings builds a five-slot array
 * from VIEW_ID_MAP. Slot 0, the outer root, is kept here as rootLayout2, because the base class
 * already uses rootLayout for slot 1. After the tag is cleared, the binding is stored on root and
 * a first rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

/**
 * Binder for a news item layout with a title, a date and a description.
 * */
public class NewsItemBinding extends NewsItemBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Distinct from the inherited rootLayout, which holds cl_root from slot 1. This field holds
     * slot 0, the layout's outermost view.
     */
    public final ConstraintLayout rootLayout2;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.cl_root, 1);
        VIEW_ID_MAP.put(R.id.tv_title, 2);
        VIEW_ID_MAP.put(R.id.tv_date, 3);
        VIEW_ID_MAP.put(R.id.tv_desc, 4);
    }

    public NewsItemBinding(
            DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(
                        component,
                        root,
                        5,
                        null,
                        VIEW_ID_MAP
                )
        );
    }

    // Receives the views looked up once by mapBindings.
    private NewsItemBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                0,
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]
        );
        rootLayout2 = (ConstraintLayout) bindings[0];
        rootLayout2.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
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
