/*
 * Abstract binding base that keeps the bottom navigation view and the root ConstraintLayout in
 * public final fields. It does so after passing the binding component, root and local field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBaseBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNav;

  public final ConstraintLayout clRoot;

  public MainNavBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, ConstraintLayout clRoot, FragmentContainerView navFragment,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.clRoot = clRoot;
  }
}
