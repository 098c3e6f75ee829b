package app.ui.common2

/**
 * The theme's price-change colour resources; BaseActivity stores them in FormHelper when a theme is set.
 */
object AppColors {
    val negativeColor: Int get() = FormHelper.paddingMedium
    val neutralColor: Int get() = FormHelper.paddingLarge
    val positiveColor: Int get() = FormHelper.paddingSmall
}
