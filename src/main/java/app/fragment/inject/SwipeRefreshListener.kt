/*
 * On a swipe gesture, switches the refresh spinner on explicitly and then asks the notification
 * fragment to reload its notifications.
 */
package app.fragment.inject

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.MarketListBinding
import com.telnoto.app.framework.ui.fragments.account.NotificationFragment

class SwipeRefreshListener(
    private val binding: MarketListBinding,
    private val fragment: NotificationFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        fragment.loadNotifications()
    }
}
