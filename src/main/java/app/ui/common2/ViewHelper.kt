/*
 * Collects UI helpers, mostly as extension functions on Android views, activities, strings and
 * BigDecimal: toasts, tinted backgrounds, keyboard hiding, password toggling, clickable link
 * spans, a countdown timer and number formatting. The BigDecimal formatters build DecimalFormat
 * patterns with English symbols and then pass the result through convertFarsi, so any non-ASCII
 * digits end up as ASCII. The plain functions near the top forward to these extensions. The object
 * holds one piece of shared state, a single CountDownTimer that each timer call cancels and
 * replaces.
 */
package app.ui.common2

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telnoto.app.MyApplication
import com.telnoto.app.R
import im.crisp.client.Crisp
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.reflect.KClass
import okhttp3.MediaType
import okhttp3.RequestBody

object ViewHelper {

    /** The names that callers use for the helpers below (each is the same helper). */
    val instance get() = this
    fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_LONG) = context.customToast(message, duration)
    fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboardFragment()
    fun finishWithFade(activity: Activity) = activity.finishActivityFunc()
    fun setSwitcherState(switcher: ViewSwitcher, loading: Boolean = false, noConnection: Boolean = false) = switcher.loading(loading, noConnection)
    fun formatWithThousands(number: BigDecimal) = number.formatString()
    fun formatWithDecimals(number: BigDecimal, decimals: Int) = number.formatStringWithDecimal(decimals)
    fun formatAutoDecimal(number: BigDecimal) = number.formatStringWithAutoDecimal()
    /**
     * Uses the default of six decimal places.
     */
    fun BigDecimal.toFormattedString() = formatStringWithDecimal()
    fun toEnglishDigits(text: String) = text.convertFarsi()
    fun setTintedBackground(view: View, drawable: Int, color: Int) = view.changeBackgroundTint(drawable, color)
    fun initPasswordToggle(toggle: ToggleButton, editText: EditText) = toggle.initToggle(editText)

    fun Context.customToast(message: String, duration: Int = Toast.LENGTH_LONG) {
        Toast.makeText(this, message, duration).show()
    }

    fun View.changeBackgroundTint(drawable: Int, color: Int){
        val icBgrBtn = ContextCompat.getDrawable(MyApplication.appContext, drawable)
        // SRC_IN keeps the drawable's alpha shape and replaces its colours with the given colour
        // resource, resolved through the application context.
        icBgrBtn!!.colorFilter =
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    MyApplication.appContext,
                    color,
                ),
                PorterDuff.Mode.SRC_IN,
            )
        background = icBgrBtn
    }

    fun String.convertFarsi(): String {
        val arabicDecimalPoint = '\u066b'
        val arabicDecimal = '\u066c'
        val result = StringBuilder()

        for (char in this.toCharArray()) {
            when {
                // Any Unicode decimal digit is appended as its numeric value, so a Persian or
                // Arabic-Indic digit becomes the matching ASCII digit.
                char.isDigit() -> result.append(Character.getNumericValue(char))
                char == arabicDecimalPoint -> result.append(".")
                char == arabicDecimal -> result.append(",")
                else -> result.append(char)
            }
        }
        return result.toString()

    }

    fun Context.copyToClipboard(textToCopy: String, toastText: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Create a ClipData with the text to be copied
        val clipData = ClipData.newPlainText("", textToCopy)

        // Set the ClipData to the ClipboardManager
        clipboardManager.setPrimaryClip(clipData)

        // Display a Toast to inform the user that the text has been copied
        Toast.makeText(this, toastText, Toast.LENGTH_LONG).show()
    }

    fun formatThousands(number: Double): String {
        val formatter =
            NumberFormat.getInstance(Locale.US) as DecimalFormat
        // The pattern has no fraction part, so the value is rounded to a whole number; 1234567.6
        // gives "1,234,568".
        formatter.applyPattern("#,###")

        return formatter.format(number)
    }

    fun Activity.finishActivityFunc(){
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun BigDecimal.formatString(): String {
        val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        // Same whole-number grouping as formatThousands, but for a BigDecimal with its digits
        // normalised afterwards.
        val decimalFormat = DecimalFormat("#,###", symbols)
        val res = decimalFormat.format(this)
        return res.convertFarsi()
    }

    fun BigDecimal.formatStringWithAutoDecimal(): String {
        // Counts the digits after the point in the plain string, trailing zeros included; 12.50
        // gives 2.
        val decimalPlaces = if (this.toPlainString().contains(".")) {
            this.toPlainString().split(".")[1].length
        } else 0
        var decimal = ""
        if (decimalPlaces > 0) {
            // The range 0..decimalPlaces is inclusive, so one more '#' is added than the count.
            // For 12.50 the pattern is "#,###.###", and because '#' omits trailing zeros it prints
            // "12.5".
            for (item in 0..decimalPlaces) {
                decimal += "#"
            }
        }
        val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        val decimalFormat = if (decimalPlaces > 0) DecimalFormat("#,###.$decimal", symbols) else DecimalFormat("#,###", symbols)
        val res = decimalFormat.format(this)
        return res.convertFarsi()
    }

    fun BigDecimal.formatStringWithDecimal(decimals: Int = 6): String {
        var decimal = ""
        if (decimals >= 0) {
            // Also inclusive: decimals = 2 builds "#,###.###", so 1234.5678 prints "1,234.568".
            for (item in 0..decimals) {
                decimal += "#"
            }
        }
        val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        val decimalFormat = DecimalFormat("#,###.$decimal", symbols)
        val res = decimalFormat.format(this)
        return res.convertFarsi()
    }

    fun formatDuration(durationSeconds: Int): String {
        // Minutes are taken modulo the hour, so whole hours are dropped; 3725 seconds gives
        // "02:05".
        return String.format(
            "%02d:%02d",
            durationSeconds % 3600 / 60,
            durationSeconds % 60
        )
    }

    fun BigDecimal.getNumberOfDecimalPlaces(): Int {
        // Trailing zeros are stripped first, so 1.2300 reports 2 and 100 reports 0.
        val strippedBigDecimal = this.stripTrailingZeros()
        val plainString = strippedBigDecimal.toPlainString()
        val decimalPointIndex = plainString.indexOf(".")
        return if (decimalPointIndex >= 0) plainString.length - decimalPointIndex - 1 else 0
    }

    fun Activity.getScreenWidth(): Int {
        // On API 30 and above the result is the window width minus the left and right system bar
        // insets, whether or not the bars are visible. Older versions return the default display's
        // width in pixels.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = this.windowManager.currentWindowMetrics.bounds

            val metrics = this.windowManager.currentWindowMetrics

            val insets = metrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )

            bounds.width() - insets.left - insets.right
        } else {
            val context = this
            val metrics = DisplayMetrics()
            val windowManager = context.windowManager
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels

        }
    }

    fun Fragment.hideKeyboardFragment(): Boolean {
        // Must be called while the fragment is attached, because the cast needs a non-null
        // service.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity?.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(context)
        }

        return imm.hideSoftInputFromWindow(view.windowToken, 0)

    }

    fun ToggleButton.initToggle(et: EditText) {
        setOnCheckedChangeListener(ToggleListener(et))
    }

    fun isValidPassword(password: String?): Boolean {
        // Only the length is checked: null, empty or shorter than 8 characters fails.
        if (password.isNullOrEmpty()) return false
        return password.length >= 8
    }

    fun ViewSwitcher.loading(loading: Boolean = false, showError: Boolean = false){
        // Child 1 is shown while loading and child 0 otherwise. The no-connection toast uses the
        // application context.
        setDisplayedChild(if (loading) 1 else 0)
        if(showError){
            MyApplication.appContext.customToast(resources.getString(R.string.no_connection))
        }
    }

    fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(text)
        // each link is searched for after the position of the previous match
        var startIndexOfLink = -1
        for (link in links) {
            val clickableSpan = LinkSpan(link)
            // A link that is not found resets startIndexOfLink to -1, so the next link is searched
            // for from the start again.
            startIndexOfLink = text.toString().indexOf(link.first, startIndexOfLink + 1)
            if (startIndexOfLink == -1) continue
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    fun EditText.priceFormatText() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Reads the view's whole text rather than the Editable argument. Input that
                // already holds a decimal point is left unformatted, so fractional entry is not
                // disturbed.
                val input = text.toString().convertFarsi()
                if (input.isNotEmpty().and(!input.contains("."))) {
                    // Detaching before setText stops this watcher from running again on its own
                    // change.
                    removeTextChangedListener(this)
                    // Existing grouping commas are removed before parsing; "12,3456" becomes
                    // 123456.0 and is shown as "123,456". Unparseable input keeps its text, but
                    // the cursor still moves to the end.
                    val number = input.replace(",", "").toDoubleOrNull()
                    if (number != null) setText(formatThousands(number))
                    setSelection(length())
                    addTextChangedListener(this)
                }
            }
        })
    }

    /**
     * Starts target without a transition. Boolean and Int extras keep their type; any other value
     * is put as its string.
     */
    fun showActivityWithoutAnimation(activity: Activity, target: KClass<out Activity>, extras: Map<String, Any>, flags: Int = 0) {
        // FLAG_ACTIVITY_NO_ANIMATION is always added to the caller's flags.
        val intent = Intent(activity, target.java).addFlags(flags or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        for ((key, value) in extras) {
            when (value) {
                is Boolean -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        activity.startActivity(intent)
    }

    /** The string as an "application/json" request body. */
    fun String.getRequestBody(): RequestBody = RequestBody.create(MediaType.parse("application/json"), this)

    fun Context.resetCrisp(myPreference: AppPreferences) {
        // Sets sentCrisp in the given preferences back to 0 before resetting the Crisp chat
        // session.
        myPreference.sentCrisp = 0
        Crisp.resetChatSession(this)
    }

    fun EditText.setThemeEditText(etText: String, tintColor: Int, textColor: Int) {
        setText(etText)
        // A zero resource id keeps the current tint or text colour.
        if (tintColor != 0) changeBackgroundTint(R.drawable.signup_field, tintColor)
        if (textColor != 0) setTextColor(ContextCompat.getColor(MyApplication.appContext, textColor))
    }

    fun Drawable.shapeDrawableToBitmap(): Bitmap {
        if (this is BitmapDrawable) {
            // A BitmapDrawable hands back the bitmap it already holds.
            return bitmap
        }

        // Any other drawable is drawn onto a new ARGB_8888 bitmap at its intrinsic size, so that
        // size must be positive for createBitmap to accept it.
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }

    /**
     * Shared by every timer call, so at most one countdown from this helper runs at a time across
     * all TextViews.
     */
    private var countDownTimer: CountDownTimer? = null
    fun TextView.timer(duration: Int, listenerFinish: (minute: Int, textView: TextView, countDownTimer: CountDownTimer) -> Unit) {
        countDownTimer?.cancel()
        // duration is in seconds; it becomes the total milliseconds, with one tick per second.
        countDownTimer = TextCountDownTimer(this, listenerFinish, duration, (duration * 1000).toLong(), 1000L)
        countDownTimer?.start()
    }

    class LinkSpan(var link: Pair<String, View.OnClickListener>) : ClickableSpan() {
        override fun updateDrawState(paint: TextPaint) {
            // Link colour and underline make the span look like a standard link.
            paint.color = paint.linkColor
            paint.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            // Moves the selection to the start so the tapped span is not left selected, then
            // forwards the click to the link's listener.
            Selection.setSelection((widget as TextView).text as Spannable, 0)
            widget.invalidate()
            link.second.onClick(widget)
        }
    }

    class TextCountDownTimer(private val view: TextView,private val listener: (minute: Int,textView: TextView, countDownTimer: CountDownTimer) -> Unit, duration: Int, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // The value passed as minute is the whole number of seconds remaining; 59400 ms gives
            // 59.
            val minute = (millisUntilFinished / 1000).toInt()
            // Passes the object's shared timer, which is this instance unless a newer timer call
            // has replaced it.
            listener(minute, view, countDownTimer!!)
        }

        override fun onFinish() {
            // -1 tells the listener the countdown has finished.
            listener(-1, view, countDownTimer!!)
        }
    }

    class ToggleListener(private val editText: EditText) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(
            buttonView: CompoundButton,
            isChecked: Boolean,
        ) {
            // Unchecked masks the text as a password; checked shows it as typed.
            if (!isChecked) {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
    }

}
