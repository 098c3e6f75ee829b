/*
 * Concrete binding for a tabbed pager layout. mapBindings walks the root into six slots: slot 0 is
 * the root ConstraintLayout, kept in generalLayout, and slots 1 to 5 are found by id. The private
 * constructor passes slots 1 to 5 to TabbedPagerBaseBinding in id order. A pass only clears
 * mDirtyFlags under the object's lock, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telnoto.app.R;

import androidx.databinding.DataBindingComponent;

public class TabbedPagerBinding extends TabbedPagerBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, and invalidateAll() then sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  /**
   * Root view at slot 0. It is a different slot from clGeneral, which holds the cl_general view at
   * slot 1.
   */
  public final ConstraintLayout generalLayout;

  static {
    sViewsWithIds.put(R.id.cl_general, 1);
    sViewsWithIds.put(R.id.frameLayout, 2);
    sViewsWithIds.put(R.id.indicator, 3);
    sViewsWithIds.put(R.id.tab, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  public TabbedPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  /**
   * Slot 3, the indicator, is cast only to View, so a view of any type there is accepted.
   */
  private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (View) bindings[3]
        , (TabLayout) bindings[4]
        , (ViewPager2) bindings[5]
        );
    this.generalLayout = (ConstraintLayout) bindings[0];
    this.generalLayout.setTag(null);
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
    // Schedules a pass through the base class; until it runs, hasPendingBindings returns true.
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
