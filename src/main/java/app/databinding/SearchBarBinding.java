/*
 * Abstract base for a search header binding: a RelativeLayout bar, an AppCompatEditText, an
 * included SpinnerBinding, a FrameLayout, a loading indicator, an included ToolbarBinding and a
 * text view. A subclass passes thirteen view arguments in a fixed order, and the constructor
 * forwards bindingComponent, root and localFieldCount to ViewDataBinding, then assigns seven of
 * the views to final fields. Most field names differ from the parameter names, so matching a field
 * to a layout view means tracing it through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class SearchBarBinding extends ViewDataBinding {

  public final RelativeLayout searchBar;

  public final AppCompatEditText searchInput;

  public final SpinnerBinding filterSpinner;

  public final FrameLayout layoutProgressSpinner;

  public final AVLoadingIndicatorView loadingRedirectToBank;

  public final ToolbarBinding toolbar;

  public final AppCompatTextView tvRedirectToBank;

  /**
   * Parameter names differ from the fields. inToolbar2 is kept as searchInput, inToolbar3 as
   * filterSpinner and recycler as layoutProgressSpinner. locationIcon, loadingWarrior, tvCustomCount,
   * noAddress, errLoading and tvRetry are dropped.
   */
  public SearchBarBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final RelativeLayout searchBar, final AppCompatEditText inToolbar2,
      final SpinnerBinding inToolbar3, final AppCompatImageView locationIcon,
      final FrameLayout recycler, final AVLoadingIndicatorView loadingStatus,
      final AVLoadingIndicatorView loadingWarrior, final ToolbarBinding inToolbar,
      final AppCompatTextView tvCustomCount, final AppCompatTextView noAddress,
      final AppCompatTextView errLoading, final AppCompatTextView connectionError,
      final AppCompatTextView tvRetry) {
    super(bindingComponent, root, localFieldCount);
    this.searchBar = searchBar;
    this.searchInput = inToolbar2;
    this.filterSpinner = inToolbar3;
    this.layoutProgressSpinner = recycler;
    // loadingRedirectToBank holds the loadingStatus argument, not loadingWarrior.
    this.loadingRedirectToBank = loadingStatus;
    this.toolbar = inToolbar;
    // tvRedirectToBank holds connectionError, not noAddress.
    this.tvRedirectToBank = connectionError;
  }
}
