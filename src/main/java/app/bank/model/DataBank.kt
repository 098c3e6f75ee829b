/*
 * Describes one bank entry as listed inside BankModel.
 */
package app.bank.model

/**
 * Only loading is mutable and it defaults to false; id is required.
 */
data class DataBank(
    val created_at: String,
    val iban: String?,
    val card: String?,
    val name: String?,
    val verified: String,
    val id: Int,
    var loading: Boolean = false
)
