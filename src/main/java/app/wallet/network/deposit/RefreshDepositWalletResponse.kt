/*
 * Gson model for the refresh-deposit-wallet response: a status string plus DepositData with the
 * balance and cd flag.
 */
package app.wallet.network.deposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshDepositWalletResponse(
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("data")
    @Expose
    val data: DepositData?
)
