/*
 * Concrete binding for an item layout. mapBindings walks the root into ten slots: slot 0 is the
 * root FrameLayout, kept in rootFrame, and slots 1 to 9 are found by id. The private constructor
 * hands those nine views to MarketPriceItemBinding's constructor. setVariable stores nothing,
 * onFieldChange never asks for a rebind, and a pass only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnoto.app.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.databinding.DataBindingComponent;

public class FavoriteItemBinding extends MarketPriceItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, and invalidateAll() then narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout rootFrame;

  static {
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.vs_fav, 2);
    sViewsWithIds.put(R.id.iv_fav, 3);
    sViewsWithIds.put(R.id.avl_loading_sign_up, 4);
    sViewsWithIds.put(R.id.cl_name, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.tv_fee, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
    sViewsWithIds.put(R.id.tv_percent, 9);
  }

  public FavoriteItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  /**
   * The nine views are passed in slot order 4, 5, 1, 3, 7, 6, 9, 8, 2, not in id order, so any
   * change to the super constructor's parameters must keep this list in step. For example,
   * tv_price is slot 8 and tv_percent is slot 9, yet slot 9 is passed first.
   */
  private FavoriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AVLoadingIndicatorView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (ViewSwitcher) bindings[2]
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
      // Reset under the lock; an invalidateAll after this point sets the flags again and schedules
      // another pass.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock that executeBindings() and invalidateAll() use to write them.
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
    // Returns true for every id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
