/*
 * Base for data-bound activities. onCreate picks the theme and bar colors from the stored theme
 * code, fills FormHelper with matching color resources, applies the stored language and sets the
 * ViewPump default font for it. It then starts watching connectivity, hides the action bar,
 * inflates the layout and calls setupViews. myPreference and connectivityLiveData are lateinit and
 * must be assigned before onCreate reads them, or Kotlin throws
 * UninitializedPropertyAccessException. Theme, language and font are all set before the layout is
 * inflated.
 */
package app.ui.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.base.AppConfig
import app.model.types.Theme
import app.ui.common2.AppPreferences
import app.ui.common2.ConnectivityLiveData
import app.ui.common2.FormHelper
import com.telnoto.app.R
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var connectivityLiveData: ConnectivityLiveData
    lateinit var viewDataBinding: B
    abstract fun setupViews(savedInstanceState: Bundle?)
    abstract fun getLayoutResource(): Int
    lateinit var myPreference: AppPreferences
    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the base context routes view inflation through ViewPump, whose interceptor
        // applies the font; a null context fails on the !! operator.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    /**
     * Paints both the navigation bar and the status bar with the same color resource; below
     * Lollipop it does nothing.
     */
    fun setAndroidNativeLightStatusBar(resID: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(this, resID)
            window.statusBarColor = ContextCompat.getColor(applicationContext, resID)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appTheme = myPreference.theme
        if (appTheme != null) {
            // A theme code that matches none of the three leaves the activity's current theme in
            // place, though FormHelper below still gets the dark-theme colors.
            when (appTheme) {
                Theme.Omp.code -> {
                    setTheme(R.style.Theme_OMPTheme)
                    setAndroidNativeLightStatusBar(R.color.status_bar)
                }
                Theme.Light.code -> {
                    setTheme(R.style.Theme_LightTheme)
                    setAndroidNativeLightStatusBar(R.color.status_bar_light)
                }
                Theme.Dark.code -> {
                    setTheme(R.style.Theme_DarkTheme)
                    setAndroidNativeLightStatusBar(R.color.status_bar_darktheme)
                }
            }

            // Each field receives a color resource ID chosen by theme. Light and Omp have their
            // own colors, and any other code falls to the dark variant. The exceptions are
            // marginSmall, marginMedium and radiusLarge, whose fallback is the Omp color. This
            // block runs only for a non-null theme, so a null theme leaves FormHelper untouched.
            FormHelper.instance.apply {
                paddingSmall = when (myPreference.theme) {
                    Theme.Light.code -> R.color.green_lighttheme
                    Theme.Omp.code -> R.color.text_market_price_percent_positive
                    else -> R.color.green_darktheme
                }

                paddingMedium = when (myPreference.theme) {
                    Theme.Light.code -> R.color.red_lighttheme
                    Theme.Omp.code -> R.color.text_market_price_percent_negative
                    else -> R.color.red_darktheme
                }

                paddingLarge = when (myPreference.theme) {
                    Theme.Light.code -> R.color.text_market_price_percent_normal_lighttheme
                    Theme.Omp.code -> R.color.text_market_price_percent_normal
                    else -> R.color.text_market_price_percent_normal_darktheme
                }

                marginSmall = when (myPreference.theme) {
                    Theme.Light.code -> R.color.default_icon_text_light
                    Theme.Omp.code -> R.color.text_history_title
                    else -> R.color.text_history_title
                }

                marginMedium = when (myPreference.theme) {
                    Theme.Light.code -> R.color.default_text_hint_light
                    Theme.Omp.code -> R.color.default_transaction
                    else -> R.color.default_transaction
                }

                marginLarge = when (myPreference.theme) {
                    Theme.Light.code -> R.color.red_light_lighttheme
                    Theme.Omp.code -> R.color.red_light
                    else -> R.color.red_light_darktheme
                }

                radiusSmall = when (myPreference.theme) {
                    Theme.Light.code -> R.color.green_light_lighttheme
                    Theme.Omp.code -> R.color.green_light
                    else -> R.color.green_light_darktheme
                }

                radiusLarge = when (myPreference.theme) {
                    Theme.Light.code -> R.color.text_notification_date_light
                    Theme.Omp.code -> R.color.text_notification_date
                    else -> R.color.text_notification_date
                }

                elevation = when (myPreference.theme) {
                    Theme.Light.code -> R.color.primary_light
                    Theme.Omp.code -> R.color.primary
                    else -> R.color.primary_dark
                }
            }
        }

        // A null language also passes this test, so applyLanguage stores null and builds its
        // locale from an empty string.
        if (myPreference.language != "") {
            applyLanguage(
                this,
                myPreference.language,
                myPreference
            )
        }

        // Only "en" gets Roboto; "ar", "fa", null and every other value use the IRANSans font.
        val font = when (myPreference.language) {
            "ar" -> "font/IRANSansMonoSpacedNum_Light.ttf"
            "en" -> "font/Roboto-Light.ttf"
            else -> "font/IRANSansMonoSpacedNum_Light.ttf"
        }
        // The ViewPump configuration is global and rebuilt on every activity creation. It is set
        // here so it is in place before the layout is inflated below.
        ViewPump.init(
            ViewPump.builder().addInterceptor(
                CalligraphyInterceptor(
                    CalligraphyConfig.Builder().setDefaultFontPath(font)
                        .setFontAttrId(R.attr.fontPath).build()
                )
            ).build()
        )

        // Observation is bound to this activity's lifecycle, so updates stop once it is destroyed.
        connectivityLiveData.observe(this@BaseActivity, ConnectionObserver())

        supportActionBar?.hide()

        // viewDataBinding is assigned before setupViews, so subclasses can use it there but not
        // earlier in onCreate.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutResource())
        setupViews(savedInstanceState)
    }

    companion object {
        /**
         * Stores the language ("fa", "en" or "ar") and makes it the locale, and layout direction, of
         * the app's resources and the default locale.
         */
        @JvmStatic
        fun applyLanguage(context: Context, language: String?, preference: AppPreferences) {
            preference.language = language
            val locale = Locale(language.orEmpty())
            Locale.setDefault(locale)
            // The set drops the duplicate when the activity and application share one Resources
            // object. Updating both makes text loaded through either context follow the new
            // locale.
            for (resources in setOf(context.resources, context.applicationContext.resources)) {
                // The copy is edited and passed to updateConfiguration, so the current
                // configuration object is not changed in place.
                val configuration = Configuration(resources.configuration)
                configuration.setLocale(locale)
                configuration.setLayoutDirection(locale)
                @Suppress("DEPRECATION")
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
    }

    /**
     * Only the first element of each emitted list is used.
     */
    class ConnectionObserver : Observer<List<Boolean>> {
        override fun onChanged(t: List<Boolean>) {
            // An empty list throws IndexOutOfBoundsException on t[0].
            AppConfig.instance.apply { showDemo = t[0] }
            Log.d("connection: ", t[0].toString())
        }
    }
}
