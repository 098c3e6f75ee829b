/*
 * Abstract binding base for the email verify layout. The constructor forwards the binding
 * component, root and field count to ViewDataBinding, and keeps btnAccept, etEmail and vsSendEmail
 * in public final fields that EmailVerifyBinding inherits.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class EmailVerifyBaseBinding extends ViewDataBinding {
  public final TextView btnAccept;

  public final EditText etEmail;

  public final ViewSwitcher vsSendEmail;

  @SuppressWarnings({"unchecked", "deprecation"})
  public EmailVerifyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avlLoading, TextView btnAccept, EditText etEmail,
      ViewSwitcher vsSendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.etEmail = etEmail;
    this.vsSendEmail = vsSendEmail;
  }
}
