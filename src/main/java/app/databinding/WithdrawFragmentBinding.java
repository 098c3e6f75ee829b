/*
 * Binds the withdraw layout, whose tree holds one custom_sp include, a toolbar and twenty-four
 * other id-mapped views across a prepare section and a verify section. The public constructor maps
 * the tree into twenty-eight slots, and the private constructor casts them into
 * WithdrawBaseBinding's parameters, binds the toolbar, links the spinner include, clears the
 * mapping tags and invalidates. Binding state is one dirty flag plus the include's own:
 * invalidateAll(), executeBindings() and hasPendingBindings() act on this flag before passing
 * through to progressBinding, and setLifecycleOwner() forwards the owner to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public class WithdrawFragmentBinding extends WithdrawBaseBinding {
    /**
     * The tagged container in slot 1, later layoutPrepare, holds the custom_sp include, whose
     * binding is placed in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Index of each id-mapped view; 0, 1 and 3 are missing because they are the root, the tagged
     * container and the include.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 until the constructor's invalidateAll() sets 2, that is 1 << 1 for the single local field
     * passed to super; executeBindings() then clears it to 0.
     */
    public long mDirtyFlags = -1;
    /**
     * The root ConstraintLayout from slot 0, kept here because the base constructor takes no root
     * argument.
     */
    public final ConstraintLayout mboundView0;

    static {
        // 28 is the highest slot, 27, plus one; the same value goes to mapBindings().
        ViewDataBinding.IncludedLayouts hVar = new ViewDataBinding.IncludedLayouts(28);
        sIncludes = hVar;
        hVar.setIncludes(1, new String[]{"custom_sp"}, new int[]{3}, new int[]{R.layout.custom_sp});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvWithdrawBalance, 4);
        sViewsWithIds.put(R.id.tvBalance, 5);
        sViewsWithIds.put(R.id.tv_enter_card_id, 6);
        sViewsWithIds.put(R.id.layoutProgressSpinner, 7);
        sViewsWithIds.put(R.id.loadingSpinner, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.et_amount, 10);
        sViewsWithIds.put(R.id.tvFeeLabel, 11);
        sViewsWithIds.put(R.id.tvFeeAmount, 12);
        sViewsWithIds.put(R.id.tvReceivedAmountLabel, 13);
        sViewsWithIds.put(R.id.tvReceivedAmount, 14);
        sViewsWithIds.put(R.id.btnSubmit, 15);
        sViewsWithIds.put(R.id.loadingBtnSubmit, 16);
        sViewsWithIds.put(R.id.tvBtnSubmit, 17);
        sViewsWithIds.put(R.id.tvDescription, 18);
        sViewsWithIds.put(R.id.iv_warning, 19);
        sViewsWithIds.put(R.id.layoutVerify, 20);
        // Slot 21 is found under R.id.guideline and handed to the base as guideline2.
        sViewsWithIds.put(R.id.guideline, 21);
        sViewsWithIds.put(R.id.tvVerifyDesc, 22);
        sViewsWithIds.put(R.id.etVerifyCode, 23);
        sViewsWithIds.put(R.id.etGoogleAuthCode, 24);
        sViewsWithIds.put(R.id.btnVerify, 25);
        sViewsWithIds.put(R.id.loadingVerifyButton, 26);
        sViewsWithIds.put(R.id.tvVerifyButton, 27);
    }

    public WithdrawFragmentBinding(androidx.databinding.DataBindingComponent dVar, View view) {
        this(dVar, view, ViewDataBinding.mapBindings(dVar, view, 28, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The include is rebound through executeBindingsOn() only after this binding's flag is
        // cleared.
        executeBindingsOn(this.progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // hasPendingBindings() also asks the include, so a change on either side makes it return true even after
        // this flag is cleared.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include is invalidated too, so the rebind scheduled next refreshes both bindings.
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    private WithdrawFragmentBinding(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        // Argument order follows the base constructor, not slot order: slot 15, mapped from
        // R.id.btnSubmit, fills btnRedirectToBank, slot 25, from R.id.btnVerify, fills btnSubmit,
        // and slot 1 fills mainLayout. Slot 2 becomes a ToolbarBinding only when mapping found a
        // view there, otherwise null, and slot 3 arrives as a SpinnerBinding from sIncludes.
        super(dVar, view, 1, (RelativeLayout) objArr[15], (RelativeLayout) objArr[25], (AppCompatEditText) objArr[10], (AppCompatEditText) objArr[24], (AppCompatEditText) objArr[23], (Guideline) objArr[21], (SpinnerBinding) objArr[3], (AppCompatImageView) objArr[19], (ConstraintLayout) objArr[1], (FrameLayout) objArr[7], (ConstraintLayout) objArr[20], (AVLoadingIndicatorView) objArr[16], (AVLoadingIndicatorView) objArr[8], (AVLoadingIndicatorView) objArr[26], objArr[2] != null ? ToolbarBinding.bind((View) objArr[2]) : null, (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[17], (AppCompatTextView) objArr[18], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[27], (AppCompatTextView) objArr[22], (AppCompatTextView) objArr[4]);
        ViewDataBinding viewDataBinding = this.progressBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Slot 1, passed to the base as layoutPrepare, and slot 0 both have their tags cleared before
        // the root view is tagged with this binding.
        this.layoutPrepare.setTag((Object) null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Stored under R.id.dataBinding before invalidateAll() so the root view leads back to this
        // binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner sVar) {
        super.setLifecycleOwner(sVar);
        // Passes the same owner to the included spinner so both bindings use it.
        this.progressBinding.setLifecycleOwner(sVar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without keeping them; no variable feeds executeBindings().
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
