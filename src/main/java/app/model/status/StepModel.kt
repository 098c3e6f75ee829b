/*
 * A mutable step record, whose state StepBar overwrites when it promotes a disabled step.
 */
package app.model.status

data class StepModel(
    var id: ContactType,
    var state: StepState,
    var realState: String,
    var name: String,
)
