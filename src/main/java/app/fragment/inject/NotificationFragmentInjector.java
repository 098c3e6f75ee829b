/*
 * Contract the fragment component fulfils to inject NotificationFragment's members.
 */
package app.fragment.inject;

import com.telnoto.app.framework.ui.fragments.account.NotificationFragment;

public interface NotificationFragmentInjector {
    void injectNotificationFragment(NotificationFragment fragment);
}
