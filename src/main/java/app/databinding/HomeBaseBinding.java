/*
 * Abstract binding base that keeps a toolbar binding, a market-state binding, a step layout, a
 * title text view and two view switchers in public final fields. Each field is set once, after
 * ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class HomeBaseBinding extends ViewDataBinding {
  public final ToolbarBinding homeFragment;

  public final MarketStateBinding navFragment;

  public final LinearLayout stepNum;

  public final TextView titleState;

  public final ViewSwitcher vsLoading;

  public final ViewSwitcher vwError;

  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView homeFragment, ToolbarBinding homeFragment1,
      MarketStateBinding navFragment, LinearLayout stepNum, TextView titleState,
      ViewSwitcher vsLoading, ViewSwitcher vwError) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field homeFragment takes the ToolbarBinding argument homeFragment1, not the
    // FragmentContainerView argument named homeFragment.
    this.homeFragment = homeFragment1;
    this.navFragment = navFragment;
    this.stepNum = stepNum;
    this.titleState = titleState;
    this.vsLoading = vsLoading;
    this.vwError = vwError;
  }
}
