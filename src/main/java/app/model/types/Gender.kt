/*
 * Two genders as sealed objects, each with a lowercase string code.
 */
package app.model.types

sealed class Gender(val code: String) {
    object Male : Gender("male")
    object Female : Gender("female")
}
