/*
 * A closed set of cancellation states, each with an uppercase string code.
 */
package app.model.status

sealed class CancelStatus(val code: String) {
    object Canceling: CancelStatus("CANCELING")
    object Pending: CancelStatus("PENDING")
    object Canceled: CancelStatus("CANCELED")
}
