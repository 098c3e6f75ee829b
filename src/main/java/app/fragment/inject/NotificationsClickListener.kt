/*
 * On click, opens the account child activity with the NOTIFICATION entry's enum name under the
 * "frg_child" extra and a fade transition; the clicked view is ignored.
 */
package app.fragment.inject

import android.content.Intent
import android.view.View
import app.model.types.MenuItem2
import com.telnoto.app.R
import com.telnoto.app.framework.ui.activities.AccountChildActivity
import com.telnoto.app.framework.ui.fragments.account.AccountFragment

class NotificationsClickListener(private val fragment: AccountFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requireActivity().let {
            it.startActivity(Intent(it, AccountChildActivity::class.java)
                .putExtra("frg_child", MenuItem2.NOTIFICATION.name))
            it.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
}
