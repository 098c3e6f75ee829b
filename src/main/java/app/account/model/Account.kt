/*
 * Carries just a status string from an account response.
 */
package app.account.model

data class Account(
    val status: String,
)
