/*
 * Handles the swipe-to-refresh gesture by keeping the spinner shown and asking the fragment to
 * reload; WalletStateObserver hides the spinner again on success, error or idle.
 */
package app.wallet.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.WalletLayoutBinding
import com.telnoto.app.framework.ui.fragments.wallet.MyWalletsFragment

internal class WalletRefreshListener(private val fragment: MyWalletsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The cast throws ClassCastException if the binding is not a WalletLayoutBinding.
        val viewDataBinding = fragment.viewDataBinding as WalletLayoutBinding
        val swipeRefreshLayout = viewDataBinding.swipeRefresh
        swipeRefreshLayout.isRefreshing = true
        fragment.refreshWallets()
    }
}
