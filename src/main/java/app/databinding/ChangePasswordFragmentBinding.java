/*
 * Concrete binding for the password-change layout. The public constructor has mapBindings collect
 * 13 slots with no includes, and the private one casts them into ChangePasswordBinding's fields,
 * binds the toolbar view through ToolbarBinding.bind and keeps the root LinearLayout. The only
 * mutable state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

public class ChangePasswordFragmentBinding extends ChangePasswordBinding {

  public static final SparseIntArray sViewsWithIds;

  public final LinearLayout rootLayout;

  public long mDirtyFlags;

  public ChangePasswordFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ChangePasswordFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot order is fixed by the superclass constructor: slot 12 (btn_change_pass) is the submit
    // button, slots 9, 6 and 3 the confirm, new and old inputs, and slot 1 (in_toolbar) becomes a
    // ToolbarBinding, or null when that slot is empty.
    super(bindingComponent, root, 0
        , (TextView) bindings[12]
        , (EditText) bindings[9]
        , (EditText) bindings[6]
        , (EditText) bindings[3]
        , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
        , (ToggleButton) bindings[10]
        , (ToggleButton) bindings[7]
        , (ToggleButton) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (ViewSwitcher) bindings[11]
    );
    // Every bit is set until invalidateAll runs at the end of the constructor.
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing the binding under R.id.dataBinding lets code that reads that tag get this object
    // back from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound from variables, so executing only clears the pending bits.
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
      // With zero local fields, 1 is the only bit invalidateAll sets.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.in_toolbar, 1);
    sViewsWithIds.put(R.id.tv_now_pass, 2);
    sViewsWithIds.put(R.id.et_old_pass, 3);
    sViewsWithIds.put(R.id.t_now_pass, 4);
    sViewsWithIds.put(R.id.tv_new_pass, 5);
    sViewsWithIds.put(R.id.et_new_pass, 6);
    sViewsWithIds.put(R.id.t_new_pass, 7);
    sViewsWithIds.put(R.id.tv_confirm, 8);
    sViewsWithIds.put(R.id.et_confirm, 9);
    sViewsWithIds.put(R.id.t_confirm, 10);
    sViewsWithIds.put(R.id.vs_change_pass, 11);
    sViewsWithIds.put(R.id.btn_change_pass, 12);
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
