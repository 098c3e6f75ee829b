/*
 * Gson model of one currency: its id, name and description, a USDC price, IRR buy and sell prices,
 * a withdraw fee and minimum withdraw amount, an icon path, a color and a has_tag flag. Prices and
 * amounts are BigDecimal, so Gson keeps the JSON decimals exactly.
 */
package app.wallet.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * hasTag is a non-null Boolean, so when the JSON omits has_tag Gson leaves it false rather than
 * null.
 */
data class WalletCurrency(
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("usdc_price")
    val usdcPrice: BigDecimal?,
    @Expose
    @SerializedName("irr_buy_price")
    val irrBuyPrice: BigDecimal?,
    @Expose
    @SerializedName("irr_sell_price")
    val irrSellPrice: BigDecimal?,
    @Expose
    @SerializedName("withdraw_fee")
    val withdrawFee: BigDecimal?,
    @Expose
    @SerializedName("minimum_withdraw_amount")
    val minimumWithdrawAmount: BigDecimal?,
    @Expose
    @SerializedName("icon_path")
    val iconPath: String?,
    @Expose
    @SerializedName("color")
    val color: String?,
    @Expose
    @SerializedName("has_tag")
    val hasTag: Boolean
) {
    /**
     * Labels the output WalletCurrencyEntity and uses the snake_case serialized keys, so log lines
     * match the JSON field names.
     */
    override fun toString(): String =
        "WalletCurrencyEntity(id=$id, name=$name, description=$description, usdc_price=$usdcPrice, " +
            "irr_buy_price=$irrBuyPrice, irr_sell_price=$irrSellPrice, withdraw_fee=$withdrawFee, " +
            "minimum_withdraw_amount=$minimumWithdrawAmount, icon_path=$iconPath, color=$color, has_tag=$hasTag)"
}
