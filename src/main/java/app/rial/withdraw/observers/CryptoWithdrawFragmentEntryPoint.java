/*
 * Declares the hook the generated Hilt component uses to inject a CryptoWithdrawFragment's
 * dependencies.
 */
package app.rial.withdraw.observers;

import com.telnoto.app.framework.ui.fragments.withdraw.CryptoWithdrawFragment;

public interface CryptoWithdrawFragmentEntryPoint {
    void injectCryptoWithdrawFragment(CryptoWithdrawFragment cryptoWithdrawFragment);
}
