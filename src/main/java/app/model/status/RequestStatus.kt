/*
 * A closed set of six request states, each with an uppercase code. The Pending and Canceled codes
 * match those in CancelStatus.
 */
package app.model.status

sealed class RequestStatus(val code: String) {
    object Pending : RequestStatus("PENDING")
    object Processing : RequestStatus("PROCESSING")
    object Done : RequestStatus("DONE")
    object Canceled : RequestStatus("CANCELED")
    object Accepted : RequestStatus("ACCEPTED")
    object Rejected : RequestStatus("REJECTED")
}
