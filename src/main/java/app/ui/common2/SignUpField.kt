package app.ui.common2

/**
 * The fields of the identity form that can show an error.
 */
enum class SignUpField {
    NAME,
    FAMILY,
    NATIONAL_ID,
    NATIONAL_ID_IMAGE
}
