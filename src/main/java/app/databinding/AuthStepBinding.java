/*
 * Binds one layout by looking up its views once and handing them to HomeBaseBinding as typed
 * fields. Two included sublayouts are wrapped in ToolbarBinding and MarketStateBinding. The public
 * constructor calls ViewDataBinding.mapBindings with VIEW_ID_MAP to fill an eight-slot array, and
 * the private constructor casts each slot into the base-class parameters. There are no binding
 * variables or observed fields: dirtyFlags only records a pending rebind, which invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telnoto.app.R;

/**
 * Binder for the auth step layout.
 * */
public class AuthStepBinding extends HomeBaseBinding {
    /**
     * Maps each view id to its index in the bindings array. For example, R.id.step_num goes to
     * slot 4 and is later cast to LinearLayout. Slots 0 and 1 have no entry here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings reports true even before the first invalidateAll. That
     * call changes the value to 1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.in_toolbar, 2);
        VIEW_ID_MAP.put(R.id.loading_status, 3);
        VIEW_ID_MAP.put(R.id.step_num, 4);
        VIEW_ID_MAP.put(R.id.title_state, 5);
        VIEW_ID_MAP.put(R.id.vs_is_ready_for_fragment, 6);
        VIEW_ID_MAP.put(R.id.fragment_container_auth, 7);
    }

    public AuthStepBinding(
            DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(
                        component,
                        root,
                        8,
                        null,
                        VIEW_ID_MAP
                )
        );
    }

    // Receives the views looked up once by mapBindings.
    private AuthStepBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                0,
                (FragmentContainerView) bindings[7],
                bindings[2] != null ?
                        ToolbarBinding.bind(
                                (View) bindings[2]
                        ) : null
                ,
                bindings[3] != null ?
                        MarketStateBinding.bind(
                                (View) bindings[3]
                        ) : null
                ,
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (ViewSwitcher) bindings[6],
                (ViewSwitcher) bindings[0]
        );
        // In this layout slot 1 holds the LinearLayout root, while slot 0 is the ViewSwitcher
        // passed as the base's last argument.
        rootLayout = (LinearLayout) bindings[1];
        rootLayout.setTag(null);

        vwError.setTag(null);

        // Stores the binding under a keyed tag on root, separate from the plain tags cleared
        // above, so it can be fetched back from the view.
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
