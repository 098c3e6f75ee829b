/*
 * Maps the sign-up layout's 22 identified views and its NestedScrollView root into a 23-slot
 * array, then reorders and casts them into SignUpBinding's long argument list. There are no
 * variables or observable fields, so the dirty flag is the only state: it is set at construction
 * and by invalidateAll, and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SignUpBindingImpl extends SignUpBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final NestedScrollView rootScrollView;

    static {
        // Slot numbers are positions in the bindings array. Slot 0 is kept for the root, so the
        // ids run from 1 to 22.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_logo, 1);
        sparseIntArray.put(R.id.ll_email, 2);
        sparseIntArray.put(R.id.et_email, 3);
        sparseIntArray.put(R.id.ll_pass, 4);
        sparseIntArray.put(R.id.tv_pass, 5);
        sparseIntArray.put(R.id.et_password, 6);
        sparseIntArray.put(R.id.t_pass, 7);
        sparseIntArray.put(R.id.ll_confirm_pass, 8);
        sparseIntArray.put(R.id.tv_confirm_pass, 9);
        sparseIntArray.put(R.id.et_confirm_password, 10);
        sparseIntArray.put(R.id.t_confirm_pass, 11);
        sparseIntArray.put(R.id.ll_referral, 12);
        sparseIntArray.put(R.id.et_referral_code, 13);
        sparseIntArray.put(R.id.cl_rules, 14);
        sparseIntArray.put(R.id.cb_accept_the_rules, 15);
        sparseIntArray.put(R.id.tv_rules, 16);
        sparseIntArray.put(R.id.vs_signup, 17);
        sparseIntArray.put(R.id.btn_signup, 18);
        sparseIntArray.put(R.id.avl_loading_sign_up, 19);
        sparseIntArray.put(R.id.btn_login, 20);
        sparseIntArray.put(R.id.guideline3, 21);
        sparseIntArray.put(R.id.guideline4, 22);
    }

    public SignUpBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 23 is the 22 ids plus the root slot. Adding an id means raising this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private SignUpBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. For example, ll_confirm_pass (slot 8) and ll_pass (slot 4) are
        // passed as ConstraintLayout, while ll_email and ll_referral (slots 2 and 12) are
        // LinearLayout. The argument order is the base's, so btn_login (slot 20) comes before
        // btn_signup (slot 18), and the confirm toggle (slot 11) comes before the password toggle
        // (slot 7).
        super(bindingComponent, view, 0, (AVLoadingIndicatorView) bindings[19], (TextView) bindings[20], (TextView) bindings[18], (AppCompatCheckBox) bindings[15], (ConstraintLayout) bindings[14], (EditText) bindings[10], (EditText) bindings[3], (EditText) bindings[6], (EditText) bindings[13], (Guideline) bindings[21], (Guideline) bindings[22], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[8], (LinearLayout) bindings[2], (ConstraintLayout) bindings[4], (LinearLayout) bindings[12], (ToggleButton) bindings[11], (ToggleButton) bindings[7], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[16], (ViewSwitcher) bindings[17]);
        // Every bit is set first, then invalidateAll narrows the flag to 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        // Lets the library find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }
}
