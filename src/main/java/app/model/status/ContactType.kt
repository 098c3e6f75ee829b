/*
 * A closed set of seven contact kinds plus Done, each with a lowercase string code. StepModel.id
 * holds one of them to name a step.
 */
package app.model.status

sealed class ContactType(val code: String) {
    object Email : ContactType("email")
    object Phone : ContactType("phone")
    object Card : ContactType("card")
    object Bank : ContactType("bank")
    object Address : ContactType("address")
    object Landline : ContactType("landline")
    object Identity : ContactType("identity")
    object Done : ContactType("done")
}
