/*
 * Gson model of deposit data: a balance parsed as BigDecimal to keep exact decimal digits, and a
 * cd flag declared non-null, unlike the balance.
 */
package app.wallet.network.deposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DepositData(
    @SerializedName("balance")
    @Expose
    val balance: BigDecimal?,
    @SerializedName("cd")
    @Expose
    val cd: Boolean
)
