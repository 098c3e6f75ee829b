package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the profile form: five inputs, three rows, two loading indicators, a switch, value texts
 * and the binding of an included toolbar.
 */
public abstract class ProfileFormBaseBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    /**
     * There are five AppCompatEditText inputs of one type; their order in the constructor decides
     * which field gets which view.
     */
    public final AppCompatEditText etAmount;
    public final AppCompatEditText etDestinationWalletAddress;
    public final AppCompatEditText etGoogleAuthCode;
    public final AppCompatEditText etTagMemo;
    public final AppCompatEditText etVerifyCode;
    public final ConstraintLayout layoutPrepare;
    public final ConstraintLayout layoutTagMemo;
    public final ConstraintLayout layoutVerify;
    public final AVLoadingIndicatorView loadingBtnSubmit;
    public final AVLoadingIndicatorView loadingVerifyButton;
    public final AppCompatTextView minWithdraw;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView tagMemoWarning;
    /**
     * This is the included toolbar's binding, not a view.
     */
    public final ToolbarBinding toolbarLayout;
    public final AppCompatTextView transferFeeWarning;
    public final AppCompatTextView tvBalance;
    public final AppCompatTextView tvBtnSubmit;
    public final AppCompatTextView tvSwitchLabel;
    public final AppCompatTextView tvWithdrawFee;

    /**
     * There are over thirty positional parameters, most of them AppCompatTextView, and value and
     * label views alternate from transferFeeWarning to labelFour. An off-by-one in a caller still compiles
     * but gives every later field the wrong view, so match this order exactly.
     */
    public ProfileFormBaseBinding(
            Object component,
            View root,
            int schema,
            RelativeLayout headerLayout,
            RelativeLayout footerLayout,
            AppCompatEditText etAmount,
            AppCompatEditText etDestinationWalletAddress,
            AppCompatEditText etGoogleAuthCode,
            AppCompatEditText etTagMemo,
            AppCompatEditText etVerifyCode,
            Guideline guideline,
            ConstraintLayout layoutPrepare,
            ConstraintLayout layoutTagMemo,
            ConstraintLayout layoutVerify,
            AVLoadingIndicatorView loadingBtnSubmit,
            AVLoadingIndicatorView loadingVerifyButton,
            AppCompatTextView minWithdraw,
            AppCompatTextView label3,
            SwitchCompat toggleSwitch,
            AppCompatTextView tagMemoWarning,
            ToolbarBinding toolbarLayout,
            AppCompatTextView transferFeeWarning,
            AppCompatTextView labelOne,
            AppCompatTextView tvBalance,
            AppCompatTextView labelTwo,
            AppCompatTextView tvBtnSubmit,
            AppCompatTextView labelThree,
            AppCompatTextView tvSwitchLabel,
            AppCompatTextView labelFour,
            AppCompatTextView labelFive,
            AppCompatTextView labelSix,
            AppCompatTextView labelSeven,
            AppCompatTextView tvWithdrawFee,
            AppCompatTextView labelEight,
            AppCompatTextView labelNine
    ) {
        super(component, root, schema);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.etAmount = etAmount;
        this.etDestinationWalletAddress = etDestinationWalletAddress;
        this.etGoogleAuthCode = etGoogleAuthCode;
        this.etTagMemo = etTagMemo;
        this.etVerifyCode = etVerifyCode;
        this.layoutPrepare = layoutPrepare;
        this.layoutTagMemo = layoutTagMemo;
        this.layoutVerify = layoutVerify;
        this.loadingBtnSubmit = loadingBtnSubmit;
        this.loadingVerifyButton = loadingVerifyButton;
        this.minWithdraw = minWithdraw;
        this.toggleSwitch = toggleSwitch;
        this.tagMemoWarning = tagMemoWarning;
        this.toolbarLayout = toolbarLayout;
        this.transferFeeWarning = transferFeeWarning;
        this.tvBalance = tvBalance;
        this.tvBtnSubmit = tvBtnSubmit;
        this.tvSwitchLabel = tvSwitchLabel;
        this.tvWithdrawFee = tvWithdrawFee;
    }
}
