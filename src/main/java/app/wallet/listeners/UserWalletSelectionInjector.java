/*
 * UserWalletSelectionFragmentBase casts its generated component to this type to inject its
 * fragment.
 */
package app.wallet.listeners;

import com.telnoto.app.framework.ui.fragments.wallet.UserWalletSelectionFragment;

public interface UserWalletSelectionInjector {
    void injectUserWalletSelectionFragment(UserWalletSelectionFragment fragment);

}
