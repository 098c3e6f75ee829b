/*
 * The three states StepBar checks to choose each step's icon and line color.
 */
package app.model.status

sealed class StepState {
    object Current : StepState()
    object Done : StepState()
    object Disabled : StepState()
}
