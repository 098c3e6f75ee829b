/*
 * Binds a layout with a toolbar include, a fragment container and a bottom navigation view,
 * looking the views up once and passing them to MainNavBaseBinding. mapBindings returns a
 * four-slot array: slots 1 to 3 come from VIEW_ID_MAP and slot 0 is the root ConstraintLayout. The
 * constructor then clears the root's tag, stores the binding on root and requests a first rebind.
 * That rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnoto.app.R;

/**
 * Binder for the layout with a toolbar, a nav host container and a bottom navigation.
 * */
public class MainNavBinding extends MainNavBaseBinding {
    /**
     * Maps toolbar to 1, nav_host_container to 2 and bottom_nav to 3. Index 0 is the root and has
     * no entry.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(R.id.nav_host_container, 2);
        VIEW_ID_MAP.put(R.id.bottom_nav, 3);
    }

    public MainNavBinding(
            DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(
                        component,
                        root,
                        4,
                        null,
                        VIEW_ID_MAP
                )
        );
    }

    // Receives the views looked up once by mapBindings.
    private MainNavBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                0,
                (BottomNavigationView) bindings[3],
                (ConstraintLayout) bindings[0],
                (FragmentContainerView) bindings[2],
                bindings[1] != null ?
                        ToolbarBinding.bind(
                                (View) bindings[1]
                        ) : null
        );
        // clRoot is a base-class field, so it can only be used after super returns.
        clRoot.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags from -1 to 1 and schedules executeBindings.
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
