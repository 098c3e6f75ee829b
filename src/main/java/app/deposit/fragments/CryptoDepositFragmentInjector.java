/*
 * Declares the injection call CryptoDepositFragmentBase.injectIfNeeded makes on the generated
 * component.
 */
package app.deposit.fragments;

import com.telnoto.app.framework.ui.fragments.deposit.CryptoDepositFragment;

public interface CryptoDepositFragmentInjector {
   void injectCryptoDepositFragment(CryptoDepositFragment fragment);
}
