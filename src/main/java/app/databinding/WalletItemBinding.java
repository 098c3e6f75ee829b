/*
 * Binds one wallet list item without variables. mapBindings fills 6 slots from the root and five
 * views found by id, and the private constructor casts them to the base's item views. It then
 * clears the root's tag and requests the first rebind; after that only a dirty flag is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

public class WalletItemBinding extends ItemBaseBinding
{

    /**
     * Slots 1 to 5 are found by view id; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.item_view, 1);
        VIEW_IDS.put(R.id.iv_wallet_icon, 2);
        VIEW_IDS.put(R.id.tv_wallet_name, 3);
        VIEW_IDS.put(R.id.tv_balance, 4);
        VIEW_IDS.put(R.id.tv_balance_toman, 5);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Replaced with 0x1 by invalidateAll() at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public WalletItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 6 covers slots 0 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_IDS));
    }

    private WalletItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // Slots are passed in the order 1, 2, 4, 5, 3, so the wallet name text (slot 3) comes
        // after the two balance texts.
        super(component, view, 0
                , (ConstraintLayout) views[1]
                , (AppCompatImageView) views[2]
                , (TextView) views[4]
                , (TextView) views[5]
                , (TextView) views[3]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Lets data-binding lookups on the item's root view return this binding.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() leaves dirtyFlags at 0x1, so hasPendingBindings() reports true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind just clears the flag.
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
