/*
 * Enumerates four authentication inputs: email, password, its confirmation and rule acceptance.
 */
package app.ui.common2

enum class AuthField {
    EMAIL,
    PASSWORD,
    CONFIRM_PASSWORD,
    ACCEPT_THE_RULES;
}
