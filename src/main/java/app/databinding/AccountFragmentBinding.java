/*
 * Binds the account layout. The public constructor has ViewDataBinding.mapBindings() gather the
 * root and eight id-mapped views into a nine-slot array, and the private constructor casts those
 * slots into the base fields, tags the root with this binding and marks it dirty. A single dirty
 * flag, read and written under the object's lock, is the only binding state: invalidateAll() sets
 * it and schedules a rebind, and executeBindings() clears it without binding any data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoto.app.R;

public class AccountFragmentBinding extends AccountBaseBinding {
    /**
     * Index of each id-mapped view in the array mapBindings() returns; index 0, the root, is not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reads as pending until executeBindings() first runs; the
     * constructor's invalidateAll() replaces it with 1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.vs_state_user, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.iv_notification, 5);
        sViewsWithIds.put(R.id.tv_num_notification, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.rv_account, 8);
    }

    public AccountFragmentBinding(androidx.databinding.DataBindingComponent dVar, View view) {
        // 9 is the highest index, 8, plus one; null means the layout has no include table.
        this(dVar, view, ViewDataBinding.mapBindings(dVar, view, 9, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 << 0 for the count of 0 passed to super. hasPendingBindings() reports true from here until executeBindings()
            // sets the flag back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private AccountFragmentBinding(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        // Each slot is cast to the type the base constructor expects, e.g. slot 8 (rv_account) to
        // RecyclerView and slot 3 (vs_state_user) to ViewSwitcher, so a view whose type does not
        // match its cast throws ClassCastException here.
        super(dVar, view, 0, (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[5], (RecyclerView) objArr[8], (TextView) objArr[2], (TextView) objArr[4], (TextView) objArr[7], (TextView) objArr[6], (ViewSwitcher) objArr[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Stored under R.id.dataBinding before invalidateAll() runs, so the root view leads back
        // to this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
