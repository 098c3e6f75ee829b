/*
 * A closed set of six singleton time periods, from Hourly to Yearly.
 */
package app.state.variants

sealed class Period {
    object Daily : Period()
    object Hourly : Period()
    object Monthly : Period()
    object Quarterly : Period()
    object Yearly : Period()
    object Weekly : Period()
}
