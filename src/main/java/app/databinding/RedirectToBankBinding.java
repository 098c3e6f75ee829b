/*
 * Binds the redirect-to-bank layout, which includes one custom_sp layout as filterSpinner and a
 * toolbar bound through ToolbarBinding. The public constructor maps the tree into fifteen slots;
 * the private one hands them to SearchBarBinding, links the spinner as a contained binding, clears
 * the tags on the two root containers, tags the root view with this binding and invalidates.
 * invalidateAll(), executeBindings(), hasPendingBindings() and setLifecycleOwner() each act on
 * this binding first and then pass through to filterSpinner.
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
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public class RedirectToBankBinding extends SearchBarBinding {
    /**
     * The tagged container in slot 1 holds the single custom_sp include, whose binding is placed
     * in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * -1 sets every bit until invalidateAll() sets 2, which is 1 << 1 for the one local field
     * passed to super; executeBindings() then clears it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        // 15 is the highest slot, 14, plus one, and must equal the count passed to mapBindings().
        ViewDataBinding.IncludedLayouts hVar = new ViewDataBinding.IncludedLayouts(15);
        sIncludes = hVar;
        hVar.setIncludes(1, new String[]{"custom_sp"}, new int[]{3}, new int[]{R.layout.custom_sp});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_warning, 4);
        sViewsWithIds.put(R.id.tv_warning, 5);
        sViewsWithIds.put(R.id.tv_enter_card_id, 6);
        sViewsWithIds.put(R.id.layoutProgressSpinner, 7);
        sViewsWithIds.put(R.id.loadingSpinner, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.et_amount, 10);
        sViewsWithIds.put(R.id.btn_redirect_to_bank, 11);
        sViewsWithIds.put(R.id.loading_redirect_to_bank, 12);
        sViewsWithIds.put(R.id.tv_redirect_to_bank, 13);
        sViewsWithIds.put(R.id.tv_description, 14);
    }

    public RedirectToBankBinding(androidx.databinding.DataBindingComponent dVar, View view) {
        this(dVar, view, ViewDataBinding.mapBindings(dVar, view, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The spinner is rebound after this binding's flag is cleared.
        executeBindingsOn(this.filterSpinner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag reads 0, so a change in the spinner alone
        // still counts as pending.
        if (this.filterSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Marks the spinner dirty as well, so the scheduled rebind refreshes both bindings.
        this.filterSpinner.invalidateAll();
        requestRebind();
    }

    private RedirectToBankBinding(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        // Slot 2, the toolbar, is bound here with ToolbarBinding.bind() rather than through
        // sIncludes, and only when mapping found a view there; otherwise null is passed. Slot 3
        // arrives as a SpinnerBinding because sIncludes placed a binding in it.
        super(dVar, view, 1, (RelativeLayout) objArr[11], (AppCompatEditText) objArr[10], (SpinnerBinding) objArr[3], (AppCompatImageView) objArr[4], (FrameLayout) objArr[7], (AVLoadingIndicatorView) objArr[12], (AVLoadingIndicatorView) objArr[8], objArr[2] != null ? ToolbarBinding.bind((View) objArr[2]) : null, (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[5]);
        ViewDataBinding viewDataBinding = this.filterSpinner;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) objArr[1];
        this.mboundView1 = constraintLayout2;
        constraintLayout2.setTag((Object) null);
        // Stored under R.id.dataBinding before invalidateAll() so the root view leads back to this
        // binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner sVar) {
        super.setLifecycleOwner(sVar);
        // Passes the same owner to the included spinner so both bindings use it.
        this.filterSpinner.setLifecycleOwner(sVar);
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
