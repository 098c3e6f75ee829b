/*
 * Binds the wallet screen without variables. mapBindings fills 26 slots, and the private
 * constructor builds the toolbar and loading-state child bindings when their views exist and
 * passes every slot to WalletBindingBase in its parameter order. It then clears tags on the root
 * and the status switcher and requests the first rebind. Afterwards the class only tracks a dirty
 * flag, which executeBindings() clears and hasPendingBindings() reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

public class WalletBinding2 extends WalletBindingBase
{

    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, but invalidateAll() in the constructor replaces it before use.
     */
    public long dirtyFlags = -1L;
    /**
     * Slots 2 to 25 come from view ids; the root (slot 0) and status switcher (slot 1) are found
     * through their binding tags instead.
     */
    public static final SparseIntArray VIEW_IDS;

    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.in_toolbar, 2);
        VIEW_IDS.put(R.id.loading_status, 3);
        VIEW_IDS.put(R.id.layoutHeader, 4);
        VIEW_IDS.put(R.id.layoutAssetValue, 5);
        VIEW_IDS.put(R.id.tvAssetsLabel, 6);
        VIEW_IDS.put(R.id.ivIranFlag, 7);
        VIEW_IDS.put(R.id.tv_assets_value_toman, 8);
        VIEW_IDS.put(R.id.tv_equal, 9);
        VIEW_IDS.put(R.id.tv_dollar, 10);
        VIEW_IDS.put(R.id.tv_approximate_value, 11);
        VIEW_IDS.put(R.id.tv_title_approximate_value, 12);
        VIEW_IDS.put(R.id.tv_title_in_available, 13);
        VIEW_IDS.put(R.id.tv_title_order, 14);
        VIEW_IDS.put(R.id.tv_available, 15);
        VIEW_IDS.put(R.id.tv_in_order, 16);
        VIEW_IDS.put(R.id.cl_footer, 17);
        VIEW_IDS.put(R.id.fl_deposit, 18);
        VIEW_IDS.put(R.id.btn_deposit, 19);
        VIEW_IDS.put(R.id.tvDeposit, 20);
        VIEW_IDS.put(R.id.ivDeposit, 21);
        VIEW_IDS.put(R.id.fl_withdraw, 22);
        VIEW_IDS.put(R.id.btn_withdraw, 23);
        VIEW_IDS.put(R.id.tvWithDraw, 24);
        VIEW_IDS.put(R.id.ivWithDraw, 25);
    }

    public WalletBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // 26 covers slots 0 to 25; a view missing from the inflated layout leaves its slot null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, VIEW_IDS));
    }

    private WalletBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // Arguments follow the base's parameter order, not slot order: for example, the deposit
        // button is slot 19 and the withdraw button 23, with the footer (slot 17) after them. The
        // toolbar and loading-state slots are wrapped in child bindings only when present;
        // otherwise null is passed.
        super(component, view, 0

                , (LinearLayoutCompat) views[19]
                , (LinearLayoutCompat) views[23]
                , (ConstraintLayout) views[17]
                , (FrameLayout) views[18]
                , (FrameLayout) views[22]
                , views[2] != null ? ToolbarBinding.bind((View) views[2]) : null
                , (AppCompatImageView) views[21]
                , (AppCompatImageView) views[7]
                , (AppCompatImageView) views[25]
                , (ConstraintLayout) views[5]
                , (ConstraintLayout) views[4]
                , views[3] != null ? MarketStateBinding.bind((View) views[3]) : null

                , (TextView) views[11]
                , (TextView) views[6]
                , (TextView) views[8]
                , (TextView) views[15]
                , (AppCompatTextView) views[20]
                , (TextView) views[10]
                , (TextView) views[9]
                , (TextView) views[16]
                , (TextView) views[12]
                , (TextView) views[13]
                , (TextView) views[14]
                , (AppCompatTextView) views[24]

                , (ViewSwitcher) views[1]
        );

        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // The status switcher has a binding tag rather than an id, so its tag is cleared like the
        // root's.
        this.vsStatus.setTag(null);
        // Lets data-binding lookups on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() leaves 0x1, so hasPendingBindings() reports pending work until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the flag.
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
            // Set under the same lock that hasPendingBindings() takes, so a reader sees either the
            // old value or the new one.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings() for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever triggers a rebind.
        return false;
    }
}
