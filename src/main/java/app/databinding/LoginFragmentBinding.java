/*
 * Binds the login layout. The public constructor maps a NestedScrollView root and fifteen
 * id-mapped views into a sixteen-slot array, and the private constructor casts them into the
 * LoginBaseBinding parameters, clears the root's tag, stores this binding on the view and marks it
 * dirty. With no includes or variables, one dirty flag under the object's lock is the only binding
 * state: invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoginFragmentBinding extends LoginBaseBinding {
    /**
     * Index of each id-mapped view in the array from mapBindings(); the root takes index 0 and is
     * not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    public final NestedScrollView mboundView0;
    /**
     * -1 sets every bit, so the binding reads as pending until executeBindings() runs; the
     * constructor's invalidateAll() then replaces it with 1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.ll_email, 2);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.ll_pass, 4);
        sViewsWithIds.put(R.id.tv_pass, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.t_pass, 7);
        sViewsWithIds.put(R.id.ll_auth_google_code, 8);
        sViewsWithIds.put(R.id.et_auth_google_code, 9);
        sViewsWithIds.put(R.id.vs_login, 10);
        sViewsWithIds.put(R.id.btn_sign_in, 11);
        sViewsWithIds.put(R.id.avl_loading_sign_up, 12);
        sViewsWithIds.put(R.id.btn_sign_up, 13);
        sViewsWithIds.put(R.id.btn_forgot_pass, 14);
        sViewsWithIds.put(R.id.guideline3, 15);
    }

    public LoginFragmentBinding(androidx.databinding.DataBindingComponent dVar, View view) {
        // 16 is the highest index, 15, plus one; null means there is no include table.
        this(dVar, view, ViewDataBinding.mapBindings(dVar, view, 16, null, sViewsWithIds));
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
            // hasPendingBindings() reports true from here until executeBindings() clears the flag to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private LoginFragmentBinding(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        // Parameters follow the base constructor, not slot order: forgotPassText takes slot 14
        // (btn_forgot_pass), signInText slot 11 and signUpText slot 13, so swapping two slots of
        // the same type would still compile but bind the wrong view.
        super(dVar, view, 0, (AVLoadingIndicatorView) objArr[12], (TextView) objArr[14], (TextView) objArr[11], (TextView) objArr[13], (EditText) objArr[9], (EditText) objArr[3], (EditText) objArr[6], (Guideline) objArr[15], (AppCompatImageView) objArr[1], (LinearLayout) objArr[8], (LinearLayout) objArr[2], (ConstraintLayout) objArr[4], (ToggleButton) objArr[7], (TextView) objArr[5], (ViewSwitcher) objArr[10]);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.mboundView0 = nestedScrollView;
        nestedScrollView.setTag((Object) null);
        // Stored under R.id.dataBinding before invalidateAll() so the root view leads back to this
        // binding.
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
