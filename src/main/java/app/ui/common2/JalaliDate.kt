package app.ui.common2

import app.shamsi.DateConverter
import java.util.Calendar

/**
 * A date of the Jalali (Persian solar) calendar; month runs from 1 (Farvardin) to 12 (Esfand).
 */
class JalaliDate(val year: Int, val month: Int, val day: Int) {

    /**
     * The Gregorian day on which this date's Jalali year begins (1 Farvardin). Callers add the day
     * of the year that month and day make.
     */
    fun toCalendar(): Calendar = fromJulianDay(DateConverter.jalaliToJdn(year, 1, 1))

    /** The Gregorian day of a Julian Day Number, at midnight in the device time zone. */
    fun fromJulianDay(julianDay: Int): Calendar {
        val gregorian = DateConverter.jdnToGregorian(julianDay)
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(gregorian[0], gregorian[1] - 1, gregorian[2])
        return calendar
    }
}
