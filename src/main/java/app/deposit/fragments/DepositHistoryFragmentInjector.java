/*
 * Declares the call DepositHistoryFragmentBase.injectIfNeeded makes on the generated component to
 * inject the fragment.
 */
package app.deposit.fragments;

import com.telnoto.app.framework.ui.fragments.deposit.DepositHistoryFragment;

public interface DepositHistoryFragmentInjector {
   void injectDepositHistoryFragment(DepositHistoryFragment fragment);
}
