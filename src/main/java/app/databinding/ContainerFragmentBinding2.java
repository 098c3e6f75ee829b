/*
 * Maps a two-slot layout: slot 0 is the root LinearLayout and slot 1 the view with id container, a
 * FragmentContainerView handed to FragmentHostBinding's constructor. The dirty-flag methods keep
 * one pending bit, set by invalidateAll together with a rebind request and cleared by
 * executeBindings, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telnoto.app.R;

/**
 * Binding for a layout that hosts a FragmentContainerView.
 */
public class ContainerFragmentBinding2 extends FragmentHostBinding {

  public static final SparseIntArray sViewsWithIds;

  public final LinearLayout containerLayout;

  public long mDirtyFlags;

  public ContainerFragmentBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ContainerFragmentBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Zero local fields, so no observed bits beyond the one invalidateAll sets.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
    );
    // -1 marks every bit dirty for the short span before invalidateAll replaces it with 1.
    this.mDirtyFlags = -1L;
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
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
    sViewsWithIds.put(R.id.container, 1);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id returns true and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
