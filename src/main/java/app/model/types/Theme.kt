/*
 * Theme codes that StepBar compares with the stored theme to choose the color of Done lines.
 */
package app.model.types

sealed class Theme(val code: String) {
    object Omp : Theme("omp")
    object Dark : Theme("dark")
    object Light : Theme("light")
}
