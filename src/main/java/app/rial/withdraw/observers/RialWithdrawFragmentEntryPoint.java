/*
 * Declares the hook the generated Hilt component uses to inject a RialWithdrawFragment.
 */
package app.rial.withdraw.observers;

import com.telnoto.app.framework.ui.fragments.withdraw.RialWithdrawFragment;

public interface RialWithdrawFragmentEntryPoint {
    void injectRialWithdrawFragment(RialWithdrawFragment rialWithdrawFragment);
}
