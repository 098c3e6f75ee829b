/*
 * Abstract binding base that keeps the ConstraintLayout clGeneral, the TabLayout and the
 * ViewPager2 in public final fields. The fields are assigned once, after ViewDataBinding is set up
 * with the binding component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBaseBinding extends ViewDataBinding {
  public final ConstraintLayout clGeneral;

  public final TabLayout tab;

  public final ViewPager2 viewPager;

  @SuppressWarnings({"unchecked", "deprecation"})
  public TabbedPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGeneral, FrameLayout frameLayout, View indicator, TabLayout tab,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGeneral = clGeneral;
    this.tab = tab;
    this.viewPager = viewPager;
  }
}
