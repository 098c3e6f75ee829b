/*
 * Handles the two buttons of the crypto withdraw form, with `kind` choosing which one. Kind 0 is
 * the submit step. It shows the submit spinner, hides the keyboard, and checks the wallet address,
 * then the tag/memo (only when `tagMemoEnabled`), then a non-empty, non-zero amount. Only then
 * does it call `prepareWithdraw`. Kind 1 is the verify step. It checks the verify code, then the
 * Google auth code (only when `verificationRequired`), then a non-zero `walletType`, before
 * calling `verifyWithdraw`. Every check reads the fragment's shared data binding, and each failed
 * check shows a long toast and returns early.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ProfileFormBaseBinding;
import app.ui.common2.ViewHelper;

import com.telnoto.app.R;
import com.telnoto.app.framework.ui.fragments.withdraw.CryptoWithdrawFragment;
import com.telnoto.app.framework.ui.viewmodel.CryptoWithdrawViewModel;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * One instance is bound per button, and the fragment reference is cast back to
 * `CryptoWithdrawFragment` on each use.
 */
public final class CryptoWithdrawClickListener implements View.OnClickListener {
   /**
    * 0 selects the submit path and 1 selects the verify path; `onClick` throws for any other
    * value.
    */
   public final int kind;
   /**
    * Held as Object and cast at every access, so a non-`CryptoWithdrawFragment` here fails with
    * `ClassCastException` on the first click.
    */
   public final Object fragment;

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      // Google auth code for the verify step, tag/memo for the submit step
      String extraValue = "";
      // Kind 0 skips this block and runs the submit path further down.
      if (kind != 0) {
         if (kind != 1) {
            throw null;
         }

         ViewHelper helper = ViewHelper.INSTANCE;
         helper.hideKeyboardFragment((CryptoWithdrawFragment) this.fragment);
         AppCompatEditText verifyCodeInput = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).codeInput;
         CharSequence verifyCode = verifyCodeInput.getText();
         // A null or empty verify code ends in the else branch, which toasts and hides the verify
         // button's spinner instead of sending anything.
         if (verifyCode != null && verifyCode.length() != 0) {
            CryptoWithdrawFragment withdrawFragment = (CryptoWithdrawFragment) this.fragment;
            // The Google auth code is required only when the fragment sets `verificationRequired`;
            // otherwise an empty field is allowed and simply not sent.
            if (withdrawFragment.verificationRequired) {
               AppCompatEditText googleAuthInput = ((ProfileFormBaseBinding) withdrawFragment.getViewDataBinding()).etGoogleAuthCode;
               CharSequence googleAuthCode = googleAuthInput.getText();
               if (googleAuthCode == null || googleAuthCode.length() == 0) {
                  FragmentActivity activity = ((CryptoWithdrawFragment) this.fragment).requireActivity();
                  String message = ((CryptoWithdrawFragment) this.fragment).getResources().getString(R.string.please_enter_google_auth);
                  helper.customToast(activity, message, android.widget.Toast.LENGTH_LONG);
                  return;
               }
            }

            // Any exception while reading fields or calling the view model is only printed;
            // control then reaches the final return with no toast.
            try {
               CharSequence googleAuthCode = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).etGoogleAuthCode.getText();
               // The auth code is copied into `extraValue` only when typed, so an optional, blank
               // code is passed as an empty string.
               if (googleAuthCode.length() != 0) {
                  extraValue = String.valueOf(((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).etGoogleAuthCode.getText());
               }

               CryptoWithdrawFragment current = (CryptoWithdrawFragment) this.fragment;
               // A `walletType` of 0 stops the request with a "try again" toast and a call to
               // `setPrepareVerifyVisibility(false, false)`.
               if (current.walletType == 0) {
                  FragmentActivity activity = current.requireActivity();
                  String message = ((CryptoWithdrawFragment) this.fragment).getResources().getString(R.string.please_try_again);
                  helper.customToast(activity, message, android.widget.Toast.LENGTH_LONG);
                  ((CryptoWithdrawFragment) this.fragment).setPrepareVerifyVisibility(false, false);
                  return;
               }

               CryptoWithdrawViewModel viewModel = current.getViewModel();
               String userWalletId = ((CryptoWithdrawFragment) this.fragment).getUserWalletId();
               String token = ((CryptoWithdrawFragment) this.fragment).getMyPreference().getToken();
               // The numeric wallet type is sent as its decimal string, e.g. 3 becomes "3".
               String walletType = String.valueOf(((CryptoWithdrawFragment) this.fragment).walletType);
               AppCompatEditText codeInput = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).codeInput;
               // The verify code is sent as typed, with no trimming, and the auth code or empty
               // string goes in the last argument.
               viewModel.verifyWithdraw(userWalletId, token, walletType, String.valueOf(codeInput.getText()), extraValue);
               return;
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            FragmentActivity activity = ((CryptoWithdrawFragment) this.fragment).requireActivity();
            String message = ((CryptoWithdrawFragment) this.fragment).getResources().getString(R.string.please_enter_verify_code);
            helper.customToast(activity, message, android.widget.Toast.LENGTH_LONG);
            AVLoadingIndicatorView verifyLoading = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).loadingVerifyButton;
            verifyLoading.setVisibility(8);
         }
         return;
      }

      // The spinner is shown and the label hidden before validation, so each rejecting branch
      // below must swap them back.
      AVLoadingIndicatorView submitLoading = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).loadingBtnSubmit;
      submitLoading.setVisibility(0);
      TextView submitText = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).tvBtnSubmit;
      submitText.setVisibility(8);
      ViewHelper helper = ViewHelper.INSTANCE;
      helper.hideKeyboardFragment((CryptoWithdrawFragment) this.fragment);
      // The destination address is read from the field bound as `emailInput`.
      AppCompatEditText addressInput = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).emailInput;
      CharSequence address = addressInput.getText();
      if (address == null || address.length() == 0) {
         FragmentActivity activity = ((CryptoWithdrawFragment) this.fragment).requireActivity();
         String message = ((CryptoWithdrawFragment) this.fragment).getResources().getString(R.string.please_enter_wallet_address);
         helper.customToast(activity, message, android.widget.Toast.LENGTH_LONG);
         AVLoadingIndicatorView loading = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).loadingBtnSubmit;
         loading.setVisibility(8);
         TextView buttonText = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).tvBtnSubmit;
         buttonText.setVisibility(0);
      } else {
         CryptoWithdrawFragment withdrawFragment = (CryptoWithdrawFragment) this.fragment;
         // The memo is mandatory only when `tagMemoEnabled` is set; otherwise the check is
         // skipped.
         if (withdrawFragment.tagMemoEnabled) {
            AppCompatEditText memoInput = ((ProfileFormBaseBinding) withdrawFragment.getViewDataBinding()).etTagMemo;
            CharSequence memo = memoInput.getText();
            if (memo == null || memo.length() == 0) {
               FragmentActivity activity = ((CryptoWithdrawFragment) this.fragment).requireActivity();
               String message = ((CryptoWithdrawFragment) this.fragment).getResources().getString(R.string.please_enter_wallet_memo_tag);
               helper.customToast(activity, message, android.widget.Toast.LENGTH_LONG);
               AVLoadingIndicatorView loading = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).loadingBtnSubmit;
               loading.setVisibility(8);
               TextView buttonText = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).tvBtnSubmit;
               buttonText.setVisibility(0);
               return;
            }
         }

         AppCompatEditText amountInput = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).etAmount;
         CharSequence amountText = amountInput.getText();
         // An empty amount field goes to the else branch with a "please enter amount" toast and
         // the button restored.
         if (amountText != null && amountText.length() != 0) {
            try {
               AppCompatEditText amountField = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).etAmount;
               // Drop the thousands separators before parsing
               String amount = String.valueOf(amountField.getText()).replace(",", "");
               // Commas are removed before parsing, so "1,250.50" becomes "1250.50" and parses to
               // 1250.5; "0.00" parses to 0.0 and is rejected here. Text that is not a number
               // throws `NumberFormatException`, which the catch below only prints, and the submit
               // button stays in its loading state.
               if (Float.parseFloat(amount) == 0.0F) {
                  FragmentActivity activity = ((CryptoWithdrawFragment) this.fragment).requireActivity();
                  String message = ((CryptoWithdrawFragment) this.fragment).getResources().getString(R.string.withdraw_amount_zero_warning);
                  helper.customToast(activity, message, android.widget.Toast.LENGTH_LONG);
                  AVLoadingIndicatorView loading = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).loadingBtnSubmit;
                  loading.setVisibility(8);
                  TextView buttonText = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).tvBtnSubmit;
                  buttonText.setVisibility(0);
                  return;
               }

               AppCompatEditText memoInput = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).etTagMemo;
               CharSequence memo = memoInput.getText();
               // Any typed memo is sent, even when `tagMemoEnabled` is off; an empty field leaves
               // `extraValue` empty.
               if (!(memo == null || memo.length() == 0)) {
                  AppCompatEditText memoField = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).etTagMemo;
                  extraValue = String.valueOf(memoField.getText());
               }

               CryptoWithdrawFragment current = (CryptoWithdrawFragment) this.fragment;
               CryptoWithdrawViewModel viewModel = current.getViewModel();
               String userWalletId = ((CryptoWithdrawFragment) this.fragment).getUserWalletId();
               String token = ((CryptoWithdrawFragment) this.fragment).getMyPreference().getToken();
               AppCompatEditText destinationInput = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).emailInput;
               // The amount goes out as the comma-stripped string, not the parsed float, so
               // "1,250.50" is sent as "1250.50".
               viewModel.prepareWithdraw(userWalletId, token, String.valueOf(destinationInput.getText()), extraValue, amount);
               return;
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            FragmentActivity activity = ((CryptoWithdrawFragment) this.fragment).requireActivity();
            String message = ((CryptoWithdrawFragment) this.fragment).getResources().getString(R.string.please_enter_withdraw_amount);
            helper.customToast(activity, message, android.widget.Toast.LENGTH_LONG);
            AVLoadingIndicatorView loading = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).loadingBtnSubmit;
            loading.setVisibility(8);
            TextView buttonText = ((ProfileFormBaseBinding) ((CryptoWithdrawFragment) this.fragment).getViewDataBinding()).tvBtnSubmit;
            buttonText.setVisibility(0);
         }
      }

   }

   /**
    * The fragment is typed as Object, so nothing checks at construction that it matches what
    * `onClick` casts to.
    */
   public CryptoWithdrawClickListener(int kind, Object fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
