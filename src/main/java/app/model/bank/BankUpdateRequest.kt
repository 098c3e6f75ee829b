package app.model.bank

/** A change to the user's bank details: hasCard tells whether card or iban is the one sent. */
data class BankUpdateRequest(val hasCard: Boolean, val iban: String? = null, val card: String? = null)
