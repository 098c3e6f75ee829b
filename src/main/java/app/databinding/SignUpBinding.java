/*
 * Abstract holder for the sign-up form. It keeps the email, password, confirmation and referral
 * inputs, the two password toggles, the rules checkbox, text and container, the sign-up and login
 * buttons, and the sign-up switcher. The generated implementation supplies every view, and this
 * class drops the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class SignUpBinding extends ViewDataBinding {

    public final TextView btnLogin;
    public final TextView btnSignup;
    public final AppCompatCheckBox cbAcceptTheRules;
    public final ConstraintLayout clRules;
    public final EditText etConfirmPassword;
    public final EditText etEmail;
    public final EditText etPassword;
    public final EditText etReferralCode;
    public final ToggleButton tConfirmPass;
    public final ToggleButton tPass;
    public final TextView tvRules;
    public final ViewSwitcher vsSignup;


    /**
     * Of the 22 view arguments, 12 are stored. The loading indicator, both guidelines, the image
     * view, the four row layouts and textView3 and textView4 are not.
     */
    public SignUpBinding(Object bindingComponent, View view, int localFieldCount, AVLoadingIndicatorView aVLoadingIndicatorView, TextView textView, TextView textView2, AppCompatCheckBox appCompatCheckBox, ConstraintLayout constraintLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, LinearLayout linearLayout, ConstraintLayout constraintLayout3, LinearLayout linearLayout2, ToggleButton toggleButton, ToggleButton toggleButton2, TextView textView3, TextView textView4, TextView textView5, ViewSwitcher viewSwitcher) {
        super(bindingComponent, view, localFieldCount);
        this.btnLogin = textView;
        this.btnSignup = textView2;
        this.cbAcceptTheRules = appCompatCheckBox;
        this.clRules = constraintLayout;
        this.etConfirmPassword = editText;
        this.etEmail = editText2;
        this.etPassword = editText3;
        this.etReferralCode = editText4;
        // The two toggles are told apart only by position: the implementation passes
        // t_confirm_pass first and t_pass second.
        this.tConfirmPass = toggleButton;
        this.tPass = toggleButton2;
        // tvRules takes the fifth text view. The third and fourth are passed but dropped.
        this.tvRules = textView5;
        this.vsSignup = viewSwitcher;
    }
}
