/*
 * Validates the identity card form on click and, when it passes, submits the profile update with
 * the national ID image file and a yyyy-MM-dd birth date. Checks run in order, and only the first
 * failing field is reported through showFieldError. When the language preference is "fa", the
 * built Jalali date is converted to a Gregorian one; otherwise only its slashes become dashes. The
 * keyboard is hidden once the update call returns.
 */
package app.auth.profile

import android.view.View
import app.databinding.LoadingFormBinding
import app.state.variants.Order
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.ui.common2.JalaliDate
import app.ui.common2.ViewHelper.hideKeyboardFragment

class SubmitIdentityClickListener(
    private val binding: LoadingFormBinding,
    private val fragment: IdentityCardFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when {
            // A name or family name needs at least three characters, and the national ID must be
            // exactly ten characters.
            binding.etName.text.length <= 2 ->
                IdentityCardFragment.showFieldError(fragment, app.ui.common2.SignUpField.NAME)
            binding.etFamily.text.length <= 2 ->
                IdentityCardFragment.showFieldError(fragment, app.ui.common2.SignUpField.FAMILY)
            binding.etNationalId.text.length != 10 ->
                IdentityCardFragment.showFieldError(fragment, app.ui.common2.SignUpField.NATIONAL_ID)
            // An empty imagePath means no image was picked. The File passed below is only built
            // after this check passes.
            fragment.imagePath.isEmpty() ->
                IdentityCardFragment.showFieldError(fragment, app.ui.common2.SignUpField.NATIONAL_ID_IMAGE)
            else -> {
                fragment.authViewModel.updateProfile(
                    Order.Random,
                    fragment.myPreference.apiToken,
                    "",
                    "",
                    binding.etName.text.toString(),
                    binding.etFamily.text.toString(),
                    fragment.genderSelected.code,
                    binding.etNationalId.text.toString(),
                    if (fragment.myPreference.language == "fa") {
                        // The built date is split on "/" and its three parts go to JalaliDate in
                        // order. A part that is not an integer throws NumberFormatException.
                        val date = IdentityCardFragment.buildBirthDate(fragment)
                            .split("/")

                        val jalaliDate = JalaliDate(date[0].toInt(), date[1].toInt(), date[2].toInt())

                        val m = jalaliDate.month
                        val d = jalaliDate.day

                        val c = jalaliDate.toCalendar()

                        var year = c.get(Calendar.YEAR)
                        var month = c.get(Calendar.MONTH) + 1
                        var day = c.get(Calendar.DAY_OF_MONTH)

                        // Integer Julian Day Number of the Gregorian date from toCalendar, relying
                        // on Kotlin division truncating toward zero. Worked example: 2000-01-01
                        // gives 2483334 + 336 - 51 + 1 - 32075 = 2451545.
                        val julianDay = (1461 * (year + 4800 + (month - 14) / 12)) / 4 +
                            (367 * (month - 2 - 12 * ((month - 14) / 12))) / 12 -
                            (3 * ((year + 4900 + (month - 14) / 12) / 100)) / 4 + day - 32075

                        val month2 = m
                        // Adds an offset built from the Jalali month m and day d to julianDay,
                        // then converts back with fromJulianDay. For example, m=1 and d=1 add 0,
                        // while m=7 and d=1 add 186.
                        var result = jalaliDate.fromJulianDay(julianDay + (month2 - 1) * 31 - (month2 / 7) * (month2 - 7) + d - 1)

                        year = result.get(Calendar.YEAR)
                        // Calendar.MONTH is zero-based, hence the +1.
                        month = result.get(Calendar.MONTH) + 1
                        day = result.get(Calendar.DAY_OF_MONTH)

                        // This string is unpadded, for example 2000-1-5. The parse and format
                        // below turn it into 2000-01-05.
                        val gMinus = "$year-$month-$day"

                        var formatDate = java.text.SimpleDateFormat("yyyy-MM-dd", Locale("en"))
                        formatDate.setTimeZone(java.util.TimeZone.getTimeZone(Locale.getDefault().toString()))
                        var date2: Date? = null
                        try {
                            date2 = formatDate.parse(gMinus)
                        } catch (e: java.text.ParseException) {
                            e.printStackTrace()
                        }
                        // If parsing failed, date2 is still null and the !! throws
                        // NullPointerException, so updateProfile is never called.
                        formatDate.format(date2!!)
                    } else {
                        IdentityCardFragment.buildBirthDate(fragment)
                            .replace("/", "-")
                    },
                    java.io.File(fragment.imagePath),
                    listener = fragment.progressListener,
                )
                // This runs as soon as updateProfile returns, without waiting for the request's
                // result.
                app.ui.common2.ViewHelper.instance.hideKeyboard(fragment)
            }
        }
    }
}
