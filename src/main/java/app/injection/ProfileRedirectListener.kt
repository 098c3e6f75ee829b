/*
 * Button handler for the verification dialog that CrispUserObserver builds. It dismisses the
 * dialog and opens ProfileActivity with isAuth set to true and FLAG_ACTIVITY_NEW_TASK, then
 * replaces the transition with a fade.
 */
package app.injection

import android.app.Dialog
import android.content.Intent
import app.ui.common2.CustomAuthDialog
import app.ui.common2.ViewHelper
import com.telnoto.app.R
import com.telnoto.app.framework.ui.activities.MainActivity
import com.telnoto.app.framework.ui.activities.ProfileActivity

class ProfileRedirectListener(val activity: MainActivity) :
    CustomAuthDialog.OnAuthClickListener {
    override fun onButtonClick(dialog: Dialog) {
        dialog.dismiss()
        ViewHelper.showActivityWithoutAnimation(
            activity, ProfileActivity::class,
            linkedMapOf("isAuth" to true),
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
