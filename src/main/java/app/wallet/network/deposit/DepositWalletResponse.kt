/*
 * Gson model wrapping a deposit wallet response: a status string plus WalletData holding the
 * address and memo.
 */
package app.wallet.network.deposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DepositWalletResponse(
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("data")
    @Expose
    val data: WalletData?
)
