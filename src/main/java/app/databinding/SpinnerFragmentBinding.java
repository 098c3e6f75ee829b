/*
 * Concrete binding for a spinner layout whose root FrameLayout is slot 0, with the CustomSpinner
 * in slot 1 and the arrow image in slot 2. The private constructor passes the root as
 * spinnerFrame, so there is no separate root field. mDirtyFlags holds one pending bit, set by
 * invalidateAll and cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;
import com.telnoto.app.framework.utils.CustomSpinner;

public class SpinnerFragmentBinding extends SpinnerBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public SpinnerFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SpinnerFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Argument order differs from slot order: slot 0 goes to spinnerFrame, slot 2 (iv_arrow_sp) to
    // ivArrowSp and slot 1 (spinner) to the spinner field.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (AppCompatImageView) bindings[2]
        , (CustomSpinner) bindings[1]
    );
    this.mDirtyFlags = -1L;
    // spinnerFrame is the root here, so this clears the root's binding tag before the binding is
    // stored under R.id.dataBinding.
    this.spinnerFrame.setTag(null);
    root.setTag(com.telnoto.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spinner, 1);
    sViewsWithIds.put(R.id.iv_arrow_sp, 2);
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
