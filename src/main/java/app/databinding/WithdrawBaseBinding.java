/*
 * Abstract holder for a withdraw screen's views, split between a prepare layout and a verify
 * layout, plus an included SpinnerBinding and a ToolbarBinding. A subclass passes twenty-seven
 * values to the constructor in a fixed order, and it keeps sixteen in public fields. The rest,
 * such as the labels, the warning icon, the guideline and the description texts, are accepted but
 * not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class WithdrawBaseBinding extends ViewDataBinding {
    public final RelativeLayout btnRedirectToBank,btnSubmit;
    public final AppCompatEditText etAmount,etGoogleAuthCode,etVerifyCode;
    /**
     * Holds the included spinner layout's binding, not a view, so a subclass can forward rebinds
     * and its lifecycle owner to it.
     */
    public final SpinnerBinding progressBinding;
    public final ConstraintLayout layoutPrepare,layoutVerify;
    public final FrameLayout layoutProgressSpinner;
    public final AVLoadingIndicatorView loadingBtnSubmit,loadingVerifyButton;
    /**
     * Null when the subclass found no toolbar view to bind.
     */
    public final ToolbarBinding toolbarBinding;
    public final AppCompatTextView tvBalance,tvBtnSubmit,tvFeeAmount,tvReceivedAmount;

    /**
     * mainLayout is stored as layoutPrepare, spinnerBinding as progressBinding and bind as
     * toolbarBinding; loadingSpinner, guideline2, ivWarning and the label and description texts
     * are not kept.
     */
    public WithdrawBaseBinding(Object obj, View view, int i, RelativeLayout btnRedirectToBank, RelativeLayout btnSubmit, AppCompatEditText etAmount, AppCompatEditText etGoogleAuthCode, AppCompatEditText etVerifyCode, Guideline guideline2, SpinnerBinding spinnerBinding, AppCompatImageView ivWarning, ConstraintLayout mainLayout, FrameLayout layoutProgressSpinner, ConstraintLayout layoutVerify, AVLoadingIndicatorView loadingBtnSubmit, AVLoadingIndicatorView loadingSpinner,AVLoadingIndicatorView loadingVerifyButton, ToolbarBinding bind, AppCompatTextView tvAmount, AppCompatTextView tvBalance, AppCompatTextView tvBtnSubmit, AppCompatTextView tvDescription, AppCompatTextView tvEnterCardId, AppCompatTextView tvFeeAmount, AppCompatTextView tvFeeLabel, AppCompatTextView tvReceivedAmount, AppCompatTextView tvReceivedAmountLabel, AppCompatTextView tvVerifyButton, AppCompatTextView tvVerifyDesc, AppCompatTextView tvWithdrawBalance) {
        super(obj, view, i);
        this.btnRedirectToBank = btnRedirectToBank;
        this.btnSubmit = btnSubmit;
        this.etAmount = etAmount;
        this.etGoogleAuthCode = etGoogleAuthCode;
        this.etVerifyCode = etVerifyCode;
        this.progressBinding = spinnerBinding;
        this.layoutPrepare = mainLayout;
        this.layoutProgressSpinner = layoutProgressSpinner;
        this.layoutVerify = layoutVerify;
        this.loadingBtnSubmit = loadingBtnSubmit;
        this.loadingVerifyButton = loadingVerifyButton;
        this.toolbarBinding = bind;
        this.tvBalance = tvBalance;
        this.tvBtnSubmit = tvBtnSubmit;
        this.tvFeeAmount = tvFeeAmount;
        this.tvReceivedAmount = tvReceivedAmount;
    }
}
