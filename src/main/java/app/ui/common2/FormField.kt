package app.ui.common2

/**
 * Constant order sets each ordinal(), so reordering changes any stored or compared ordinal.
 */
enum class FormField {
    ADDRESS,
    POSTAL_CODE,
    HOME_BILL_IMAGE,
    PHONE,
    CODE
}
