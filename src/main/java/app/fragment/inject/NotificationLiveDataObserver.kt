/*
 * Pushes each new paging snapshot into the fragment's notification adapter, running the suspending
 * submitData call in a coroutine on the view lifecycle scope once that lifecycle is at least
 * created.
 */
package app.fragment.inject

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.notification.model.DataNotification
import com.telnoto.app.framework.ui.fragments.account.NotificationFragment

class NotificationLiveDataObserver(private val fragment: NotificationFragment) :
    Observer<PagingData<DataNotification>> {
    override fun onChanged(dataState: PagingData<DataNotification>) {
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            fragment.notificationAdapter.submitData(dataState)
        }
    }
}
