/*
 * Holds validation messages for each named input as string arrays, marked @Keep so code shrinking
 * leaves the class and its members as they are. Kotlin data classes compare array properties by
 * reference, so equals and hashCode are overridden to use the arrays' contents, checking the same
 * properties in the same order in both.
 */
package com.telnoto.app.framework.utils.errorhandling

import androidx.annotation.Keep

@Keep
data class Error(
    var email: Array<String>,
    var password: Array<String>,
    var amount: Array<String>,
    var id: Array<String>,
    var state: Array<String>,
    var card: Array<String>,
    var currency_id: Array<String>,
    var wallet: Array<String>,
    var referral_code: Array<String>,
    var code: Array<String>,
    var phone: Array<String>,
    var birthday: Array<String>,
    var national_id: Array<String>,
    var national_id_image: Array<String>,
    var iban: Array<String>,
    var landline_phone: Array<String>,
    var price: Array<String>
) {
    /**
     * The identity check returns early, and a different runtime class or null fails before the
     * cast, so the cast below cannot throw.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Error

        // contentEquals compares element by element, so two separately built arrays holding the
        // same strings match.
        if (!email.contentEquals(other.email)) return false
        if (!amount.contentEquals(other.amount)) return false
        if (!id.contentEquals(other.id)) return false
        if (!state.contentEquals(other.state)) return false
        if (!card.contentEquals(other.card)) return false
        if (!currency_id.contentEquals(other.currency_id)) return false
        if (!wallet.contentEquals(other.wallet)) return false
        if (!referral_code.contentEquals(other.referral_code)) return false
        if (!code.contentEquals(other.code)) return false
        if (!phone.contentEquals(other.phone)) return false
        if (!birthday.contentEquals(other.birthday)) return false
        if (!national_id.contentEquals(other.national_id)) return false
        if (!national_id_image.contentEquals(other.national_id_image)) return false
        if (!iban.contentEquals(other.iban)) return false
        if (!landline_phone.contentEquals(other.landline_phone)) return false
        if (!price.contentEquals(other.price)) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each contentHashCode in with the usual multiply-by-31 step, letting Int overflow
        // wrap; for example, hashes 1 then 2 give 31*1+2 = 33. It uses the same properties as
        // equals, so objects that are equal hash alike.
        var result = email.contentHashCode()
        result = 31 * result + amount.contentHashCode()
        result = 31 * result + id.contentHashCode()
        result = 31 * result + state.contentHashCode()
        result = 31 * result + card.contentHashCode()
        result = 31 * result + currency_id.contentHashCode()
        result = 31 * result + wallet.contentHashCode()
        result = 31 * result + referral_code.contentHashCode()
        result = 31 * result + code.contentHashCode()
        result = 31 * result + phone.contentHashCode()
        result = 31 * result + birthday.contentHashCode()
        result = 31 * result + national_id.contentHashCode()
        result = 31 * result + national_id_image.contentHashCode()
        result = 31 * result + iban.contentHashCode()
        result = 31 * result + landline_phone.contentHashCode()
        result = 31 * result + price.contentHashCode()
        return result
    }

}
