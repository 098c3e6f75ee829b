/*
 * Wraps a bank list response with a status string.
 */
package app.bank.model

/**
 * The data list may be null, and errors is untyped and defaults to null.
 */
data class BankModel(
    val data: List<DataBank>?,
    val status: String,
    val errors: Any? = null,
)
