/*
 * Concrete binding for a container layout whose root is a ConstraintLayout, held in
 * containerLayout. mapBindings fills two slots, and slot 1, the view with id container, goes to
 * FrameBaseBinding's constructor as a FrameLayout. A pass only clears mDirtyFlags, and
 * hasPendingBindings returns true from construction until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnoto.app.R;

import androidx.databinding.DataBindingComponent;

public class ContainerBinding extends FrameBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final ConstraintLayout containerLayout;

  static {
    sViewsWithIds.put(R.id.container, 1);
  }

  public ContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  /**
   * A container view that is not a FrameLayout fails the cast here with a ClassCastException.
   */
  private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    root.setTag(com.telnoto.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value marks a pass as due, and executeBindings resets it to zero.
      mDirtyFlags = 0x1L;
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
