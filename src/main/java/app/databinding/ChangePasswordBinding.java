/*
 * Abstract base for a password-change form binding: three password EditTexts for the old, new and
 * confirm entries, a ToggleButton beside each, an included toolbar binding, the submit button and
 * a ViewSwitcher around it. A subclass pulls these out of the inflated layout and passes them in
 * one fixed order, and the constructor hands bindingComponent, root and localFieldCount to
 * ViewDataBinding before storing the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

public abstract class ChangePasswordBinding extends ViewDataBinding {

  public final TextView changePassButton;

  public final EditText confirmPasswordInput;

  public final EditText newPasswordInput;

  public final EditText oldPasswordInput;

  public final ToolbarBinding toolbar;

  public final ToggleButton tConfirm;

  public final ToggleButton newPasswordToggle;

  public final ToggleButton tNowPass;

  public final ViewSwitcher changePassSwitcher;

  public ChangePasswordBinding(final Object bindingComponent,
      final View root, final int localFieldCount, final TextView changePassButton,
      final EditText confirmPasswordInput, final EditText newPasswordInput,
      final EditText oldPasswordInput, final ToolbarBinding toolbar,
      final ToggleButton tConfirm, final ToggleButton newPasswordToggle,
      final ToggleButton tNowPass, final TextView confirmPasswordLabel,
      final TextView newPasswordLabel, final TextView oldPasswordLabel,
      final ViewSwitcher changePassSwitcher) {
    super(bindingComponent, root, localFieldCount);
    this.changePassButton = changePassButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    // toolbar may be null; the subclass passes null when its toolbar slot is empty.
    this.toolbar = toolbar;
    this.tConfirm = tConfirm;
    this.newPasswordToggle = newPasswordToggle;
    this.tNowPass = tNowPass;
    this.changePassSwitcher = changePassSwitcher;
  }
}
