/*
 * Handles a pick in the language list dialog. The dialog is always dismissed. Only when the picked
 * index differs from the current one does it pass the index to the callback, finish this activity
 * and those below it in the task, and reopen SettingsActivity with is_finish set and a fade
 * transition.
 */
package app.injection

import android.app.Dialog
import app.ui.common2.ListDialog
import app.ui.common2.ViewHelper
import com.telnoto.app.R
import com.telnoto.app.framework.ui.activities.SettingsActivity

class LanguageChoiceListener(
    val activity: SettingsActivity,
    val selectedIndex: Int,
    val callback: (Int) -> Unit
) : ListDialog.OnItemSelectedListener {
    override fun onItemSelected(dialog: Dialog, selectedIdx: Int) {
        dialog.dismiss()
        if (selectedIndex != selectedIdx) {
            callback(selectedIdx)
            activity.finishAffinity()
            ViewHelper.showActivityWithoutAnimation(
                activity, SettingsActivity::class,
                linkedMapOf("is_finish" to true)
            )
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
}
