package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

/**
 * Fields for a password change form: old, new and confirm inputs, each with its own toggle, plus
 * the inToolbar and submit switcher.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {

  public final TextView changePassButton;

  public final EditText etConfirm;

  public final EditText etNewPass;

  public final EditText etOldPass;

  public final ToolbarBinding inToolbar;

  public final ToggleButton tConfirm;

  public final ToggleButton tNewPass;

  public final ToggleButton tNowPass;

  public final ViewSwitcher vsChangePass;

  /**
   * Arguments are positional and must match the order subclasses pass them in. The three label
   * views are accepted but no field keeps them.
   */
  public ChangePasswordBinding(final Object bindingComponent,
      final View root, final int localFieldCount, final TextView changePassButton,
      final EditText etConfirm, final EditText etNewPass,
      final EditText etOldPass, final ToolbarBinding inToolbar,
      final ToggleButton tConfirm, final ToggleButton tNewPass,
      final ToggleButton tNowPass, final TextView confirmPasswordLabel,
      final TextView newPasswordLabel, final TextView oldPasswordLabel,
      final ViewSwitcher vsChangePass) {
    super(bindingComponent, root, localFieldCount);
    this.changePassButton = changePassButton;
    this.etConfirm = etConfirm;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    // inToolbar can be null, because the subclass binds it only when its slot holds a view.
    this.inToolbar = inToolbar;
    this.tConfirm = tConfirm;
    this.tNewPass = tNewPass;
    this.tNowPass = tNowPass;
    this.vsChangePass = vsChangePass;
  }
}
