/*
 * Contract the fragment component fulfils to populate a SingleNotificationFragment's injected
 * members.
 */
package app.fragment.inject;

import com.telnoto.app.framework.ui.fragments.account.SingleNotificationFragment;

public interface SingleNotificationFragmentInjector {
    void injectSingleNotificationFragment(SingleNotificationFragment injectSingleNotificationFragment);
}
