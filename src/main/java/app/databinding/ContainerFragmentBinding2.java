package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import im.crisp.client.R;

/**
 * Binding for a layout that hosts a FragmentContainerView.
 */
public class ContainerFragmentBinding2 extends FragmentHostBinding {

  /**
   * Lists only the container. Slot 0, the root layout, is found without an id entry.
   */
  public static final SparseIntArray sViewsWithIds;

  public final LinearLayout containerLayout;

  public long mDirtyFlags;

  public ContainerFragmentBinding2(final w.l.d bindingComponent,
      final View root) {
    // Two slots, 0 for the root layout and 1 for the container. There are no includes, hence null.
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ContainerFragmentBinding2(final w.l.d bindingComponent, final View root,
      final Object[] bindings) {
    // Zero local fields, so no observed bits beyond the one g sets.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
    );
    this.mDirtyFlags = -1L;
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    root.setTag(com.telnoto.app.R.id.dataBinding, this);
    g();
  }

  /**
   * Only its own flags need clearing, since it has no includes to forward to.
   */
  @Override
  public void c() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean f() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void g() {
    synchronized (this) {
      // 1 here, unlike the 4 used by the bindings that carry includes.
      this.mDirtyFlags = 1L;
    }
    l();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
  }
}
