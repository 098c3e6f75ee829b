/*
 * Finds the views of one list layout in a single pass and passes them to CryptoListBaseBinding as
 * typed fields. The public constructor asks ViewDataBinding.mapBindings for a twelve-slot array
 * keyed by VIEW_ID_MAP. The private constructor casts each slot to the type the base constructor
 * expects and wraps slot 2 in MarketStateBinding. It then stores the root and registers the
 * binding on the root view. No variables or observable fields exist, so the dirty flag only
 * records a pending rebind between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.telnoto.app.R;

/**
 * Binder for the crypto list layout.
 * */
public class CryptoListBinding extends CryptoListBaseBinding {
    /**
     * Slot numbers are the array indices used below. For example, R.id.rv_crypto_list maps to 6,
     * and bindings[6] is cast to RecyclerView. Slots 0 and 1, the root ConstraintLayout and the
     * ViewFlipper, have no entry here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.loading_status, 2);
        VIEW_ID_MAP.put(R.id.ll_header, 3);
        VIEW_ID_MAP.put(R.id.v, 4);
        VIEW_ID_MAP.put(R.id.pull_to_refresh, 5);
        VIEW_ID_MAP.put(R.id.rv_crypto_list, 6);
        VIEW_ID_MAP.put(R.id.ll_coming_soon, 7);
        VIEW_ID_MAP.put(R.id.coming_soon, 8);
        VIEW_ID_MAP.put(R.id.tv_name, 9);
        VIEW_ID_MAP.put(R.id.ll_empty_list, 10);
        VIEW_ID_MAP.put(R.id.empty_list, 11);
    }

    public CryptoListBinding(
            DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(
                        component,
                        root,
                        12,
                        null,
                        VIEW_ID_MAP
                )
        );
    }

    // Receives the views looked up once by mapBindings.
    private CryptoListBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                0,
                (LottieAnimationView) bindings[8],
                (LottieAnimationView) bindings[11],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[3],
                bindings[2] != null ?
                        MarketStateBinding.bind(
                                (View) bindings[2]
                        ) : null
                ,
                (SwipeRefreshLayout) bindings[5],
                (RecyclerView) bindings[6],
                (TextView) bindings[9],
                (AppCompatImageView) bindings[4],
                (ViewFlipper) bindings[1]
        );
        // Slot 0 is the root, and this cast requires it to be a ConstraintLayout, otherwise
        // construction fails with ClassCastException.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // vsGeneral is the ViewFlipper from slot 1, assigned by the base constructor, so this call
        // has to come after super.
        vsGeneral.setTag(null);

        // Keeps the binding on root under R.id.dataBinding, a keyed tag separate from the plain
        // tags just cleared, so the binding can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 ends the pending state that hasPendingBindings reports.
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
