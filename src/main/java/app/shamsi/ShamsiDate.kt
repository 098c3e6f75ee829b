/*
 * Wraps a Date, built from epoch milliseconds or from the current time, and formats it once at
 * construction through MonthNames.format. toString returns that stored string, so reassigning date
 * later does not update it.
 */
package app.shamsi

import java.util.Date

class ShamsiDate {

    var date: Date
    lateinit var internalShamsiDate: String

    constructor(timeInMillis: Long) {
        this.date = Date(timeInMillis)
        this.internalShamsiDate = MonthNames.format(date)
    }

    constructor() {
        this.date = Date()
        this.internalShamsiDate = MonthNames.format(date)
    }

    override fun toString() = internalShamsiDate

    companion object

}
