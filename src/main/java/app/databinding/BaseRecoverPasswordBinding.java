/*
 * Holds the views of a layout with an email EditText, TextViews used as buttons and messages, a
 * toolbar binding and two ViewSwitchers. Eight of the eleven constructor arguments are kept, while
 * the loading indicator, the email row LinearLayout and the NestedScrollView are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRecoverPasswordBinding extends ViewDataBinding {

    public final TextView btnGoToLogin;
    public final TextView btnRecovery;
    public final EditText etEmail;
    public final ToolbarBinding toolbarInclude;
    public final TextView tvLogin;
    public final TextView tvMessage;
    public final ViewSwitcher vsForgetPass;
    public final ViewSwitcher vsRecovery;

    /**
     * Four of these arguments are TextViews, so the subclass's order alone decides which view
     * becomes btnGoToLogin, btnRecovery, tvLogin or tvMessage.
     */
    public BaseRecoverPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.wang.avi.AVLoadingIndicatorView avilRecovery
        , TextView btnGoToLogin
        , TextView btnRecovery
        , EditText etEmail
        , LinearLayout llRecoverEmail
        , androidx.core.widget.NestedScrollView svMain
        , ToolbarBinding toolbarInclude
        , TextView tvLogin
        , TextView tvMessage
        , ViewSwitcher vsForgetPass
        , ViewSwitcher vsRecovery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoToLogin = btnGoToLogin;
        this.btnRecovery = btnRecovery;
        this.etEmail = etEmail;
        this.toolbarInclude = toolbarInclude;
        this.tvLogin = tvLogin;
        this.tvMessage = tvMessage;
        this.vsForgetPass = vsForgetPass;
        this.vsRecovery = vsRecovery;
    }
}
