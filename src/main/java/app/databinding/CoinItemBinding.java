/*
 * Concrete binding for an item layout. mapBindings collects five slots: slot 0 is the root
 * FrameLayout and slots 1 to 4 are found by id. The private constructor passes slots 1 to 4 to
 * CoinItemBaseBinding. A pass only clears mDirtyFlags, which hasPendingBindings reads under the
 * same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnoto.app.R;

import androidx.databinding.DataBindingComponent;

public class CoinItemBinding extends CoinItemBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits stay set until the constructor's invalidateAll lowers the value to 0x1.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout rootFrame;

  static {
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.tv_percent, 4);
  }

  public CoinItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  /**
   * The base takes tvName, tvPercent and tvPrice in that order, while the ids map price to slot 3
   * and percent to slot 4. Slots 2, 4 and 3 are therefore passed, in that order.
   */
  private CoinItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the lookup tag of slot 0 now that the view is held in rootFrame.
    this.rootFrame.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
