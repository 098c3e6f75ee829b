/*
 * Updates the notification screen on each paging load-state change: the content switcher shows
 * child 1 once a refresh has finished with zero items and child 0 otherwise, and the source
 * refresh state is mapped to the fragment's loading and error flags.
 */
package app.fragment.inject

import app.databinding.MarketListBinding
import com.telnoto.app.framework.ui.fragments.account.NotificationFragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class NotificationLoadStateHandler(
    private val fragment: NotificationFragment
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        // Show the empty view once loading has finished without any items
        val isEmpty =
            loadState.refresh is LoadState.NotLoading && fragment.notificationAdapter.itemCount == 0

        (fragment.viewDataBinding as MarketListBinding).vsContent.displayedChild =
            if (isEmpty) 1 else 0

        // Reads source.refresh, not the combined refresh checked above.
        when (loadState.source.refresh) {
            is LoadState.NotLoading -> fragment.updateViewState(isLoading = false, isError = false)
            LoadState.Loading -> fragment.updateViewState(isLoading = true, isError = false)
            is LoadState.Error -> fragment.updateViewState(isLoading = false, isError = true)
        }
    }
}
