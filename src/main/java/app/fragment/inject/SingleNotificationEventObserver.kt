/*
 * Follows the request that marks a notification as read from a SingleNotificationFragment. On
 * success the fragment's dataNotification is flagged is_read and posted on the default EventBus
 * for other subscribers. Every branch ends by setting the loading and error flags through
 * SingleNotificationFragment.applyState.
 */
package app.fragment.inject

import app.ui.common2.ViewHelper
import androidx.lifecycle.Observer
import app.common.result.Result
import app.ui.common2.ViewHelper.customToast
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.account.SingleNotificationFragment
import org.greenrobot.eventbus.EventBus

class SingleNotificationEventObserver<T>(fragment: SingleNotificationFragment) : Observer<Result<T>> {

    private val fragment = fragment

    override fun onChanged(it: Result<T>) {
        when (it) {

            is Result.Success -> {

                // is_read is set before posting, so subscribers receive the object already marked
                // as read.
                fragment.dataNotification.is_read = true

                EventBus.getDefault().post(fragment.dataNotification)

                SingleNotificationFragment.applyState(fragment, false, false)
            }

            is Result.Error -> {

                // An error only clears the loading flag and leaves the error flag off, unlike
                // Idle.
                SingleNotificationFragment.applyState(fragment, false, false)
            }

            Result.Loading -> {

                SingleNotificationFragment.applyState(fragment, true, false)
            }

            Result.Idle -> {
                ViewHelper.instance.showToast(
                    fragment.requireActivity(), fragment.resources.getString(R.string.no_connection)
                )

                // Idle raises the error flag after the no-connection toast.
                SingleNotificationFragment.applyState(fragment, false, true)
            }
        }
    }
}
