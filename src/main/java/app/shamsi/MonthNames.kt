package app.shamsi

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Month names of the Persian (Jalali) calendar, as in R.array.month_list, and dates written in it.
 */
object MonthNames {
    private val names = arrayOf(
        "Farvardin", "Ordibehesht", "Khordad", "Tir", "Mordad", "Shahrivar",
        "Mehr", "Aban", "Azar", "Dey", "Bahman", "Esfand"
    )

    /** month runs from 1 (Farvardin) to 12 (Esfand). */
    fun getMonthName(month: Int): String = names[month - 1]

    /** The date's day in the device time zone as the Jalali "yyyy/MM/dd". */
    fun format(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val jalali = DateConverter.toJalali(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
        )
        return String.format(Locale.US, "%04d/%02d/%02d", jalali[0], jalali[1], jalali[2])
    }

    /** The Gregorian year of the date. */
    fun getYear(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.YEAR)
    }
}
