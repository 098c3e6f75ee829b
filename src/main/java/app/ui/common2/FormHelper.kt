/*
 * Holds shared form helpers. One builds a multipart request body from text fields and files, and a
 * Spinner extension tints an arrow icon by theme and swaps the spinner's background. The padding,
 * margin, radius and elevation fields are global mutable values that start at 0 and are not set
 * here.
 */
package app.ui.common2

import android.content.Context
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.model.types.Theme
import com.telnoto.app.MyApplication
import com.telnoto.app.R
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody

object FormHelper {
    /** The name that callers use for this object. */
    val instance get() = this
    val density by lazy { MyApplication.appContext.resources.displayMetrics.density }

    var paddingSmall = 0
    var paddingMedium = 0
    var paddingLarge = 0

    var marginSmall = 0
    var marginMedium = 0
    var marginLarge = 0

    var radiusSmall = 0
    var radiusLarge = 0

    var elevation = 0

    /**
     * Text parts go in with no content type. Each file part is wrapped in a ProgressRequestBody
     * with the listener, so the listener must be non-null whenever imageMap has entries. OkHttp
     * refuses to build a multipart body with no parts, so at least one map needs an entry.
     */
    fun buildMultipart(
        stringMap: HashMap<String, String> = HashMap<String, String>(),
        imageMap: HashMap<String, File> = HashMap<String, File>(),
        listener: ProgressRequestBody.ProgressListener? = null
    ): RequestBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        for ((key, value) in stringMap) {
            builder.addPart(MultipartBody.Part.createFormData(key, null, RequestBody.create(null, value)))
        }
        for ((key, v) in imageMap) {
            builder.addPart(
                MultipartBody.Part.createFormData(
                    key,
                    v.name,
                    ProgressRequestBody(v, listener!!)
                )
            )
        }
        return builder.build()
    }

    fun Spinner.spinnerOpenClose(
        context: Context,
        myPreference: AppPreferences,
        ivArrow: AppCompatImageView,
        compat: Boolean,
        resource: Int
    ) {
        // compat picks the button colour pair. An unrecognised theme code falls back to the
        // dark-theme colour in compat mode and to default_icon_text_light otherwise.
        val color = if (compat) {
            when (myPreference.theme) {
                Theme.Light.code -> R.color.default_bg_button
                Theme.Dark.code -> R.color.default_bg_button_darktheme
                else -> R.color.default_bg_button_darktheme
            }
        } else {
            when (myPreference.theme) {
                Theme.Light.code -> R.color.color_reverse_theme
                Theme.Dark.code -> R.color.color_reverse_theme
                else -> R.color.default_icon_text_light
            }
        }
        ivArrow.setColorFilter(ContextCompat.getColor(context, color))
        this.background = ContextCompat.getDrawable(context, resource)
    }
}
