/*
 * Abstract binding base with no fields. Its constructor passes the binding component, root view
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {
  public TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clGeneral, FrameLayout frameLayout, TabLayout tab, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
