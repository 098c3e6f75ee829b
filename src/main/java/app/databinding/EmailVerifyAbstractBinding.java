/*
 * Abstract binding base that stores an accept text view, an EditText named etMobile and a
 * ViewSwitcher in public final fields. It does so after passing the binding component, root and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class EmailVerifyAbstractBinding extends ViewDataBinding {
  public final TextView btnAccept;

  public final EditText etMobile;

  public final ViewSwitcher vsSendEmail;

  @SuppressWarnings({"unchecked", "deprecation"})
  public EmailVerifyAbstractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avlLoading, TextView btnAccept, EditText etMobile,
      ViewSwitcher vsSendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.etMobile = etMobile;
    this.vsSendEmail = vsSendEmail;
  }
}
