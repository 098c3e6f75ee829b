/*
 * Gson model pairing a WalletCurrency with its BigDecimal balance and blocked balance, all
 * nullable; WalletNetwork holds a list of these.
 */
package app.wallet.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class WalletData2(
    @Expose
    @SerializedName("currency")
    val currency: WalletCurrency?,
    @Expose
    @SerializedName("balance")
    val balance: BigDecimal?,
    @Expose
    @SerializedName("blocked_balance")
    val blockedBalance: BigDecimal?
) {
    /**
     * Labels the output WalletDataEntity and nests the currency's own toString inside it.
     */
    override fun toString(): String =
        "WalletDataEntity(currency=$currency, balance=$balance, blocked_balance=$blockedBalance)"
}
