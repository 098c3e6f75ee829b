/*
 * Handles three click actions on a crypto deposit screen, chosen by the mode given at
 * construction. Every branch casts target to CryptoDepositFragment and reads its
 * WalletBaseBinding. Mode 0 hides the balance text, shows the progress frame and asks the fragment
 * for a deposit address for the user's wallet. Modes 1 and 2 copy the shown wallet address or memo
 * to the clipboard with a confirmation message, and do nothing when that text is empty.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.WalletBaseBinding;
import app.ui.common2.ViewHelper;

import com.telnoto.app.R;
import com.telnoto.app.framework.ui.fragments.deposit.CryptoDepositFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoDepositClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 requests an address, 1 copies the address and 2 copies the
     * memo. It is final, so it is fixed for the listener's life.
     */
    public final int mode;
    /**
     * Must be a CryptoDepositFragment for every mode, since each branch casts it; any other type
     * fails with ClassCastException on click.
     */
    public final Object target;

    public CryptoDepositClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TextView balance = ((WalletBaseBinding) ((CryptoDepositFragment) this.target)
                        .getViewDataBinding()).tvWalletBalance;
                Intrinsics.checkNotNullExpressionValue(balance, "viewDataBinding.tvWalletBalance");
                // 8 is View.GONE, so the balance is removed from the layout rather than only made
                // invisible, while the progress frame is shown in the next step.
                balance.setVisibility(8);

                FrameLayout layoutProgress = ((WalletBaseBinding) ((CryptoDepositFragment) this.target)
                        .getViewDataBinding()).layoutProgress;
                Intrinsics.checkNotNullExpressionValue(layoutProgress, "viewDataBinding.layoutProgress");
                layoutProgress.setVisibility(View.VISIBLE);

                // The wallet ID is read from the same fragment and handed back to its static
                // request method along with the fragment itself.
                CryptoDepositFragment
                        .requestDepositAddress((CryptoDepositFragment) this.target, CryptoDepositFragment.getUserWalletID((CryptoDepositFragment) this.target));
                break;
            case 1:
                AppCompatTextView walletAddress = ((WalletBaseBinding) ((CryptoDepositFragment) this.target)
                        .getViewDataBinding()).tvWalletAddress;
                Intrinsics.checkNotNullExpressionValue(walletAddress, "viewDataBinding.tvWalletAddress");
                String str1 = walletAddress.getText().toString();

                // An empty address field copies nothing and shows no message; any other text,
                // including only spaces, is copied exactly as shown.
                if (str1.length() > 0) {
                    ViewHelper viewHelper = ViewHelper.INSTANCE;

                    Context requireContext = ((CryptoDepositFragment) this.target).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

                    Activity activity = ((CryptoDepositFragment) this.target).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

                    String string = activity.getResources().getString(R.string.wallet_address_copied);
                    Intrinsics.checkNotNullExpressionValue(string, "requireActivity().resour\u2026ng.wallet_address_copied)");

                    viewHelper.copyToClipboard(requireContext, str1, string);
                }

                break;
            case 2:
                AppCompatTextView walletMemo = ((WalletBaseBinding) ((CryptoDepositFragment) this.target)
                        .getViewDataBinding()).tvWalletMemo;
                Intrinsics.checkNotNullExpressionValue(walletMemo, "viewDataBinding.tvWalletMemo");
                String str2 = walletMemo.getText().toString();

                if (str2.length() > 0) {
                    ViewHelper viewHelper = ViewHelper.INSTANCE;

                    Context requireContext = ((CryptoDepositFragment) this.target).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

                    Activity activity = ((CryptoDepositFragment) this.target).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

                    // The memo branch reuses the wallet_address_copied string, so copying a memo
                    // shows the same message as copying an address.
                    String string = activity.getResources().getString(R.string.wallet_address_copied);
                    Intrinsics.checkNotNullExpressionValue(string, "requireActivity().resour\u2026ng.wallet_address_copied)");

                    viewHelper.copyToClipboard(requireContext, str2, string);
                }

                break;
            default:
                // Any mode other than 0, 1 or 2 reaches throw null, which in Java throws a
                // NullPointerException.
                throw null;
        }
    }

}
