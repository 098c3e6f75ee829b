/*
 * Gson model for wallet deposit details: address and memo strings, both nullable, the payload of
 * DepositWalletResponse.
 */
package app.wallet.network.deposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WalletData(
    @SerializedName("address")
    @Expose
    val address: String?,
    @SerializedName("memo")
    @Expose
    val memo: String?
)
