package app.ui.common2

/**
 * A bank card number, valid when it is all digits and passes the Luhn check.
 */
class CardNumber(private val number: String) {
    fun isValid(): Boolean {
        if (number.isEmpty() || !number.all { it in '0'..'9' }) return false
        var sum = 0
        number.reversed().forEachIndexed { i, c ->
            val digit = c - '0'
            sum += if (i % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
        }
        return sum % 10 == 0
    }
}
