package app.shamsi

import java.util.Calendar
import java.util.Locale

/**
 * Gregorian and Jalali (Persian solar) dates through Julian Day Numbers. A Jalali year is leap when
 * (25 * year + 11) mod 33 < 8, the 33-year rule that the official calendar follows for the years in
 * use; the first six months have 31 days, the next five 30, Esfand 29 or 30.
 */
object DateConverter {
    /** Julian Day Number of 1 Farvardin 1403, which fell on 20 March 2024. */
    private const val NOWRUZ_1403 = 2460390

    private fun isLeap(jalaliYear: Int) = Math.floorMod(25 * jalaliYear + 11, 33) < 8

    /** Julian Day Number of the first day (1 Farvardin) of the Jalali year. */
    private fun nowruz(jalaliYear: Int): Int {
        var jdn = NOWRUZ_1403
        var year = 1403
        while (year < jalaliYear) jdn += if (isLeap(year++)) 366 else 365
        while (year > jalaliYear) jdn -= if (isLeap(--year)) 366 else 365
        return jdn
    }

    fun gregorianToJdn(year: Int, month: Int, day: Int): Int =
        (1461 * (year + 4800 + (month - 14) / 12)) / 4 +
            (367 * (month - 2 - 12 * ((month - 14) / 12))) / 12 -
            (3 * ((year + 4900 + (month - 14) / 12) / 100)) / 4 + day - 32075

    /** The Gregorian year, month (1-12) and day of a Julian Day Number. */
    fun jdnToGregorian(jdn: Int): IntArray {
        val a = jdn + 32044
        val b = (4 * a + 3) / 146097
        val c = a - 146097 * b / 4
        val d = (4 * c + 3) / 1461
        val e = c - 1461 * d / 4
        val m = (5 * e + 2) / 153
        return intArrayOf(100 * b + d - 4800 + m / 10, m + 3 - 12 * (m / 10), e - (153 * m + 2) / 5 + 1)
    }

    fun jalaliToJdn(year: Int, month: Int, day: Int): Int =
        nowruz(year) + (if (month <= 7) (month - 1) * 31 else 186 + (month - 7) * 30) + day - 1

    /** The Jalali year, month (1-12) and day of a Gregorian date. */
    fun toJalali(year: Int, month: Int, day: Int): IntArray {
        val jdn = gregorianToJdn(year, month, day)
        var jalaliYear = year - 621
        if (jdn < nowruz(jalaliYear)) jalaliYear--
        val dayOfYear = jdn - nowruz(jalaliYear)
        return if (dayOfYear < 186) intArrayOf(jalaliYear, dayOfYear / 31 + 1, dayOfYear % 31 + 1)
        else intArrayOf(jalaliYear, (dayOfYear - 186) / 30 + 7, (dayOfYear - 186) % 30 + 1)
    }

    fun toGregorian(year: Int, month: Int, day: Int): IntArray = jdnToGregorian(jalaliToJdn(year, month, day))

    /** "H:m" as "HH:mm". */
    fun formatTime(time: String): String {
        val parts = time.split(":")
        return String.format(Locale.US, "%02d:%02d", parts[0].trim().toInt(), parts[1].trim().toInt())
    }

    /**
     * A Gregorian "yyyy-MM-dd" date as the Jalali "yyyy/MM/dd". The date is taken as written with its
     * time, so the time does not move it to another day.
     */
    fun formatDate(date: String, time: List<String>): String {
        val parts = date.trim().split("-")
        val jalali = toJalali(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
        return String.format(Locale.US, "%04d/%02d/%02d", jalali[0], jalali[1], jalali[2])
    }

    /** The Jalali year of today. */
    fun getCurrentYear(): Int {
        val today = Calendar.getInstance()
        return toJalali(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))[0]
    }

    /** A Jalali "yyyy/MM/dd" date (as MonthNames.format writes it) at midnight of that Gregorian day. */
    fun parse(date: String): java.util.Date {
        val parts = date.trim().split("/")
        val gregorian = toGregorian(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(gregorian[0], gregorian[1] - 1, gregorian[2])
        return calendar.time
    }
}
