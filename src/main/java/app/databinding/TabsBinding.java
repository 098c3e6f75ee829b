/*
 * Binds a layout with an included toolbar, tabs and a ViewPager2, finding the views once and
 * passing them to TabsBaseBinding2. mapBindings returns a six-slot array. VIEW_ID_MAP fills slots
 * 2 to 5, while slot 0 is the root LinearLayout and slot 1 an inner LinearLayout. Once both have
 * their tags cleared, the binding is attached to root and a first rebind is requested, which only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telnoto.app.R;

/**
 * Binder for a layout with a toolbar, tabs and a view pager.
 * */
public class TabsBinding extends TabsBaseBinding2 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // in_toolbar in slot 2 is an included layout, so it is wrapped in ToolbarBinding rather
        // than cast.
        VIEW_ID_MAP.put(R.id.in_toolbar, 2);
        VIEW_ID_MAP.put(R.id.frameLayout, 3);
        VIEW_ID_MAP.put(R.id.tab, 4);
        VIEW_ID_MAP.put(R.id.viewPager, 5);
    }

    public TabsBinding(
            DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(
                        component,
                        root,
                        6,
                        null,
                        VIEW_ID_MAP
                )
        );
    }

    // Receives the views looked up once by mapBindings.
    private TabsBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                0,
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[3],
                bindings[2] != null ?
                        ToolbarBinding.bind(
                                (View) bindings[2]
                        ) : null
                ,
                (TabLayout) bindings[4],
                (ViewPager2) bindings[5]
        );
        // containerLayout is the slot 1 view stored by the base constructor, so this line has to
        // follow super.
        containerLayout.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and schedules executeBindings, which brings it to 0.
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
