/*
 * Declares the injection call RialDepositFragmentBase.injectIfNeeded makes on the generated
 * component.
 */
package app.deposit.fragments;

import com.telnoto.app.framework.ui.fragments.deposit.RialDepositFragment;

public interface RialDepositFragmentInjector {
   void injectRialDepositFragment(RialDepositFragment fragment);
}
