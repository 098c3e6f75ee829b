/*
 * Handles the two buttons of the rial withdrawal screen: kind 0 checks the entered amount and
 * starts a withdrawal request, kind 1 checks the verification codes and submits them. Both read
 * their inputs from the WithdrawBaseBinding of the RialWithdrawFragment held in fragment and
 * report problems through ViewHelper.customToast. Work is handed to the fragment's
 * RialWithdrawViewModel through RialWithdrawPrepare or VerifyWithdrawCoroutine. The fragment
 * fields selectedTab, isVerifying and retryCount are read at click time and decide which checks
 * apply and what is sent.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.databinding.WithdrawBaseBinding;
import app.ui.common2.ViewHelper;
import app.address.state.RialWithdrawPrepare;
import app.address.state.VerifyWithdrawCoroutine;

import com.telnoto.app.R;
import com.telnoto.app.framework.ui.fragments.withdraw.RialWithdrawFragment;
import com.telnoto.app.framework.ui.viewmodel.RialWithdrawViewModel;
import com.wang.avi.AVLoadingIndicatorView;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One listener class serves both buttons. Kind selects the branch, and any value other than 0 or 1
 * reaches throw null, which throws a NullPointerException.
 */
public final class RialWithdrawClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public RialWithdrawClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            // The loading indicator is shown (0 is View.VISIBLE) and the submit label is hidden (8
            // is View.GONE) before any check runs. Each branch below that refuses input with a
            // toast puts both views back.
            AVLoadingIndicatorView aVLoadingIndicatorView = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).loadingBtnSubmit;
            Intrinsics.checkNotNullExpressionValue(aVLoadingIndicatorView, "viewDataBinding.loadingBtnSubmit");
            aVLoadingIndicatorView.setVisibility(0);
            TextView textView = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).tvBtnSubmit;
            Intrinsics.checkNotNullExpressionValue(textView, "viewDataBinding.tvBtnSubmit");
            textView.setVisibility(8);
            ViewHelper viewHelper = ViewHelper.INSTANCE;
            viewHelper.hideKeyboardFragment((RialWithdrawFragment) this.fragment);
            RialWithdrawFragment rialWithdrawFragment = (RialWithdrawFragment) this.fragment;
            // A selectedTab of 0 is refused with please_insert_iban_in_profile, so only a nonzero
            // tab reaches the amount checks and is later passed to RialWithdrawPrepare.
            if (rialWithdrawFragment.selectedTab == 0) {
                FragmentActivity requireActivity = rialWithdrawFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                String string = ((RialWithdrawFragment) this.fragment).getResources().getString(R.string.please_insert_iban_in_profile);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…e_insert_iban_in_profile)");
                viewHelper.customToast(requireActivity, string, android.widget.Toast.LENGTH_LONG);
                AVLoadingIndicatorView aVLoadingIndicatorView2 = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).loadingBtnSubmit;
                Intrinsics.checkNotNullExpressionValue(aVLoadingIndicatorView2, "viewDataBinding.loadingBtnSubmit");
                aVLoadingIndicatorView2.setVisibility(8);
                TextView textView2 = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).tvBtnSubmit;
                Intrinsics.checkNotNullExpressionValue(textView2, "viewDataBinding.tvBtnSubmit");
                textView2.setVisibility(0);
                return;
            }
            AppCompatEditText appCompatEditText = ((WithdrawBaseBinding) rialWithdrawFragment.getViewDataBinding()).etAmount;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "viewDataBinding.etAmount");
            Editable text = appCompatEditText.getText();
            // A null or empty amount field goes to the final else branch, which shows
            // please_enter_rial_amount.
            if (!(text == null || text.length() == 0)) {
                AppCompatEditText appCompatEditText2 = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).etAmount;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "viewDataBinding.etAmount");
                // Thousands separators are removed before parsing, so "12,500" becomes "12500".
                String amountText = String.valueOf(appCompatEditText2.getText()).replace(",", "");
                try {
                    // parseInt accepts only a plain integer, so text such as "100.5" or a value
                    // above 2147483647 throws NumberFormatException. The catch below only logs
                    // that, leaving the loading indicator shown. Amounts under 10000, such as
                    // 9999, are refused with toman_withdraw_amount_limit.
                    if (Integer.parseInt(amountText) < 10000) {
                        FragmentActivity requireActivity2 = ((RialWithdrawFragment) this.fragment).requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                        String string2 = ((RialWithdrawFragment) this.fragment).getResources().getString(R.string.toman_withdraw_amount_limit);
                        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st…an_withdraw_amount_limit)");
                        viewHelper.customToast(requireActivity2, string2, android.widget.Toast.LENGTH_LONG);
                        AVLoadingIndicatorView aVLoadingIndicatorView3 = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).loadingBtnSubmit;
                        Intrinsics.checkNotNullExpressionValue(aVLoadingIndicatorView3, "viewDataBinding.loadingBtnSubmit");
                        aVLoadingIndicatorView3.setVisibility(8);
                        TextView textView3 = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).tvBtnSubmit;
                        Intrinsics.checkNotNullExpressionValue(textView3, "viewDataBinding.tvBtnSubmit");
                        textView3.setVisibility(0);
                        return;
                    }
                    RialWithdrawViewModel access$getViewModel = ((RialWithdrawFragment) this.fragment).getViewModel();
                    String token = ((RialWithdrawFragment) this.fragment).getMyPreference().getToken();
                    // The view model, the token from getToken and selectedTab are all read from
                    // the fragment at the moment of the click.
                    int access$getSelectedTab$p = ((RialWithdrawFragment) this.fragment).selectedTab;
                    // the entered toman amount is sent in rials
                    String plainString = new BigDecimal(amountText).multiply(BigDecimal.TEN).toPlainString();
                    Intrinsics.checkNotNullExpressionValue(plainString, "amount.toBigDecimal().mu…imal.TEN).toPlainString()");
                    access$getViewModel.getClass();
                    // These checks throw on a null token or amount, and the catch below takes that
                    // exception too.
                    Intrinsics.checkNotNullParameter(token, "token");
                    Intrinsics.checkNotNullParameter(plainString, "amount");
                    RialWithdrawPrepare prepare = new RialWithdrawPrepare(access$getViewModel, access$getSelectedTab$p, plainString, token);
                    // The request runs as a coroutine in the view model's scope, so onClick
                    // returns at once. On this path the listener leaves the button in its loading
                    // state.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(access$getViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> prepare.invoke(continuation));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            } else {
                // This refusal restores the indicator and the label in the same way as the other
                // two refusals above.
                FragmentActivity requireActivity3 = ((RialWithdrawFragment) this.fragment).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                String string3 = ((RialWithdrawFragment) this.fragment).getResources().getString(R.string.please_enter_rial_amount);
                Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.st…please_enter_rial_amount)");
                viewHelper.customToast(requireActivity3, string3, android.widget.Toast.LENGTH_LONG);
                AVLoadingIndicatorView aVLoadingIndicatorView4 = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).loadingBtnSubmit;
                Intrinsics.checkNotNullExpressionValue(aVLoadingIndicatorView4, "viewDataBinding.loadingBtnSubmit");
                aVLoadingIndicatorView4.setVisibility(8);
                TextView textView4 = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).tvBtnSubmit;
                Intrinsics.checkNotNullExpressionValue(textView4, "viewDataBinding.tvBtnSubmit");
                textView4.setVisibility(0);
            }
        } else if (i == 1) {
            ViewHelper viewHelper2 = ViewHelper.INSTANCE;
            viewHelper2.hideKeyboardFragment((RialWithdrawFragment) this.fragment);
            AppCompatEditText appCompatEditText3 = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).etVerifyCode;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "viewDataBinding.etVerifyCode");
            Editable text2 = appCompatEditText3.getText();
            // An empty verification code is refused. Only loadingVerifyButton is hidden here; this
            // branch never shows it.
            if (text2 == null || text2.length() == 0) {
                FragmentActivity requireActivity4 = ((RialWithdrawFragment) this.fragment).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                String string4 = ((RialWithdrawFragment) this.fragment).getResources().getString(R.string.please_enter_verify_code);
                Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.st…please_enter_verify_code)");
                viewHelper2.customToast(requireActivity4, string4, android.widget.Toast.LENGTH_LONG);
                AVLoadingIndicatorView aVLoadingIndicatorView5 = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).loadingVerifyButton;
                Intrinsics.checkNotNullExpressionValue(aVLoadingIndicatorView5, "viewDataBinding.loadingVerifyButton");
                aVLoadingIndicatorView5.setVisibility(8);
                return;
            }
            // The authenticator code is required only while isVerifying is true, and that refusal
            // returns without touching loadingVerifyButton.
            if (((RialWithdrawFragment) this.fragment).isVerifying) {
                AppCompatEditText appCompatEditText4 = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).etGoogleAuthCode;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText4, "viewDataBinding.etGoogleAuthCode");
                Editable text3 = appCompatEditText4.getText();
                if (text3 == null || text3.length() == 0) {
                    FragmentActivity requireActivity5 = ((RialWithdrawFragment) this.fragment).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");
                    String string5 = ((RialWithdrawFragment) this.fragment).getResources().getString(R.string.please_enter_google_auth);
                    Intrinsics.checkNotNullExpressionValue(string5, "resources.getString(R.st…please_enter_google_auth)");
                    viewHelper2.customToast(requireActivity5, string5, android.widget.Toast.LENGTH_LONG);
                    return;
                }
            }
            // str stays empty when the authenticator field is empty, so an empty googleAuthCode is
            // sent whenever isVerifying is false and the field is blank.
            String str = "";
            try {
                AppCompatEditText appCompatEditText5 = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).etGoogleAuthCode;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText5, "viewDataBinding.etGoogleAuthCode");
                Editable text4 = appCompatEditText5.getText();
                // checkNotNull throws if the field's Editable is null; the surrounding catch then
                // logs it and nothing is submitted.
                Intrinsics.checkNotNull(text4);
                Intrinsics.checkNotNullExpressionValue(text4, "viewDataBinding.etGoogleAuthCode.text!!");
                if (text4.length() != 0) {
                    AppCompatEditText appCompatEditText6 = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).etGoogleAuthCode;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText6, "viewDataBinding.etGoogleAuthCode");
                    str = String.valueOf(appCompatEditText6.getText());
                }
                RialWithdrawFragment rialWithdrawFragment2 = (RialWithdrawFragment) this.fragment;
                // A retryCount of 0 ends the attempt: the user is asked to try again and
                // showVerifyLayout(false, false) is called instead of submitting.
                if (rialWithdrawFragment2.retryCount == 0) {
                    FragmentActivity requireActivity6 = rialWithdrawFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity()");
                    String string6 = ((RialWithdrawFragment) this.fragment).getResources().getString(R.string.please_try_again);
                    Intrinsics.checkNotNullExpressionValue(string6, "resources.getString(R.string.please_try_again)");
                    viewHelper2.customToast(requireActivity6, string6, android.widget.Toast.LENGTH_LONG);
                    ((RialWithdrawFragment) this.fragment).showVerifyLayout(false, false);
                    return;
                }
                RialWithdrawViewModel access$getViewModel2 = rialWithdrawFragment2.getViewModel();
                String token2 = ((RialWithdrawFragment) this.fragment).getMyPreference().getToken();
                // retryCount as text is what goes in as the id argument of
                // VerifyWithdrawCoroutine; for example, a retryCount of 7 is sent as "7".
                String valueOf = String.valueOf(((RialWithdrawFragment) this.fragment).retryCount);
                AppCompatEditText appCompatEditText7 = ((WithdrawBaseBinding) ((RialWithdrawFragment) this.fragment).getViewDataBinding()).etVerifyCode;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText7, "viewDataBinding.etVerifyCode");
                String valueOf2 = String.valueOf(appCompatEditText7.getText());
                access$getViewModel2.getClass();
                Intrinsics.checkNotNullParameter(token2, "token");
                Intrinsics.checkNotNullParameter(valueOf, "id");
                Intrinsics.checkNotNullParameter(valueOf2, "code");
                Intrinsics.checkNotNullParameter(str, "googleAuthCode");
                VerifyWithdrawCoroutine verify = new VerifyWithdrawCoroutine(access$getViewModel2, valueOf, valueOf2, str, token2);
                // Unlike kind 0, this object is invoked here directly instead of being passed to
                // BuildersKt.launch.
                verify.invoke();
            } catch (Exception e2) {
                // Any exception from the field reads, the null checks or invoke is only logged,
                // and the click then ends.
                e2.printStackTrace();
            }
        } else {
            throw null;
        }
    }
}
