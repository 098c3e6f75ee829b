/*
 * Abstract holder for a login screen's views. A subclass maps the layout and hands fifteen views
 * to the constructor, which keeps nine in public fields: the email, password and auth-code
 * EditTexts, the auth-code row, the password ToggleButton, three text actions and the
 * ViewSwitcher.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoginBaseBinding extends ViewDataBinding {
    public final EditText etAuthGoogleCode;
    public final LinearLayout llAuthGoogleCode;
    public final EditText etEmail;
    public final ViewSwitcher vsLogin;
    public final TextView forgotPassText;
    public final TextView signInText;
    public final TextView signUpText;
    public final EditText etPassword;
    public final ToggleButton tPass;

    /**
     * etAuthCode and llAuth land in etAuthGoogleCode and llAuthGoogleCode; avl_loading_sign_up,
     * guideline3, ivLogo, llEmail, llPass and tvPass are not kept.
     */
    public LoginBaseBinding(Object obj, View view, int i, AVLoadingIndicatorView avl_loading_sign_up, TextView forgotPassText, TextView signInText, TextView signUpText, EditText etAuthCode, EditText etEmail, EditText etPass,Guideline guideline3, AppCompatImageView ivLogo, LinearLayout llAuth, LinearLayout llEmail, ConstraintLayout llPass, ToggleButton tPass ,TextView tvPass, ViewSwitcher vsLogin) {
        super(obj, view, i);
        this.forgotPassText = forgotPassText;
        this.signInText = signInText;
        this.signUpText = signUpText;
        this.etAuthGoogleCode = etAuthCode;
        this.etEmail = etEmail;
        this.etPassword = etPass;
        this.llAuthGoogleCode = llAuth;
        this.tPass = tPass;
        this.vsLogin = vsLogin;
    }
}
