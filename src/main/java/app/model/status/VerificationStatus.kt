/*
 * A closed set of four verification states, including NOT_STARTED, each with an uppercase string
 * code.
 */
package app.model.status

sealed class VerificationStatus(val code: String) {
    object Accepted : VerificationStatus("ACCEPTED")
    object NotStarted : VerificationStatus("NOT_STARTED")
    object Pending : VerificationStatus("PENDING")
    object Rejected : VerificationStatus("REJECTED")
}
