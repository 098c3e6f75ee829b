/*
 * Binds a layout holding a tab strip and a ViewPager2 by collecting its views once and passing
 * them to TabsBaseBinding. mapBindings fills a five-slot array, using VIEW_ID_MAP for slots 1 to
 * 4, while slot 0 becomes rootLayout. After the root tag is cleared, the binding registers itself
 * on root and schedules a first rebind. executeBindings only clears dirtyFlags, since no variables
 * or fields feed the views.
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
 * Binder for a layout with tabs and a view pager.
 * */
public class HomeTabsBinding extends TabsBaseBinding {
    /**
     * Slots 1 to 4 come from these ids. Slot 0, the root LinearLayout, has no entry.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.cl_general, 1);
        VIEW_ID_MAP.put(R.id.frameLayout, 2);
        VIEW_ID_MAP.put(R.id.tab, 3);
        VIEW_ID_MAP.put(R.id.viewPager, 4);
    }

    public HomeTabsBinding(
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
    private HomeTabsBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                0,
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[2],
                (TabLayout) bindings[3],
                (ViewPager2) bindings[4]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Changes dirtyFlags from -1 to 1 and requests the first rebind, which executeBindings
        // answers by setting it to 0.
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
        // Returns true for any variableId but stores nothing, so no call here changes a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
