/*
 * Checks DateConverter and ShamsiDate against fixed pairs of Gregorian and Jalali dates,
 * converting in both directions through the string formatter, the parser and the millisecond
 * constructor.
 */
package app.shamsi

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class DateConverterTest {

    @Test
    fun convertsKnownDatesBetweenGregorianAndJalali() {
        // Nowruz 1403 fell on 20 March 2024, Nowruz 1404 on 21 March 2025 (1403 is a leap year).
        assertEquals("1403/01/01", DateConverter.formatDate("2024-03-20", listOf("10", "00")))
        assertEquals("1403/12/30", DateConverter.formatDate("2025-03-20", listOf("10", "00")))
        assertEquals("1404/01/01", ShamsiDate(millis(2025, 3, 21)).toString())
        // 1 Dey 1357 was 22 December 1978; 11 Bahman 1357 was 31 January 1979.
        assertEquals(millis(1978, 12, 22), DateConverter.parse("1357/10/01").time)
        assertEquals("1357/11/11", ShamsiDate(millis(1979, 1, 31)).toString())
    }

    /**
     * Gives local midnight for a 1-based month: clear() zeroes every time field, and month - 1
     * matches Calendar's 0-based months.
     */
    private fun millis(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.timeInMillis
}
