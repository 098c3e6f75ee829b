/*
 * On click, asks the notification fragment to reload its notifications; the clicked view is
 * ignored.
 */
package app.fragment.inject

import android.view.View
import com.telnoto.app.framework.ui.fragments.account.NotificationFragment

class RefreshClickListener(private val fragment: NotificationFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.loadNotifications()
    }
}
