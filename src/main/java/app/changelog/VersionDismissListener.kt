/*
 * A click handler that stores ChangelogParser.lastVersionCode under LAST_VERSION_CODE in the
 * omp_pref preferences, then closes the dialog.
 */
package app.changelog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View

class VersionDismissListener(private val activity: Activity, private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View) {
        val shared = activity.getSharedPreferences("omp_pref", Context.MODE_PRIVATE)
        val editor = shared.edit()
        editor.putInt("LAST_VERSION_CODE", ChangelogParser.lastVersionCode)
        // commit writes before returning, so the value is stored by the time the dialog closes.
        editor.commit()
        dialog.dismiss()
    }

}
