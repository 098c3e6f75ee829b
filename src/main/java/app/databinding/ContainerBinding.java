package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import im.crisp.client.R;

import w.l.d;

/**
 * Binds a two-slot layout: slot 0 is the outer ConstraintLayout and slot 1 the FrameLayout passed
 * to the base.
 */
public class ContainerBinding extends FrameBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final ConstraintLayout containerLayout;

  static {
    // This id comes from the im.crisp.client R class, while the dataBinding tag below uses
    // com.telnoto.app.R. Changing the import changes which id is looked up.
    sViewsWithIds.put(R.id.container, 1);
  }

  public ContainerBinding(d bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ContainerBinding(d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    root.setTag(com.telnoto.app.R.id.dataBinding, this);
    // Called after the fields are assigned; it resets the flags to 0x1.
    g();
  }

  @Override
  public void c() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void g() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    l();
  }
}
