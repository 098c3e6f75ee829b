/*
 * Abstract base keeping an IBAN EditText and a title TextView in final fields, filled by a
 * subclass from its mapped layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IbanInputBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  public final EditText ibanNumberInput;

  public final TextView titleView;

  public IbanInputBinding(final Object bindingComponent,
      final View root, final int localFieldCount, final EditText ibanNumberInput,
      final TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.ibanNumberInput = ibanNumberInput;
    this.titleView = titleView;
  }

  /**
   * DataBindingUtil.bind returns the binding already tagged on view or creates one from its
   * layout; the result is cast to IbanInputBinding.
   */
  public static IbanInputBinding bind(View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
