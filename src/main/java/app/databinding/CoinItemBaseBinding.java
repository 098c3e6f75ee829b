/*
 * Abstract binding base for the item_markets layout. It keeps the item's root ConstraintLayout and
 * its name, percent and price text views in public final fields, and offers bind to get the
 * binding for an inflated item view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnoto.app.R;

public abstract class CoinItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final TextView tvName;

  public final TextView tvPercent;

  public final TextView tvPrice;

  static {
    // Assigned in the static initializer rather than inline, so DEFAULT_VALUE is not a
    // compile-time constant and is read at run time.
    DEFAULT_VALUE = 0;
  }

  public CoinItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvName, TextView tvPercent, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
  }

  public static CoinItemBaseBinding bind(View view) {
    // Resolves the binding for view by the item_markets layout id, with no binding component, and
    // casts the result to this type.
    return (CoinItemBaseBinding) ViewDataBinding.bind(null, view, R.layout.item_markets);
  }
}
