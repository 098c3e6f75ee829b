/*
 * Opens one notification as a child fragment: it records the tapped position on the list fragment,
 * wraps the notification in a bundle, and adds a SingleNotificationFragment to the container
 * through the child fragment manager with a back-stack entry. The transaction runs only while the
 * list fragment is visible, and any exception is printed and swallowed.
 */
package app.fragment.inject

import android.os.Bundle
import android.util.Log
import app.notification.model.DataNotification
import app.ui.common.FragmentHelper
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.account.NotificationFragment
import com.telnoto.app.framework.ui.fragments.account.SingleNotificationFragment

class ShowNotificationAction(private val fragment: NotificationFragment) : (Int, DataNotification) -> Unit {
    override fun invoke(position: Int, notification: DataNotification) {
        fragment.selectedPosition = position
        val bundle = Bundle()
        bundle.putParcelable("dataNotification", notification)
        val mFragment = SingleNotificationFragment().apply {
            arguments = bundle
        }

        if (fragment.isVisible) {
            try {
                val fm = fragment.childFragmentManager
                val ft = fm.beginTransaction()

                // Animation priority
                if (FragmentHelper.count < 3) {
                    // The shared FragmentHelper.count picks the enter animation: while it is 0, 1
                    // or 2 the add uses popup_in and increments it, so from the fourth add on
                    // every add uses popup_in_400 and the counter stays at 3.
                    ft.setCustomAnimations(
                        R.anim.popup_in, R.anim.popup_out,
                        R.anim.popup_in, R.anim.popup_out
                    )
                    FragmentHelper.count++
                } else {
                    ft.setCustomAnimations(
                        R.anim.popup_in_400, R.anim.popup_out,
                        R.anim.popup_in, R.anim.popup_out
                    )
                }

                ft.add(R.id.container, mFragment, mFragment.javaClass.name)
                Log.e("name -> ", "class_name")
                ft.addToBackStack("class_name")
                ft.commit()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
