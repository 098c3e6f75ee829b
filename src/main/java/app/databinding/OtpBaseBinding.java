package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class OtpBaseBinding extends ViewDataBinding {
	public final TextView subtitleView;

	public final OtpView otpView;

	public final TextView titleView;

	public final ViewSwitcher vsRetry;

	public final ViewSwitcher vsSendCode;

	public final TextView actionText;

	public final TextView tvTimerRetry;

	/**
	 * Arguments are positional and differ from field order. Several are TextView, so a swap
	 * compiles. retryFlipper is stored as vsRetry and sendFlipper as vsSendCode.
	 */
	public OtpBaseBinding(Object component , View view , int id , AVLoadingIndicatorView loadingIndicator , TextView titleView , TextView subtitleView , OtpView otpView , TextView actionText , TextView tvTimerRetry , ViewSwitcher retryFlipper , ViewSwitcher sendFlipper) {
		super(component , view , id);
		this.subtitleView = subtitleView;
		this.otpView = otpView;
		this.titleView = titleView;
		this.vsRetry = retryFlipper;
		this.vsSendCode = sendFlipper;
		this.actionText = actionText;
		this.tvTimerRetry = tvTimerRetry;
	}

}
