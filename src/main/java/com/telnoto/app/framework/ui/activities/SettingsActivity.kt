/*
 * Offers three single-choice lists (language, display theme, and real or demo market), each opened
 * through showOptionsDialog with the current choice preselected and saved to myPreference on
 * selection. An "is_finish" extra makes back navigation reopen MainActivity.
 */
package com.telnoto.app.framework.ui.activities

import app.ui.common2.ViewHelper
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.injection.LanguageChoiceListener
import app.injection.SettingsBase
import app.model.types.Theme
import app.ui.common2.ListDialog
import app.ui.common2.OptionLists
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.R
import kotlin.properties.Delegates

class SettingsActivity : SettingsBase() {


    /**
     * A notNull delegate throws IllegalStateException if read before setupViews assigns it, so
     * onBackPressed relies on setupViews having run.
     */
    private var mustFinish by Delegates.notNull<Boolean>()

    override fun setupViews(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        // False when there are no extras or the key is absent.
        mustFinish = bundle != null && bundle.getBoolean("is_finish")
        Log.e(TAG, "setUpViewBinding0: "+mustFinish )
        with(viewDataBinding) {
            toolbar.backIcon.setOnClickListener {
                onBackPressed()

            }
            toolbar.titleView.text = resources.getString(R.string.settings)

            /* @languages
                      * 0 : fa ,
                      * 1 : en,
                      * 2 : ar
                      */
            val langCode = myPreference.language
            // Any code other than "fa" or "en" maps to 2, the third language entry.
            val langIndex = when (langCode) {
                "fa" -> 0
                "en" -> 1
                else -> 2
            }
            modeValue.setText(OptionLists.getLanguages(this@SettingsActivity).get(langIndex))
            // language selector
            langLayout.setOnClickListener {
                // The preselected index is the one computed when setupViews ran, so the dialog
                // keeps marking that entry until the screen is rebuilt; the chosen index is mapped
                // back to a code for applyLanguage.
                SettingsActivity.showOptionsDialog(
                    this@SettingsActivity,
                    langIndex,
                    OptionLists.getLanguages(this@SettingsActivity)
                ) { which ->
                    val to = when(which) {
                        0 -> "fa"
                        1 -> "en"
                        else -> "ar"
                    }
                    applyLanguage(this@SettingsActivity, to, myPreference)
                }
            }

            /* @themes
             * 0 : omp ,
             * 1 : light,
             * 2 : dark
             */
            val themeCode = myPreference.theme
            // Any theme code other than Omp or Light, including Dark, maps to index 2.
            val themeIndex =
                if (themeCode == Theme.Omp.code) 0 else if (themeCode == Theme.Light.code) 1 else 2
            // The theme name is written into langValue, and the theme dialog opens from
            // marketLayout.
            langValue.setText(OptionLists.getDisplayModes(this@SettingsActivity).get(themeIndex))
            marketLayout.setOnClickListener {
                showOptionsDialog(this@SettingsActivity,
                    themeIndex,
                    OptionLists.getDisplayModes(this@SettingsActivity)) { i: Int ->
                    when(i) {
                        // Only indexes 0 to 2 change the stored theme; this callback only stores
                        // the code.
                        0 -> myPreference.theme = app.model.types.Theme.Omp.code
                        1 -> myPreference.theme = app.model.types.Theme.Light.code
                        2 -> myPreference.theme = app.model.types.Theme.Dark.code
                    }

                }
            }

            /* @demo
             * 0 : real ,
             * 1 : demo
             */

            val demoIndex = if (myPreference.demoNetwork) 1 else 0
            // The market name goes into marketValue, and its dialog opens from modeLayout.
            marketValue.setText(OptionLists.getMarkets(this@SettingsActivity).get(demoIndex))
            modeLayout.setOnClickListener {
                showOptionsDialog(this@SettingsActivity,
                    demoIndex,
                    OptionLists.getMarkets(this@SettingsActivity)) { i: Int ->
                    if(i == 1) {
                        // Writes the "demo_network" key with commit, which saves synchronously;
                        // index 1 means demo and any other index means real.
                        myPreference.editor.putBoolean("demo_network",true)
                        myPreference.editor.commit()
                    } else {
                        myPreference.editor.putBoolean("demo_network",false)
                        myPreference.editor.commit()
                    }
                }
            }

        }
    }

    override fun onBackPressed() {
        // The super call runs first, so default back handling has already happened before
        // MainActivity is started.
        super.onBackPressed()
        Log.e(TAG, "setUpViewBinding0: "+mustFinish)
        if (mustFinish) {
            val mainIntent = Intent(this@SettingsActivity, MainActivity::class.java)
            mainIntent.putExtra("show_dialogs", false)
            startActivity(mainIntent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            ViewHelper.finishWithFade(this@SettingsActivity)

        }
        // Applied on every back press, whether or not MainActivity was started.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun getLayoutResource() = R.layout.activity_settings

    companion object{
        private const val TAG = "SettingsActivity"

        /**
         * Builds a ListDialog from a Builder that can be cancelled with back or an outside touch.
         * For all three lists, the listener is wrapped in LanguageChoiceListener along with the
         * activity and the preselected index.
         */
        private fun showOptionsDialog(
            activity: SettingsActivity,
            selectedIndex: Int,
            list: List<String>,
            listener: (Int) -> Unit
        ) {
            ListDialog(ListDialog.Builder(activity).apply {
                this.list = list
                this.selectedIndex = selectedIndex
                cancelable = true
                canceledOnTouchOutside = true
                this.listener = LanguageChoiceListener(activity, selectedIndex, listener)
            })
        }
    }

}
