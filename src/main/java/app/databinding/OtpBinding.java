/*
 * Abstract holder for the one-time code screen that keeps the code entry view, the continue button
 * and its switcher. The loading indicator argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class OtpBinding extends ViewDataBinding {

    public final TextView btnContinue;
    public final OtpView otpView;
    public final ViewSwitcher vsSendCode;


    public OtpBinding(Object bindingComponent, View view, int localFieldCount, AVLoadingIndicatorView aVLoadingIndicatorView, TextView textView, OtpView otpView2, ViewSwitcher viewSwitcher) {
        super(bindingComponent, view, localFieldCount);
        this.btnContinue = textView;
        this.otpView = otpView2;
        this.vsSendCode = viewSwitcher;
    }
}
