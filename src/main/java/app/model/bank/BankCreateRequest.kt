package app.model.bank

/** A new IBAN or bank card for the user's bank details; one of the two is set. */
data class BankCreateRequest(val iban: String? = null, val card: String? = null)
