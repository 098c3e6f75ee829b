package app.ui.common2

import java.math.BigInteger

/**
 * An IBAN, valid when its check digits hold (ISO 13616): with the first four characters moved to
 * the end and letters made numbers (A = 10 ... Z = 35), the number leaves 1 when divided by 97.
 */
class Iban(private val iban: String) {
    fun isValid(): Boolean {
        val value = iban.replace(" ", "").uppercase()
        if (value.length < 5 || !value.all { it in '0'..'9' || it in 'A'..'Z' }) return false
        val digits = (value.substring(4) + value.substring(0, 4))
            .map { if (it in 'A'..'Z') (it - 'A' + 10).toString() else it.toString() }
            .joinToString("")
        return BigInteger(digits).mod(BigInteger.valueOf(97)) == BigInteger.ONE
    }
}
