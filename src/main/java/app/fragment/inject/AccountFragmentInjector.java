/*
 * Contract the fragment component fulfils to inject AccountFragment's members.
 */
package app.fragment.inject;

import com.telnoto.app.framework.ui.fragments.account.AccountFragment;

public interface AccountFragmentInjector {

    void injectAccountFragment(AccountFragment accountFragment);

}
