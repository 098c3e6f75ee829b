/*
 * Binds a layout with a text input, a button, a loading indicator and a ViewSwitcher, handing them
 * to EmailVerifyAbstractBinding as typed fields. The public constructor fills a five-slot array
 * through mapBindings and VIEW_ID_MAP. The private constructor casts slots 1 to 4 into the base
 * parameters in the order the base expects. Slot 0 becomes rootLayout. The binding is then stored
 * on root and a first rebind is requested, which only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binder for the mobile number input layout.
 * */
public class MobileInputBinding extends EmailVerifyAbstractBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // et_mobile is slot 1, vs_send_mobile slot 2, btn_accept slot 3 and avl_loading slot 4.
        // Slot 0 is left for the root.
        VIEW_ID_MAP.put(R.id.et_mobile, 1);
        VIEW_ID_MAP.put(R.id.vs_send_mobile, 2);
        VIEW_ID_MAP.put(R.id.btn_accept, 3);
        VIEW_ID_MAP.put(R.id.avl_loading, 4);
    }

    public MobileInputBinding(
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
    private MobileInputBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                0,
                (AVLoadingIndicatorView) bindings[4],
                (TextView) bindings[3],
                (EditText) bindings[1],
                (ViewSwitcher) bindings[2]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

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
